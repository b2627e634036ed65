/*
 * Forwards each value emitted by a lifecycle-aware observable to a view holder's render method,
 * after casting it to the state type that matches one of six screens. The constructor fixes both
 * the holder and the integer selector, and every later onChanged call uses that pair. A single
 * class serves all six screens, so the selector must agree with the observable it is attached to.
 */
package app.devmenu3;

import androidx.lifecycle.Observer;

import garnemex.GarneMexViewState;
import app.faq3.FaqContactViewState;
import kotlin.jvm.internal.Intrinsics;
import app.home.HomeState;
import app.menu7.MenuSearchViewState;
import app.rewards.detail.RewardsDetailViewState;
import app.ui.base2.BaseViewHolder;
import app.verify.VerifyPhoneViewState;

/** Passes each emitted view state to the binder; {@code kind} selects the expected state type. */
public final class BinderChangeObserver implements Observer {
    /**
     * Selector mapping: 0 is GarneMexViewState, 1 is FaqContactViewState, 2 is HomeState, 3 is
     * MenuSearchViewState and 4 is VerifyPhoneViewState; any other value, negative ones included,
     * falls to RewardsDetailViewState.
     */
    public final int kind;
    public final BaseViewHolder binder;

    public BinderChangeObserver(BaseViewHolder baseBinder, int i) {
        this.kind = i;
        this.binder = baseBinder;
    }

    @Override
    public final void onChanged(Object obj) {
        // A mismatch between kind and the emitted type is not caught at construction. It surfaces
        // as a ClassCastException on the first emission, when the cast in the chosen branch runs.
        switch (this.kind) {
            case 0:
                BaseViewHolder devMenuBinder = this.binder;
                GarneMexViewState devMenuState = (GarneMexViewState) obj;
                Intrinsics.checkNotNullParameter(devMenuBinder, "$binder");
                // Casting null succeeds, so this check is what rejects a null emission, throwing
                // NullPointerException before render is reached.
                Intrinsics.checkNotNullExpressionValue(devMenuState, "it");
                devMenuBinder.render((Object) devMenuState);
                return;
            case 1:
                BaseViewHolder faqBinder = this.binder;
                FaqContactViewState faqState = (FaqContactViewState) obj;
                Intrinsics.checkNotNullParameter(faqBinder, "$binder");
                Intrinsics.checkNotNullExpressionValue(faqState, "it");
                faqBinder.render((Object) faqState);
                return;
            case 2:
                BaseViewHolder homeBinder = this.binder;
                HomeState homeState = (HomeState) obj;
                Intrinsics.checkNotNullParameter(homeBinder, "$binder");
                Intrinsics.checkNotNullExpressionValue(homeState, "it");
                homeBinder.render((Object) homeState);
                return;
            case 3:
                BaseViewHolder menuSearchBinder = this.binder;
                MenuSearchViewState menuSearchState = (MenuSearchViewState) obj;
                Intrinsics.checkNotNullParameter(menuSearchBinder, "$binder");
                Intrinsics.checkNotNullExpressionValue(menuSearchState, "it");
                menuSearchBinder.render((Object) menuSearchState);
                return;
            case 4:
                BaseViewHolder verifyBinder = this.binder;
                VerifyPhoneViewState verifyState = (VerifyPhoneViewState) obj;
                Intrinsics.checkNotNullParameter(verifyBinder, "$binder");
                Intrinsics.checkNotNullExpressionValue(verifyState, "it");
                verifyBinder.render((Object) verifyState);
                return;
            // Catches every kind outside 0–4. A wrong selector therefore still picks a branch and
            // fails only when the cast runs.
            default:
                BaseViewHolder rewardsBinder = this.binder;
                RewardsDetailViewState rewardsState = (RewardsDetailViewState) obj;
                Intrinsics.checkNotNullParameter(rewardsBinder, "$binder");
                Intrinsics.checkNotNullExpressionValue(rewardsState, "it");
                rewardsBinder.render((Object) rewardsState);
                return;
        }
    }
}
