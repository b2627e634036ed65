/*
 * Turns a failed domain state into an error-dialog effect whose message comes from the error that
 * ApiException.ErrorExtractor pulls out of the failure's throwable, or null when it finds none.
 * Any other state is rejected with IllegalStateException.
 */
package app.wallet2;

import com.meldelia.levelup.core.net.api.ApiException;
import giftcard.reload.DomainState;
import kotlin.jvm.internal.Intrinsics;
import mapping.NavEventMapper;

public final class ErrorStateMapper implements NavEventMapper {

	@Override
	public final Object mapToEvent(final Object domainEvent) {
		final DomainState state;
		Intrinsics.checkNotNullParameter(domainEvent, "domainState");

		if (domainEvent instanceof DomainState.Failure) {

			state = (DomainState) domainEvent;

		} else {
			throw new IllegalStateException(("Invalid Domain State " + domainEvent).toString());
		}
		DomainState.Failure failure = (DomainState.Failure) state;
		Throwable e = failure.error;
		com.meldelia.levelup.core.model.Error error = ApiException.ErrorExtractor.extractError(e);
		String message;
		if (error != null) {
			message = error.getMessage();
		} else {
			// A null message is passed on unchanged; WalletDialogEventHandler replaces it with the
			// generic error string.
			message = null;
		}

		return new AddFundsWalletEffect.PresentErrorDialog(message);
	}
}
