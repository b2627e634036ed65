/*
 * Converts AutoReloadEvent domain values into AutoReloadDialogEvent values. Errors become an error
 * dialog with an optional server message, confirmations keep their reload balance, and Dismiss
 * ends the flow.
 */
package app.wallet2;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.net.api.ApiException;

import giftcard.reload.AutoReloadEvent;

import mapping.NavEventMapper;

import kotlin.jvm.internal.Intrinsics;

public final class AutoReloadStateMapper implements NavEventMapper {
	@Override
	public final Object mapToEvent(Object obj) {
		AutoReloadDialogEvent autoReloadDialogEvent;
		AutoReloadEvent autoReloadEvent = (AutoReloadEvent) obj;
		Intrinsics.checkNotNullParameter(autoReloadEvent, "domainState");
		if (autoReloadEvent instanceof AutoReloadEvent.Error) {
			Throwable th = ((AutoReloadEvent.Error) autoReloadEvent).exception;
			com.meldelia.levelup.core.model.Error apiError = ApiException.ErrorExtractor.extractError(th);
			// When no API error can be extracted from the exception, the dialog gets a null
			// message instead of failing.
			autoReloadDialogEvent = new AutoReloadDialogEvent.ShowAutoReloadErrorDialog(apiError == null ? null : apiError.getMessage());
		} else if (autoReloadEvent instanceof AutoReloadEvent.ShowConfirmationDialog) {
			MonetaryValue monetaryValue = ((AutoReloadEvent.ShowConfirmationDialog) autoReloadEvent).reloadBalance;
			autoReloadDialogEvent = new AutoReloadDialogEvent.ShowAutoReloadConfirmation(monetaryValue);
		} else if (Intrinsics.areEqual(autoReloadEvent, AutoReloadEvent.Dismiss.INSTANCE)) {
			autoReloadDialogEvent = AutoReloadDialogEvent.AutoReloadDone.instance;
		} else {
			// Any other event type is rejected, and the offending value appears in the message.
			throw new IllegalStateException(("Invalid AutoReload Domain State: " + autoReloadEvent).toString());
		}
		return autoReloadDialogEvent;
	}
}
