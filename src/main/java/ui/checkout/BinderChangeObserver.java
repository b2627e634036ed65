/*
 * Forwards each emitted view state to one BaseViewHolder's render method. An integer chosen at
 * construction decides which state type the value is cast to. One class thus serves the
 * review-order, payment-info, rewards-hub, rewards-detail and add-funds states, and the switch in
 * onChanged selects the cast.
 */
package ui.checkout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.ui.base2.BaseViewHolder;

import payment.info.PaymentInfoViewState;

import app.ixletra.checkout.ReviewOrderViewState;

import rewards2.RewardsAvailableDetailViewState;

import rewardshub.RewardsHubViewState;

import wallet2.AddFundsViewState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observes a view state and passes it to an underlying binder when it changes.
 */
public final class BinderChangeObserver implements Observer {

    /**
     * Selects the cast in onChanged: 0 review order, 1 payment info, 2 rewards hub, 3 rewards
     * available detail, and any other value add funds.
     */
    public final int kind;
    @NonNull public final BaseViewHolder binder;

    public BinderChangeObserver(@NonNull BaseViewHolder binder, int kind) {
        this.kind = kind;
        this.binder = binder;
    }

    @Override
    public final void onChanged(Object o) {
        // The emitted value must match the type its kind selects, or the cast throws
        // ClassCastException. A null value fails the not-null check before render runs.
        switch (kind) {
            case 0:
                {
                    BaseViewHolder binder = this.binder;
                    ReviewOrderViewState state = (ReviewOrderViewState) o;
                    Intrinsics.checkNotNullParameter(binder, "$binder");
                    Intrinsics.checkNotNullExpressionValue(state, "it");
                    binder.render(state);
                    return;
                }
            case 1:
                {
                    BaseViewHolder binder2 = this.binder;
                    PaymentInfoViewState state2 = (PaymentInfoViewState) o;
                    Intrinsics.checkNotNullParameter(binder2, "$binder");
                    Intrinsics.checkNotNullExpressionValue(state2, "it");
                    binder2.render(state2);
                    return;
                }
            case 2:
                {
                    BaseViewHolder binder3 = this.binder;
                    RewardsHubViewState state3 = (RewardsHubViewState) o;
                    Intrinsics.checkNotNullParameter(binder3, "$binder");
                    Intrinsics.checkNotNullExpressionValue(state3, "it");
                    binder3.render(state3);
                    return;
                }
            case 3:
                {
                    BaseViewHolder binder4 = this.binder;
                    RewardsAvailableDetailViewState state4 = (RewardsAvailableDetailViewState) o;
                    Intrinsics.checkNotNullParameter(binder4, "$binder");
                    Intrinsics.checkNotNullExpressionValue(state4, "it");
                    binder4.render(state4);
                    return;
                }
            // Every value outside 0 to 3 lands here, so for example kind 7 or -1 also treats the
            // value as an AddFundsViewState.
            default:
                {
                    BaseViewHolder binder5 = this.binder;
                    AddFundsViewState state5 = (AddFundsViewState) o;
                    Intrinsics.checkNotNullParameter(binder5, "$binder");
                    Intrinsics.checkNotNullExpressionValue(state5, "it");
                    binder5.render(state5);
                    return;
                }
        }
    }
}
