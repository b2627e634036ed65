/*
 * Turns each wallet navigation effect into one navigator action: opening the add-funds or
 * auto-reload screen, starting the add-card flow, finishing the request, or showing one of three
 * alert dialogs built from string resources. The context and navigator are fixed at construction,
 * and hasBackupCard is forwarded to both screens. Dialog buttons carry PaymentMethodEvent values
 * as their actions, so user choices flow back as payment-method events. An effect matching no
 * branch throws.
 */
package app.wallet2;

import android.content.Context;

import app.dialog.AlertDialogArguments;
import app.flow.AddCardFlow;
import app.navigation.events.ResultHandler;
import app.navigation.navigator.Navigator;
import app.screen.AddFundsScreen;
import app.screen.AutoReloadScreen;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.MonetaryValue;

import kotlin.Pair;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class WalletDialogEventHandler implements ResultHandler {

	public final Context context;
	public final Navigator navigator;
	/**
	 * Fixed for the handler's lifetime; this class only forwards it to AddFundsScreen and
	 * AutoReloadScreen.
	 */
	public final boolean hasBackupCard;

	public WalletDialogEventHandler(Context context, Navigator navigator, boolean hasBackupCard) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(navigator, "navigator");
		this.context = context;
		this.navigator = navigator;
		this.hasBackupCard = hasBackupCard;
	}

	@Override
	public final void handle(Object event) {
		Intrinsics.checkNotNullParameter(event, "navigationEvent");

		if (event instanceof AddFundsWalletEffect.AddFundsEffect) {
			// The effect's current balance and the fixed backup-card flag are carried into the
			// add-funds screen.
			Navigator.NavigatorDefaults.navigate(this.navigator, new AddFundsScreen(((AddFundsWalletEffect.AddFundsEffect) event).currentBalance, this.hasBackupCard), null, 2, null);
		} else if (Intrinsics.areEqual(event, AddFundsWalletEffect.HideAddFunds.instance)) {
			// The "Add a payment method" row: the add-card screen, whose result the wallet waits for
			// under the save request code.
			navigator.startFlow(AddCardFlow.instance, RequestCodes.saveRequestCode);
		} else if (event instanceof AddFundsWalletEffect.AutoReloadSettingsEffect) {
			boolean isEnabled =
					((AddFundsWalletEffect.AutoReloadSettingsEffect) event).autoReloadEnabled;
			MonetaryValue monetaryValue =
					((AddFundsWalletEffect.AutoReloadSettingsEffect) event).currentBalance;
			Navigator.NavigatorDefaults.navigate(this.navigator, new AutoReloadScreen(isEnabled, monetaryValue, this.hasBackupCard), null, 2, null);
		} else if (Intrinsics.areEqual(event, AddFundsWalletEffect.HideAutoReload.instance)) {
			// Leaving auto-reload ends the current request with null passed as its result.
			navigator.finishRequest(null);
		} else if (event instanceof AddFundsWalletEffect.PresentDeleteCardDialog) {
			Pair deletedCardInfo =
					((AddFundsWalletEffect.PresentDeleteCardDialog) event).deletedCardInfo;
			String message;
			// The pair holds the deleted card's last four digits first and the default card's
			// second; a null in either slot makes checkNotNullParameter throw before any string is
			// built.
			String last4Digits = (String) deletedCardInfo.getFirst();
			String defaultCardLast4Digits = (String) deletedCardInfo.getSecond();
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(last4Digits, "deletedLast4");
			Intrinsics.checkNotNullParameter(defaultCardLast4Digits, "selectedLast4");
			// An empty default-card string picks the no-backup message. For example, ("1234",
			// "5678") fills both values into the standard delete message, while ("1234", "") fills
			// only 1234 into the no-backup text.
			if (defaultCardLast4Digits.length() > 0) {
				message =
						context.getString(R.string.levelup_wallet_dialog_delete_message, last4Digits,
								defaultCardLast4Digits);
			} else {
				message = context.getString(
						R.string.levelup_wallet_dialog_delete_message_no_backup_card, last4Digits);
			}
			Intrinsics.checkNotNullExpressionValue(message,
					"if (selectedLast4.isNotE…, deletedLast4)\n        }");
			final String string = context.getString(R.string.levelup_wallet_dialog_success);
			Intrinsics.checkNotNullExpressionValue(string,
					"context.getString(R.stri…up_wallet_dialog_success)");
			final String string2 = context.getString(R.string.levelup_wallet_dialog_done);
			Intrinsics.checkNotNullExpressionValue(string2,
					"context.getString(R.stri…velup_wallet_dialog_done)");

			// A success title, the chosen message and a single done button with no action; the
			// remaining slots are left null.
			AlertDialogArguments dialog = new AlertDialogArguments(
					string,
					message,
					string2,
					null,
					null,
					null,
					null,
					null,
					false,
					1016
			);

			navigator.showDialog(dialog);
		} else if (event instanceof AddFundsWalletEffect.PresentErrorDialog) {
			final String errorMessage =
					((AddFundsWalletEffect.PresentErrorDialog) event).errorMessage;
			Intrinsics.checkNotNullParameter(context, "context");
			String message = errorMessage;
			// Only a null message falls back to the generic error text; a non-null message is
			// shown as is, even when empty.
			if (message == null) {
				message = context.getString(R.string.levelup_wallet_dialog_error_message);
				Intrinsics.checkNotNullExpressionValue(message,
						"context.getString(R.stri…let_dialog_error_message)");
			}
			final String string =
					context.getString(R.string.levelup_wallet_dialog_retry);
			Intrinsics.checkNotNullExpressionValue(string,
					"context.getString(R.stri…elup_wallet_dialog_retry)");
			final PaymentMethodEvent.PaymentMethodsDone retryAction =
					PaymentMethodEvent.PaymentMethodsDone.instance;
			final String string2 =
					context.getString(R.string.levelup_wallet_dialog_cancel);
			Intrinsics.checkNotNullExpressionValue(string2,
					"context.getString(R.stri…lup_wallet_dialog_cancel)");
			final PaymentMethodEvent.PaymentMethodsBack cancelAction =
					PaymentMethodEvent.PaymentMethodsBack.instance;

			// No title. The retry label is paired with PaymentMethodsDone and the cancel label
			// with PaymentMethodsBack, so both buttons feed an event back to the wallet.
			AlertDialogArguments dialog = new AlertDialogArguments(
					null,
					message,
					string,
					retryAction,
					string2,
					cancelAction,
					null,
					null,
					false,
					961
			);

			navigator.showDialog(dialog);
		} else if (event instanceof AddFundsWalletEffect.PresentPaymentMethodDialog) {
			CreditCard card =
					((AddFundsWalletEffect.PresentPaymentMethodDialog) event).card;
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(card, "card");
			// All labels are fetched up front; the null checks below run afterward, in a different
			// order, before any label reaches the dialog.
			final String body = context.getString(R.string.levelup_wallet_dialog_body);
			final String cancel = context.getString(R.string.levelup_wallet_dialog_cancel);
			final String setDefault = context.getString(R.string.levelup_wallet_dialog_default);
			final PaymentMethodEvent.SetDefaultPayment setDefaultAction =
					new PaymentMethodEvent.SetDefaultPayment(card);
			final String delete = context.getString(R.string.levelup_wallet_dialog_delete);
			final PaymentMethodEvent.DeletePayment deleteCardAction =
					new PaymentMethodEvent.DeletePayment(card);

			Intrinsics.checkNotNullExpressionValue(body,
					"getString(R.string.levelup_wallet_dialog_body)");
			Intrinsics.checkNotNullExpressionValue(delete,
					"getString(R.string.levelup_wallet_dialog_delete)");
			Intrinsics.checkNotNullExpressionValue(cancel,
					"getString(R.string.levelup_wallet_dialog_cancel)");
			Intrinsics.checkNotNullExpressionValue(setDefault,
					"getString(R.string.levelup_wallet_dialog_default)");

			// The delete label carries DeletePayment and the default label carries
			// SetDefaultPayment, both for the same card. The cancel label has no action attached.
			AlertDialogArguments dialog = new AlertDialogArguments(
					null,
					body,
					delete,
					deleteCardAction,
					cancel,
					null,
					setDefault,
					setDefaultAction,
					false,
					801
			);

			navigator.showDialog(dialog);

		} else {
			// Any effect type without its own branch above ends here, so a new effect needs a new
			// branch.
			throw new NoWhenBranchMatchedException();
		}
	}
}
