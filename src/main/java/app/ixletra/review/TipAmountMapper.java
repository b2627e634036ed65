/*
 * Mapper that rebuilds a tip percent entry from the tipDisplay of its owning TipViewStateReducer,
 * passing that amount's value cast to int along with its display text. It casts every input to
 * TipPercentItem, so it must only be given entries of that kind.
 */
package app.ixletra.review;

import app.revieworder.OrderListEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TipAmountMapper extends Lambda implements Function1 {
    public final TipViewStateReducer owner;

    public TipAmountMapper(TipViewStateReducer tipViewStateReducer) {
        super(1);
        this.owner = tipViewStateReducer;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderListEntry.TipPercentItem withTipDisplay;
        OrderListEntry item = (OrderListEntry) obj;
        Intrinsics.checkNotNullParameter(item, "it");
        withTipDisplay = OrderListEntry.TipPercentItem.withTipDisplay((OrderListEntry.TipPercentItem) item, (int) owner.tipDisplay.value, owner.tipDisplay.display);
        return withTipDisplay;
    }
}
