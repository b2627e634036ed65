/*
 * Turns dialog events into UI actions through the Navigator and SnackbarPresenter it is given,
 * which are held for the handler's lifetime and only read. handle branches on the event's concrete
 * type. A confirmation event becomes an alert dialog built from string resources. A dismiss
 * finishes the screen with a result. A snackbar event goes to the presenter.
 */
package fensaria;

import android.content.Context;
import android.content.Intent;

import app.dialog.AlertDialogArguments;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.events.ResultHandler;
import app.navigation.navigator.Navigator;
import app.ui.snackbar.SnackbarPresenter;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PurchasableProgressReward;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class FensaRiaDialogHandler implements ResultHandler<FensaRiaDialogEvent> {
    public final Context context;
    public final Navigator navigator;
    public final SnackbarPresenter snackbarPresenter;

    public FensaRiaDialogHandler(@NotNull Context context, @NotNull Navigator navigator, SnackbarPresenter snackbarPresenter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.context = context;
        this.navigator = navigator;
        this.snackbarPresenter = snackbarPresenter;
    }

    @Override
    public void handle(@NotNull FensaRiaDialogEvent fensaRiaDialogEvent) {
        Intrinsics.checkNotNullParameter(fensaRiaDialogEvent, "navigationEvent");
        if (fensaRiaDialogEvent instanceof FensaRiaDialogEvent.ConfirmationDialog) {

            PurchasableProgressReward reward = ((FensaRiaDialogEvent.ConfirmationDialog) fensaRiaDialogEvent).reward;
            // The body string is formatted with the reward's formatted required progress.
            // Confirmed.INSTANCE is passed right after the positive-button label, and Confirmed
            // always unparcels to that same instance.
            AlertDialogArguments alertDialogArguments = new AlertDialogArguments(
                    context.getString(R.string.levelup_rewards_store_detail_claim_dialog_header),
                    context.getString(R.string.levelup_rewards_store_detail_claim_dialog_body, reward.getFormattedRequiredProgress()),
                    context.getString(R.string.levelup_rewards_store_detail_claim_dialog_button_positive),
                    FensaRiaDialogResult.Confirmed.INSTANCE,
                    context.getString(R.string.levelup_rewards_store_detail_claim_dialog_button_negative),
                    null,
                    null,
                    null,
                    false,
                    480);
            navigator.showDialog(alertDialogArguments);
        } else if (fensaRiaDialogEvent instanceof FensaRiaDialogEvent.Dismiss) {
            Navigator currentNavigator = navigator;
            Intent intent = new Intent();
            FensaRiaRequestCodes requestCodes = FensaRiaRequestCodes.Companion;
            // The result is an empty Intent, so only requestCodeClaim tells it apart; the
            // requestCodes local is not needed for the static read.
            currentNavigator.setResultAndFinish(intent, FensaRiaRequestCodes.requestCodeClaim);
        } else {
            if (!(fensaRiaDialogEvent instanceof FensaRiaDialogEvent.ShowSnackbar)) {
                // Reached only by a subclass not tested above. The throw makes an added event type
                // fail at once instead of being silently ignored.
                throw new NoWhenBranchMatchedException();
            }
            // The presenter receives the event object exactly as it was carried, with no copy or
            // change.
            snackbarPresenter.show(((FensaRiaDialogEvent.ShowSnackbar) fensaRiaDialogEvent).snackbarEvent);
        }
    }
}
