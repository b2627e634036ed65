/*
 * Singleton function that returns an OrderItem's name; FavoriteOrdersSection uses it to join the
 * names of an order's items after the first into the row description.
 */
package app.favorites;

import com.meldelia.levelup.core.model.OrderItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItemNameMapper extends Lambda implements Function1 {
    public static final OrderItemNameMapper INSTANCE = new OrderItemNameMapper();

    public OrderItemNameMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        OrderItem item = (OrderItem) obj;
        Intrinsics.checkNotNullParameter(item, "it");
        return item.getName();
    }
}
