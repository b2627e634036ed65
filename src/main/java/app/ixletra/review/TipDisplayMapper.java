/*
 * Mapper that replaces a tip monetary entry with a new TipMonetaryItem built only from the display
 * text of the owning reducer's tipDisplay. No data from the incoming item is carried over.
 */
package app.ixletra.review;

import app.revieworder.OrderListEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TipDisplayMapper extends Lambda implements Function1 {
    public final TipViewStateReducer owner;

    public TipDisplayMapper(TipViewStateReducer tipViewStateReducer) {
        super(1);
        this.owner = tipViewStateReducer;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderListEntry.TipMonetaryItem item = (OrderListEntry.TipMonetaryItem) obj;
        Intrinsics.checkNotNullParameter(item, "it");
        String tipMonetaryDisplay = owner.tipDisplay.display;
        // The display text is null-checked at call time, so a tipDisplay whose display is null
        // fails here with an exception instead of producing an item.
        Intrinsics.checkNotNullParameter(tipMonetaryDisplay, "tipMonetaryDisplay");
        return new OrderListEntry.TipMonetaryItem(tipMonetaryDisplay);
    }
}
