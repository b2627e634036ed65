/*
 * Turns auto reload dialog events into navigator calls. When the reload is done, the handler
 * either finishes the screen or pops it, depending on a flag. It can also show a confirmation
 * alert or an error alert. The handler holds the context used to read strings, the balance shown
 * in the confirmation and the flag that picks how completion leaves the screen. Each event leads
 * to one navigator call.
 */
package app.wallet2

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.dialog.AlertDialogArguments
import app.navigation.events.ResultHandler
import app.navigation.navigator.Navigator
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.NumberFormatType

class AutoReloadEventHandler(
    val context: Context,
    val currentBalance: MonetaryValue,
    val finishOnCancel: Boolean,
    val navigator: Navigator
) : ResultHandler<AutoReloadDialogEvent> {
    override fun handle(navigationEvent: AutoReloadDialogEvent) {
        when (navigationEvent) {
            // With finishOnCancel, the screen finishes with RESULT_OK and an empty Intent;
            // otherwise it goes back to the screen under it (the wallet).
            AutoReloadDialogEvent.AutoReloadDone.instance ->
                if (finishOnCancel) {
                    navigator.setResultAndFinish(Intent(), Activity.RESULT_OK)
                } else {
                    navigator.popBackStack(app.screen.ScreenTransitionOptions(15))
                }
            is AutoReloadDialogEvent.ShowAutoReloadConfirmation -> {
                val header = context.getString(R.string.levelup_auto_reload_dialog_header)
                // Both amounts are copied with DROP_CENTS_IF_ZERO before formatting.
                // currentBalance is the value given at construction and is not read again, so the
                // text shows the balance from when the handler was built.
                val body = context.getString(
                    R.string.levelup_auto_reload_dialog_body,
                    currentBalance.copy(
                        numberFormatType = NumberFormatType.DROP_CENTS_IF_ZERO
                    ).currencyFormatAmount,
                    navigationEvent.reloadBalance.copy(
                        numberFormatType = NumberFormatType.DROP_CENTS_IF_ZERO
                    ).currencyFormatAmount
                )
                val cancel: String = context.getString(R.string.levelup_wallet_dialog_cancel)
                val confirm: String = context.getString(R.string.levelup_wallet_dialog_confirm)
                // The confirm label is paired with CloseEvent, and the cancel label comes next
                // with no event; the rest are passed as null or false with the given number.
                navigator.showDialog(
                    AlertDialogArguments(
                        header,
                        body,
                        confirm,
                        ParcelableNavigationEvent.CloseEvent.instance,
                        cancel, null, null, null, false, 992
                    )
                )
            }
            is AutoReloadDialogEvent.ShowAutoReloadErrorDialog -> {
                val header = context.getString(R.string.levelup_wallet_dialog_error)
                // Only a null errorMessage falls back to the generic body; an empty message is
                // shown as is.
                val body = navigationEvent.errorMessage
                    ?: context.getString(R.string.levelup_auto_reload_dialog_error_generic_body)
                val okay = context.getString(R.string.levelup_wallet_dialog_okay)
                // Only an okay label is given here, paired with BackEvent; no cancel label is
                // passed.
                navigator.showDialog(
                    AlertDialogArguments(
                        header,
                        body,
                        okay,
                        ParcelableNavigationEvent.BackEvent.instance, null, null, null, null, false, 1008
                    )
                )
            }
        }
    }
}
