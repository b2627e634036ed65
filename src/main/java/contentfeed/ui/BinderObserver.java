/*
 * One LiveData Observer class shared by several screens. kind, fixed at construction, picks how
 * each emitted value is cast before it is rendered on binder. Kinds 0, 2 and 3 render the value as
 * it is, and kind 1 wraps a String in an EditDeliveryAddressStateViewState first. Any other kind
 * treats the value as a RewardsHubActivityViewState.
 */
package contentfeed.ui;

import androidx.lifecycle.Observer;

import app.deliveryaddress3.EditDeliveryAddressStateViewState;

import app.handlers.OnlineOrderingViewState;

import app.qrcode2.QrCodeViewState;

import app.ui.base2.BaseViewHolder;

import rewardshub.RewardsHubActivityViewState;

import rewards.home.ContentFeedActivityViewState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards observed values to a binder; {@code kind} selects which state type is expected.
 */
public final class BinderObserver implements Observer {
    public final int kind;
    public final BaseViewHolder binder;

    public BinderObserver(BaseViewHolder baseViewHolder, int i) {
        this.kind = i;
        this.binder = baseViewHolder;
    }

    @Override
    public final void onChanged(Object t) {
        // The value's runtime type must match kind, or the cast throws ClassCastException; for
        // example, kind 3 with a String value fails.
        switch (this.kind) {
            case 0:
                BaseViewHolder baseViewHolder = this.binder;
                ContentFeedActivityViewState state = (ContentFeedActivityViewState) t;
                // The constructor does not null-check the binder, so a null binder only throws
                // here, when the first value arrives.
                Intrinsics.checkNotNullParameter(baseViewHolder, "$binder");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                baseViewHolder.render(state);
                return;
            case 1:
                BaseViewHolder baseViewHolder2 = this.binder;
                String it = (String) t;
                Intrinsics.checkNotNullParameter(baseViewHolder2, "$binder");
                // A null emitted value throws here, before render is reached.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                baseViewHolder2.render(new EditDeliveryAddressStateViewState(it));
                return;
            case 2:
                BaseViewHolder baseViewHolder3 = this.binder;
                OnlineOrderingViewState state2 = (OnlineOrderingViewState) t;
                Intrinsics.checkNotNullParameter(baseViewHolder3, "$binder");
                Intrinsics.checkNotNullExpressionValue(state2, "it");
                baseViewHolder3.render(state2);
                return;
            case 3:
                BaseViewHolder baseViewHolder4 = this.binder;
                QrCodeViewState qrCodeViewState = (QrCodeViewState) t;
                Intrinsics.checkNotNullParameter(baseViewHolder4, "$binder");
                Intrinsics.checkNotNullExpressionValue(qrCodeViewState, "it");
                baseViewHolder4.render(qrCodeViewState);
                return;
            // Every kind other than 0 to 3, including negative ones, lands here.
            default:
                BaseViewHolder baseViewHolder5 = this.binder;
                RewardsHubActivityViewState rewardsHubActivityViewState = (RewardsHubActivityViewState) t;
                Intrinsics.checkNotNullParameter(baseViewHolder5, "$binder");
                Intrinsics.checkNotNullExpressionValue(rewardsHubActivityViewState, "it");
                baseViewHolder5.render(rewardsHubActivityViewState);
                return;
        }
    }
}
