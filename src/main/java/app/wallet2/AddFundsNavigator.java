/*
 * Turns each AddFundsDialogEvent into a navigation action: starting a flow, popping the back stack
 * or showing an alert. Dialog strings come from the Context's resources. Every alert carries an
 * AddFundsNavigationEvent.ExitAddFunds as its result argument, so dismissing it reports a value
 * back. returnsValue decides whether exiting with a value starts the onboarding auto-reload flow
 * or simply goes back.
 */
package app.wallet2;

import android.content.Context;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;

import kotlin.NoWhenBranchMatchedException;

import app.dialog.AlertDialogArguments;
import app.flow.OnboardingAutoReloadFlow;
import app.flow.WalletFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.navigation.navigator.Navigator;
import app.navigation.events.ResultHandler;

public final class AddFundsNavigator implements ResultHandler {

	public final Context context;

	public final Navigator navigator;

	/**
	 * When true, an exit with a value continues into OnboardingAutoReloadFlow instead of popping
	 * the back stack.
	 */
	public final boolean returnsValue;

	public AddFundsNavigator(Context context, boolean returnsValue, Navigator navigator) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(navigator, "navigator");
		this.context = context;
		this.returnsValue = returnsValue;
		this.navigator = navigator;
	}

	@Override
	public final void handle(Object o) {
		// The unchecked cast means any object that is not an AddFundsDialogEvent fails here with
		// ClassCastException, before the null check runs.
		AddFundsDialogEvent addFundsDialogEvent = (AddFundsDialogEvent) o;
		Intrinsics.checkNotNullParameter(addFundsDialogEvent, "navigationEvent");
		if (Intrinsics.areEqual(addFundsDialogEvent, AddFundsDialogEvent.DismissAddFunds.instance)) {
			this.navigator.startFlow(WalletFlow.instance, RequestCodes.walletRequestCode);
		} else if (addFundsDialogEvent instanceof AddFundsDialogEvent.ExitAddFundsWithValue) {
			MonetaryValue monetaryValue = ((AddFundsDialogEvent.ExitAddFundsWithValue) addFundsDialogEvent).onboardingAddedValue;
			if (this.returnsValue) {
				// Returning here ensures the default popBackStack call runs only when no value is
				// returned.
				this.navigator.startFlow(new OnboardingAutoReloadFlow(monetaryValue), RequestCodes.deleteRequestCode);
				return;
			}
			// This is the defaulted form of popBackStack, with mask 1 marking its first argument
			// as omitted.
			Navigator.NavigatorDefaults.popBackStack(this.navigator, null, 1, (Object) null);
		} else if (addFundsDialogEvent instanceof AddFundsDialogEvent.ShowAddFundsFailureDialog) {
			String message = ((AddFundsDialogEvent.ShowAddFundsFailureDialog) addFundsDialogEvent).errorMessage;
			Intrinsics.checkNotNullParameter(this.context, "context");
			String title = this.context.getString(R.string.levelup_wallet_dialog_error);
			Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.stri\u2026elup_wallet_dialog_error)");
			// A failure event with no message, for example when no API error could be extracted,
			// gets the generic error body instead.
			if (message == null) {
				message = this.context.getString(R.string.levelup_add_funds_dialog_error_generic_body);
				Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026ialog_error_generic_body)");
			}
			String button = this.context.getString(R.string.levelup_wallet_dialog_okay);
			Intrinsics.checkNotNullExpressionValue(button, "context.getString(R.stri\u2026velup_wallet_dialog_okay)");
			// A failed load adds nothing, so the dialog's result is the zero-value ExitAddFunds.
			AddFundsNavigationEvent.ExitAddFunds exitAddFunds = new AddFundsNavigationEvent.ExitAddFunds((MonetaryValue) null, 1, (DefaultConstructorMarker) null);
			this.navigator.showDialog(new AlertDialogArguments(title, message, button, exitAddFunds, null, null, null, null, false, 1008));
		} else if (addFundsDialogEvent instanceof AddFundsDialogEvent.ShowAddFundsSuccessDialog) {
			MonetaryValue addedValue = ((AddFundsDialogEvent.ShowAddFundsSuccessDialog) addFundsDialogEvent).value;
			Intrinsics.checkNotNullParameter(this.context, "context");
			Intrinsics.checkNotNullParameter(addedValue, "addedValue");
			String title = this.context.getString(R.string.levelup_wallet_dialog_success);
			Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.stri\u2026up_wallet_dialog_success)");
			// The body is a format resource filled with the added amount, formatted with its
			// currency symbol and with cents stripped.
			String message = this.context.getString(R.string.levelup_add_funds_dialog_success_body,
					addedValue.getFormattedCentStrippedAmountWithCurrencySymbol(this.context));
			Intrinsics.checkNotNullExpressionValue(message, "context.getString(\n     \u2026ol(context)\n            )");
			String button = this.context.getString(R.string.levelup_wallet_dialog_done);
			Intrinsics.checkNotNullExpressionValue(button, "context.getString(R.stri\u2026velup_wallet_dialog_done)");
			// Unlike the error dialogs, the success dialog returns the real amount added, so
			// whoever receives the dialog result can see it.
			AddFundsNavigationEvent.ExitAddFunds exitAddFunds = new AddFundsNavigationEvent.ExitAddFunds(addedValue);
			this.navigator.showDialog(new AlertDialogArguments(title, message, button, exitAddFunds, null, null, null, null, false, 1008));
		} else if (Intrinsics.areEqual(addFundsDialogEvent, AddFundsDialogEvent.AddFundsAfterAddCardError.instance)) {
			Intrinsics.checkNotNullParameter(this.context, "context");
			String title = this.context.getString(R.string.levelup_wallet_dialog_error);
			Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.stri\u2026elup_wallet_dialog_error)");
			String message = this.context.getString(R.string.levelup_add_funds_after_add_card_dialog_error);
			Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026er_add_card_dialog_error)");
			String button = this.context.getString(R.string.levelup_wallet_dialog_done);
			Intrinsics.checkNotNullExpressionValue(button, "context.getString(R.stri\u2026velup_wallet_dialog_done)");
			AddFundsNavigationEvent.ExitAddFunds exitAddFunds = new AddFundsNavigationEvent.ExitAddFunds((MonetaryValue) null, 1, (DefaultConstructorMarker) null);
			this.navigator.showDialog(new AlertDialogArguments(title, message, button, exitAddFunds, null, null, null, null, false, 1008));
		} else {
			// This is reached only by a subclass that none of the branches handles, such as one
			// added later.
			throw new NoWhenBranchMatchedException();
		}
	}
}
