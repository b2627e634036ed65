/*
 * Applies a tip choice to the review order list and then runs the base validation. reduce rewrites
 * entries in three mapMatching passes. First, a tip entry mapper is chosen by the layout code.
 * Next, entries of type 19 take tipAmount, and entries of type 4 take subtotalAmount. The base
 * reduce then runs, and its result is copied with the rewritten list and tipAmount.
 */
package app.ixletra.review;

import app.order.Amount;
import app.revieworder.OrderListEntry;
import app.revieworder.ReviewOrderViewState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TipViewStateReducer extends ViewStateReducer {
    public final Amount subtotalAmount;
    public final Amount tipDisplay;
    public final Amount tipAmount;
    /**
     * Fixed at 17 by the constructor. reduce compares it with 18 to choose between the percent and
     * monetary tip mappers.
     */
    public final int layoutCode;

    public TipViewStateReducer(Amount subtotalAmount, Amount tipDisplay, Amount tipAmount) {
        this.subtotalAmount = subtotalAmount;
        this.tipDisplay = tipDisplay;
        this.tipAmount = tipAmount;
        this.layoutCode = 17;
    }

    @Override
    public final ReviewOrderViewState reduce(ReviewOrderViewState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        List items = viewState.items;
        List mapMatching;
        if (layoutCode == 18) {
            mapMatching = mapMatching(items, ItemTypeIs18Predicate.INSTANCE, new TipAmountMapper(this));
        } else {
            mapMatching = mapMatching(items, ItemTypeIs17Predicate.INSTANCE, new TipDisplayMapper(this));
        }
        // Each pass returns a new list of the same length and order, so the passes can be chained.
        // Any entry that a predicate accepts must be of the type its mapper casts to, or a
        // ClassCastException follows.
        List list = mapMatching(mapMatching(mapMatching, ItemTypeIs19Predicate.INSTANCE, new TipAmountUpdater()), ItemTypeIs4Predicate.INSTANCE, new SubtotalAmountUpdater());
        // super.reduce receives the untouched viewState, so its error state is computed from the
        // original items. The copy then installs the rewritten list and tipAmount over that
        // result.
        return ReviewOrderViewState.copy(super.reduce(viewState), null, null, list, tipAmount, null, false, 51);
    }

    final class TipAmountUpdater extends Lambda implements Function1 {
        TipAmountUpdater() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            OrderListEntry.AmountItem withAmount;
            OrderListEntry item = (OrderListEntry) obj;
            Intrinsics.checkNotNullParameter(item, "it");
            withAmount = OrderListEntry.AmountItem.withAmount((OrderListEntry.AmountItem) item, tipAmount);
            return withAmount;
        }
    }

    final class SubtotalAmountUpdater extends Lambda implements Function1 {
        SubtotalAmountUpdater() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            OrderListEntry.AmountItem withAmount;
            OrderListEntry item = (OrderListEntry) obj;
            Intrinsics.checkNotNullParameter(item, "it");
            withAmount = OrderListEntry.AmountItem.withAmount((OrderListEntry.AmountItem) item, subtotalAmount);
            return withAmount;
        }
    }
}
