/*
 * Carries out phone verification navigation events. Cancel starts the logout flow. Explanation and
 * Code open the verify-phone screen and the code screen, passing along the stored resultType.
 * Resend and Complete both finish with an OK result and may then start a follow-up flow chosen by
 * resultType. The Activity and Navigator are required at construction, but resultType is not
 * null-checked.
 */
package verify.phone;

import android.app.Activity;

import app.flow.LogoutFlow;
import app.flow.HomeFlow;
import app.flow.GiftCardOrderFlow;
import app.launch.ParcelableState;
import app.navigation.events.ResultHandler;
import app.navigation.navigator.Navigator;
import app.screen.VerifyPhoneCodeScreen;
import app.screen.VerifyPhoneScreen;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyPhoneNavigationHandler implements ResultHandler {

    public final Activity activity;

    public final Navigator navigator;

    /**
     * Unlike the other two fields, this one is not null-checked. It is compared in
     * finishWithResult and forwarded to both verification screens.
     */
    public final ParcelableState resultType;

    public VerifyPhoneNavigationHandler(Activity activity, ParcelableState parcelableState, Navigator navigator) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.activity = activity;
        this.resultType = parcelableState;
        this.navigator = navigator;
    }

    /**
     * Reports -1 (Activity.RESULT_OK) to both the activity and the navigator before choosing a
     * follow-up. Ready starts the gift card order flow, Closed starts the home flow, and any other
     * value, including null, starts nothing.
     */
    public final void finishWithResult() {
        this.activity.setResult(-1);
        this.navigator.setResultAndFinish(null, -1);
        ParcelableState parcelableState = this.resultType;
        ParcelableState.Ready ready = ParcelableState.Ready.INSTANCE;
        // Intrinsics.areEqual accepts a null resultType without throwing.
        if (Intrinsics.areEqual(parcelableState, ready)) {
            Navigator.NavigatorDefaults.startFlow(this.navigator, GiftCardOrderFlow.instance, null, 2, null);
        } else if (Intrinsics.areEqual(parcelableState, ParcelableState.Closed.INSTANCE)) {
            Navigator.NavigatorDefaults.startFlow(this.navigator, new HomeFlow(null, 1, null), null, 2, null);
        }
    }

    @Override // app.navigation.events.ResultHandler
    public void handle(Object navigationEvent) {
        VerifyPhoneNavigationEvent verifyPhoneNavigationEvent = (VerifyPhoneNavigationEvent) navigationEvent;
        Intrinsics.checkNotNullParameter(verifyPhoneNavigationEvent, "navigationEvent");
        if (verifyPhoneNavigationEvent instanceof VerifyPhoneNavigationEvent.Cancel) {
            Navigator.NavigatorDefaults.startFlow(this.navigator, LogoutFlow.instance, null, 2, null);
        } else if (verifyPhoneNavigationEvent instanceof VerifyPhoneNavigationEvent.Explanation) {
            Navigator navigator = this.navigator;
            VerifyPhoneNavigationEvent.Explanation explanation = (VerifyPhoneNavigationEvent.Explanation) verifyPhoneNavigationEvent;
            // Only the back-button, resource and another-email settings reach the screen;
            // enableSkip is not passed on.
            navigator.navigateWithDefaultOptions(new VerifyPhoneScreen(this.resultType, explanation.disableBackButton, explanation.explanationResource, explanation.enableLoginWithAnotherEmail));
        } else if (verifyPhoneNavigationEvent instanceof VerifyPhoneNavigationEvent.Code) {
            Navigator.NavigatorDefaults.navigate(this.navigator, new VerifyPhoneCodeScreen(this.resultType, ((VerifyPhoneNavigationEvent.Code) verifyPhoneNavigationEvent).phoneNumber), null, 2, null);
        } else if (verifyPhoneNavigationEvent instanceof VerifyPhoneNavigationEvent.Resend) {
            finishWithResult();
        } else if (verifyPhoneNavigationEvent instanceof VerifyPhoneNavigationEvent.Complete) {
            finishWithResult();
        } else {
            // Any VerifyPhoneNavigationEvent subtype without a branch here throws.
            throw new NoWhenBranchMatchedException();
        }
    }
}
