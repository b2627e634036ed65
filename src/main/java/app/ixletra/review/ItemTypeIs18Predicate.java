/*
 * Stateless predicate, shared through INSTANCE, that returns true only for order list entries of
 * item type 18. TipViewStateReducer pairs it with TipAmountMapper when its layout code equals 18.
 */
package app.ixletra.review;

import app.revieworder.OrderListEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemTypeIs18Predicate extends Lambda implements Function1 {
    public static final ItemTypeIs18Predicate INSTANCE = new ItemTypeIs18Predicate();

    public ItemTypeIs18Predicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        OrderListEntry item = (OrderListEntry) obj;
        Intrinsics.checkNotNullParameter(item, "it");
        return Boolean.valueOf(item.itemType == 18);
    }
}
