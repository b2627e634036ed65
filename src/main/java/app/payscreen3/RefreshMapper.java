/*
 * Turns each login state seen during a refresh into the pay screen's TipState stream.
 * PayScreenViewModel applies it with switchMap, so a change of login state cancels the scan
 * started for the previous state.
 */
package app.payscreen3;

import app.checkout2.LoginStateProvider;

import app.payment.TipState;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshMapper implements Function {
    public final PayScreenViewModel viewModel;
    public final boolean showTutorial;

    @Override
    public final Object apply(Object o) {
        PayScreenViewModel viewModel = this.viewModel;
        boolean showTutorial = this.showTutorial;
        LoginStateProvider.LoginState status = (LoginStateProvider.LoginState) o;
        Observable result;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(status, "it");
        if (Intrinsics.areEqual(status, LoginStateProvider.LoginState.LoggedOut.instance)) {
            // Logged out ends in a single Dismissed state, and no scan starts.
            result = Observable.just(TipState.Dismissed.INSTANCE);
        } else {
            // Logged in starts a scan with the refresh's tutorial flag; any other login state
            // throws.
            if (!(status instanceof LoginStateProvider.LoginState.LoggedIn)) {
                throw new NoWhenBranchMatchedException();
            }

            result = viewModel.startQrCodeScan(showTutorial);
        }

        return result;
    }

    public RefreshMapper(PayScreenViewModel viewModel, boolean showTutorial) {
        this.viewModel = viewModel;
        this.showTutorial = showTutorial;
    }
}
