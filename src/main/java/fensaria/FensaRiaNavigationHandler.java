/*
 * Carries out FensaRiaNavigationEvent values using the Navigator and SnackbarPresenter it is
 * given. A FensaRia event starts a FensaRiaFlow for its campaign and reward under the sign-in
 * request code. A ClaimSuccessSnackbar event shows its snackbar. Any other subclass matches
 * neither check and is ignored without error.
 */
package fensaria;

import app.flow.FensaRiaFlow;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.events.ResultHandler;
import app.navigation.navigator.Navigator;
import app.ui.snackbar.SnackbarPresenter;

import org.jetbrains.annotations.NotNull;

public final class FensaRiaNavigationHandler implements ResultHandler<FensaRiaNavigationEvent> {

    /**
     * The [Navigator].
     */

    public final Navigator navigator;

    /**
     * The [SnackbarPresenter].
     */

    public final SnackbarPresenter snackbarPresenter;

    public FensaRiaNavigationHandler(@NotNull Navigator navigator, SnackbarPresenter snackbarPresenter) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
        this.snackbarPresenter = snackbarPresenter;
    }

    @Override
    public void handle(@NotNull FensaRiaNavigationEvent fensaRiaNavigationEvent) {
        Intrinsics.checkNotNullParameter(fensaRiaNavigationEvent, "navigationEvent");
        if (fensaRiaNavigationEvent instanceof FensaRiaNavigationEvent.FensaRia) {

            Navigator currentNavigator = this.navigator;
            FensaRiaFlow flow = new FensaRiaFlow(
                    ((FensaRiaNavigationEvent.FensaRia) fensaRiaNavigationEvent).campaign,
                    ((FensaRiaNavigationEvent.FensaRia) fensaRiaNavigationEvent).reward);
            FensaRiaRequestCodes requestCodes = FensaRiaRequestCodes.Companion;
            // The flow starts under requestCodeSignIn, not under the claim code that
            // FensaRiaDialogHandler finishes with.
            currentNavigator.startFlow(flow, FensaRiaRequestCodes.requestCodeSignIn);
        } else if (fensaRiaNavigationEvent instanceof FensaRiaNavigationEvent.ClaimSuccessSnackbar) {
            // The snackbar event was fully built when the event was constructed, so nothing is
            // looked up here.
            this.snackbarPresenter.show(((FensaRiaNavigationEvent.ClaimSuccessSnackbar) fensaRiaNavigationEvent).snackbarEvent);
        }
    }
}
