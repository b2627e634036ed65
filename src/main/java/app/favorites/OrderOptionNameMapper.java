/*
 * Singleton function that returns an OrderOption's name; FavoriteOrdersSection uses it to join a
 * single-item order's selected options into the row description text.
 */
package app.favorites;

import com.meldelia.levelup.core.model.OrderOption;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class OrderOptionNameMapper extends Lambda implements Function1 {
    public static final OrderOptionNameMapper INSTANCE = new OrderOptionNameMapper();

    public OrderOptionNameMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        OrderOption option = (OrderOption) obj;
        Intrinsics.checkNotNullParameter(option, "it");
        return option.getName();
    }
}
