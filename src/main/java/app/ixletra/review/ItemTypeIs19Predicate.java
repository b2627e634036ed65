/*
 * Stateless predicate, shared through INSTANCE, that returns true only for order list entries of
 * item type 19. TipViewStateReducer pairs it with TipAmountUpdater so those entries take the tip
 * amount.
 */
package app.ixletra.review;

import app.revieworder.OrderListEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemTypeIs19Predicate extends Lambda implements Function1 {
    public static final ItemTypeIs19Predicate INSTANCE = new ItemTypeIs19Predicate();

    public ItemTypeIs19Predicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        OrderListEntry item = (OrderListEntry) obj;
        Intrinsics.checkNotNullParameter(item, "it");
        return Boolean.valueOf(item.itemType == 19);
    }
}
