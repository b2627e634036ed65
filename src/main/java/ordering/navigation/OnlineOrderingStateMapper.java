/*
 * Converts each UrlResult variant into an OnlineOrderingViewState for the online ordering screen.
 * An error and a missing URL both become an empty-state message under the same error title. The
 * error case also gets a retry button, and its body prefers the server's error message over a
 * generic string. Success yields a state with no message, and Idle yields no message with its
 * boolean set to true. Any other variant throws NoWhenBranchMatchedException.
 */
package ordering.navigation;

import app.handlers.OnlineOrderingViewState;
import app.handlers.Companion;
import app.handlers.UrlResult;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.api.ApiException;

import levelup.ui.EmptyStateMessageViewState;

import text.TextStyle;

import java.util.List;

import kotlin.collections.ArraysKt;

import kotlin.NoWhenBranchMatchedException;

import mapping.ViewStateMapper;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the online ordering domain state to {@link OnlineOrderingViewState} instances.
 */
public final class OnlineOrderingStateMapper implements ViewStateMapper {
    @Override
    public final Object mapToViewState(Object o) {
        UrlResult domainState = (UrlResult) o;
        OnlineOrderingViewState viewState;
        // The exception is searched for a structured API error; when none is found or it carries
        // no message, the generic error string resource is used instead.
        if (domainState instanceof UrlResult.Error) {
            Throwable exception = ((UrlResult.Error) domainState).exception;
            com.meldelia.levelup.core.model.Error domainError = ApiException.ErrorExtractor.extractError(exception);
            String message;
            TextResource errorMessage;
            // The message is assigned inside the condition, so it is read once and is known to be
            // non-null in the first branch.
            if (domainError != null && (message = domainError.getMessage()) != null) {
                errorMessage = new TextResource(null, message, null, null, null, 29);
            } else {
                Object[] formatArgs = new Object[0];
                TextStyle s = TextStyle.DEFAULT;
                Integer messageRes = R.string.levelup_online_ordering_empty_state_generic_error_message;
                List formatArgList = ArraysKt.asList(formatArgs);
                errorMessage = new TextResource(null, null, messageRes, formatArgList, s, 3);
            }
            TextResource buttonText = TextResource.Companion.fromResource(R.string.levelup_generic_retry, new Object[0]);
            Companion buttonAction = Companion.INSTANCE;
            TextResource titleText = TextResource.Companion.fromResource(
                    R.string.levelup_online_ordering_empty_state_error_title, new Object[0]);
            EmptyStateMessageViewState errorViewState = new EmptyStateMessageViewState(errorMessage, buttonAction,
                    buttonText, null, null, titleText, true, 472);
            viewState = new OnlineOrderingViewState(errorViewState, false, 2);
        } else if (domainState instanceof UrlResult.Success) {
            viewState = new OnlineOrderingViewState(null, false, 3);
        } else if (Intrinsics.areEqual(domainState, UrlResult.Idle.INSTANCE)) {
            viewState = new OnlineOrderingViewState(null, true, 1);
        } else {
            // NoUrl is checked last, and anything that reaches here and is not NoUrl throws, so a
            // new UrlResult variant needs its own branch above.
            if (!Intrinsics.areEqual(domainState, UrlResult.NoUrl.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            TextResource bodyText = TextResource.Companion.fromResource(
                    R.string.levelup_online_ordering_empty_state_invalid_url_error_message, new Object[0]);
            TextResource titleText = TextResource.Companion.fromResource(
                    R.string.levelup_online_ordering_empty_state_error_title, new Object[0]);
            // Unlike the error branch, no button action or button text is passed, so the
            // missing-URL message offers no retry.
            EmptyStateMessageViewState errorViewState = new EmptyStateMessageViewState(bodyText, null, null, null,
                    null, titleText, true, 478);
            viewState = new OnlineOrderingViewState(errorViewState, false, 2);
        }
        return viewState;
    }
}
