/*
 * Turns a TelbeLioState into a one-off navigation event. Transfer and update errors become a share
 * snackbar whose text comes from toErrorContent, each with its own fallback string. A transfer
 * success becomes a share event that carries the transfer URL. Any other state throws
 * IllegalStateException, so callers must pass only these three kinds.
 */
package app.rewards.mapping;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Error;
import com.meldelia.levelup.core.net.api.ApiException;

import app.telbelio.TelbeLioState;
import app.ui.snackbar.SnackbarEvent;

import text.TextStyle;

import kotlin.collections.ArraysKt;

import mapping.NavEventMapper;

import navigation7.ShareNavigationEvent;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorDomainStateMapper implements NavEventMapper {
    @Override // mapping.NavEventMapper
    public final Object mapToEvent(Object obj) {
        TelbeLioState telbeLioState = (TelbeLioState) obj;
        Intrinsics.checkNotNullParameter(telbeLioState, "domainState");
        if (telbeLioState instanceof TelbeLioState.TransferError) {
            // The transfer-error string appears only when no message can be taken from the API
            // error.
            return new ShareNavigationEvent.ShowShareSnackbarEvent(new SnackbarEvent(null, toErrorContent(((TelbeLioState.TransferError) telbeLioState).error, R.string.levelup_rewards_available_detail_transfer_error), 0, false, 3));
        } else if (telbeLioState instanceof TelbeLioState.TransferSuccess) {
            return new ShareNavigationEvent.ShareEvent(((TelbeLioState.TransferSuccess) telbeLioState).urlTransfer);
        } else {
            if (telbeLioState instanceof TelbeLioState.UpdateError) {
                return new ShareNavigationEvent.ShowShareSnackbarEvent(new SnackbarEvent(null, toErrorContent(((TelbeLioState.UpdateError) telbeLioState).error, R.string.levelup_rewards_available_detail_update_error), 0, false, 3));
            }
            throw new IllegalStateException(("Unexpected domain state " + telbeLioState).toString());
        }
    }

    /**
     * Prefers the server's own wording. If an Error can be extracted from the throwable and its
     * message is non-null, that raw string is shown. Otherwise the given string resource is used
     * with no format arguments. For example, a throwable from which no Error is extracted yields
     * the fallbackMessage resource.
     */
    public final TextResource toErrorContent(Throwable throwable, int fallbackMessage) {
        Error error = ApiException.ErrorExtractor.extractError(throwable);
        String message = error != null ? error.getMessage() : null;
        if (message != null) {
            return new TextResource(null, message, null, null, null, 29);
        }
        Object[] args = new Object[0];
        return new TextResource(null, null, Integer.valueOf(fallbackMessage), ArraysKt.asList(args), TextStyle.DEFAULT, 3);
    }
}
