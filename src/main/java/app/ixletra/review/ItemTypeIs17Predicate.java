/*
 * Stateless predicate, shared through INSTANCE, that returns true only for order list entries of
 * item type 17. TipViewStateReducer uses it to choose the entries that TipDisplayMapper rebuilds.
 */
package app.ixletra.review;

import app.revieworder.OrderListEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemTypeIs17Predicate extends Lambda implements Function1 {
    public static final ItemTypeIs17Predicate INSTANCE = new ItemTypeIs17Predicate();

    public ItemTypeIs17Predicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        OrderListEntry item = (OrderListEntry) obj;
        Intrinsics.checkNotNullParameter(item, "it");
        return Boolean.valueOf(item.itemType == 17);
    }
}
