/*
 * Stateless predicate, shared through INSTANCE, that returns true only for order list entries of
 * item type 4. TipViewStateReducer pairs it with SubtotalAmountUpdater so those entries take the
 * subtotal.
 */
package app.ixletra.review;

import app.revieworder.OrderListEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemTypeIs4Predicate extends Lambda implements Function1 {
    public static final ItemTypeIs4Predicate INSTANCE = new ItemTypeIs4Predicate();

    public ItemTypeIs4Predicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        OrderListEntry item = (OrderListEntry) obj;
        Intrinsics.checkNotNullParameter(item, "it");
        return Boolean.valueOf(item.itemType == 4);
    }
}
