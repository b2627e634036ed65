/*
 * Forwards LiveData changes to a BaseViewHolder. The kind chosen at construction fixes which
 * view-state type each value is cast to before render is called: 0 completed order, 1 rewards
 * status, 2 feedback, 3 map, 4 menu, 5 SelbeRen, and any other value the ready-time picker. The
 * kind must match the observed LiveData's value type, otherwise onChanged fails with a
 * ClassCastException on the first non-null value.
 */
package app.completedorder;

import androidx.lifecycle.Observer;

import app.cart2.SelbeRenViewState;
import app.map.MapViewState2;
import app.ui.base2.BaseViewHolder;
import feedback.FeedbackViewState;
import menu.MenuActivityViewState;
import readytime.ReadyTimePickerViewState;
import rewards3.RewardsStatusViewState;

import kotlin.jvm.internal.Intrinsics;

public final class BinderObserver implements Observer {

    /**
     * binder is not null-checked in the constructor, so a null holder is caught only on the first
     * onChanged, by the $binder check.
     */
    public final BaseViewHolder binder;
    // Selects which view-state type this observer forwards to the binder.
    public final int kind;

    public BinderObserver(BaseViewHolder baseViewHolder, int i) {
        this.kind = i;
        this.binder = baseViewHolder;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                BaseViewHolder baseViewHolder = this.binder;
                CompletedOrderViewState completedOrderViewState = (CompletedOrderViewState) obj;
                // Kind 0 checks only the holder, so a null CompletedOrderViewState reaches render,
                // and CompletedOrderViewHolder.render then rejects it.
                Intrinsics.checkNotNullParameter(baseViewHolder, "$binder");
                baseViewHolder.render(completedOrderViewState);
                return;
            case 1:
                BaseViewHolder baseViewHolder2 = this.binder;
                RewardsStatusViewState rewardsStatusViewState = (RewardsStatusViewState) obj;
                Intrinsics.checkNotNullParameter(baseViewHolder2, "$binder");
                // This case and every later one reject a null value before render is reached, so
                // LiveData of these types must not emit null.
                Intrinsics.checkNotNullExpressionValue(rewardsStatusViewState, "it");
                baseViewHolder2.render(rewardsStatusViewState);
                return;
            case 2:
                BaseViewHolder baseViewHolder3 = this.binder;
                FeedbackViewState feedbackViewState = (FeedbackViewState) obj;
                Intrinsics.checkNotNullParameter(baseViewHolder3, "$binder");
                Intrinsics.checkNotNullExpressionValue(feedbackViewState, "it");
                baseViewHolder3.render(feedbackViewState);
                return;
            case 3:
                BaseViewHolder baseViewHolder4 = this.binder;
                MapViewState2 mapViewState = (MapViewState2) obj;
                Intrinsics.checkNotNullParameter(baseViewHolder4, "$binder");
                Intrinsics.checkNotNullExpressionValue(mapViewState, "it");
                baseViewHolder4.render(mapViewState);
                return;
            case 4:
                BaseViewHolder baseViewHolder5 = this.binder;
                MenuActivityViewState menuViewState = (MenuActivityViewState) obj;
                Intrinsics.checkNotNullParameter(baseViewHolder5, "$binder");
                Intrinsics.checkNotNullExpressionValue(menuViewState, "it");
                baseViewHolder5.render(menuViewState);
                return;
            case 5:
                BaseViewHolder baseViewHolder6 = this.binder;
                SelbeRenViewState selbeRenViewState = (SelbeRenViewState) obj;
                Intrinsics.checkNotNullParameter(baseViewHolder6, "$binder");
                Intrinsics.checkNotNullExpressionValue(selbeRenViewState, "it");
                baseViewHolder6.render(selbeRenViewState);
                return;
            // Any kind other than 0 to 5 lands here, so an out-of-range kind is treated as the
            // ready-time picker rather than failing.
            default:
                BaseViewHolder baseViewHolder7 = this.binder;
                ReadyTimePickerViewState readyTimePickerViewState = (ReadyTimePickerViewState) obj;
                Intrinsics.checkNotNullParameter(baseViewHolder7, "$binder");
                Intrinsics.checkNotNullExpressionValue(readyTimePickerViewState, "it");
                baseViewHolder7.render(readyTimePickerViewState);
                return;
        }
    }
}
