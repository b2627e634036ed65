/*
 * Maps a LoadFundsState from the reload domain to the AddFundsDialogEvent that AddFundsNavigator
 * acts on. Each known state yields exactly one event. Errors are reduced to an optional server
 * message.
 */
package app.wallet2;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.net.api.ApiException;

import giftcard.reload.LoadFundsState;

import mapping.NavEventMapper;

import kotlin.jvm.internal.Intrinsics;

public final class AddFundsStateMapper implements NavEventMapper {
	@Override
	public final Object mapToEvent(Object obj) {
		AddFundsDialogEvent addFundsDialogEvent;
		LoadFundsState loadFundsState = (LoadFundsState) obj;
		Intrinsics.checkNotNullParameter(loadFundsState, "domainState");
		if (loadFundsState instanceof LoadFundsState.LoadFundsError) {
			Throwable th = ((LoadFundsState.LoadFundsError) loadFundsState).error;
			// The API error is pulled out of the throwable. When none is found, the message stays
			// null and the navigator shows its generic error text.
			com.meldelia.levelup.core.model.Error apiError = ApiException.ErrorExtractor.extractError(th);
			String str = null;
			if (!(apiError == null)) {
				str = apiError.getMessage();
			}
			addFundsDialogEvent = new AddFundsDialogEvent.ShowAddFundsFailureDialog(str);
		} else if (loadFundsState instanceof LoadFundsState.LoadFundsSuccess) {
			MonetaryValue monetaryValue = ((LoadFundsState.LoadFundsSuccess) loadFundsState).value;
			addFundsDialogEvent = new AddFundsDialogEvent.ShowAddFundsSuccessDialog(monetaryValue);
		} else if (loadFundsState instanceof LoadFundsState.Idle) {
			// Idle maps to leaving add funds, which the navigator handles by starting the wallet
			// flow.
			addFundsDialogEvent = AddFundsDialogEvent.DismissAddFunds.instance;
		} else if (loadFundsState instanceof LoadFundsState.Dismissed) {
			// Dismissed is reported as the after-add-card error dialog.
			addFundsDialogEvent = AddFundsDialogEvent.AddFundsAfterAddCardError.instance;
		} else {
			// Any other LoadFundsState subtype fails fast instead of being silently ignored.
			throw new IllegalStateException("Invalid domain state " + loadFundsState);
		}
		return addFundsDialogEvent;
	}
}
