/*
 * Stateless predicate, shared through INSTANCE, that returns true only for order list entries of
 * item type 15. DateFilteredReducer passes it to mapMatching to choose the entries that
 * DateItemMapper rewrites.
 */
package app.ixletra.review;

import app.revieworder.OrderListEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateFilterTypePredicate extends Lambda implements Function1 {
    public static final DateFilterTypePredicate INSTANCE = new DateFilterTypePredicate();

    public DateFilterTypePredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        OrderListEntry item = (OrderListEntry) obj;
        Intrinsics.checkNotNullParameter(item, "it");
        return Boolean.valueOf(item.itemType == 15);
    }
}
