/*
 * Converts a phone verification state into the view state for the phone entry screen. Only
 * PhoneLengthValid can set the first flag, passing its valid value through. Error attaches an
 * error message wrapper, and Cancelled sets the third flag. Success, Pending, Ready and Checking
 * all map to the same state with every flag off and no error.
 */
package app.menu.status;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.api.ApiException;

import text.TextStyle;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import mapping.ViewStateMapper;

import auth.phone.VerifyPhoneState;

import app.verify.VerifyPhoneViewState;

import text.TextBinder;
import text.TextResource;

/**
 * Maps [VerifyPhoneState] to [VerifyPhoneViewState].
 */
public final class StatusViewStateMapper implements ViewStateMapper {
  /**
   * @return the view state given a verification state
   */
  @Override
  public final Object mapToViewState(final Object o) {
    VerifyPhoneState domainState = (VerifyPhoneState) o;
    Intrinsics.checkParameterIsNotNull(domainState, "domainState");

    if (domainState instanceof VerifyPhoneState.Cancelled) {
      return new VerifyPhoneViewState(false, null, true, 3);

    } else if (domainState instanceof VerifyPhoneState.Success) {
      return new VerifyPhoneViewState(false, null, false, 7);

    } else if (domainState instanceof VerifyPhoneState.Error) {
      // The throwable sits inside the verification result held by the error state rather than on
      // the state itself.
      Throwable error = ((VerifyPhoneState.Error) domainState).verifyPhoneResult.error;
      Integer genericError = R.string.levelup_generic_error;
      TextResource errorMessage;

      if (error instanceof ApiException) {
        // Only the first API error is used; for example, errors whose first message is "Invalid
        // number" show that text, while an empty error list gives the generic string.
        com.meldelia.levelup.core.model.Error apiError = CollectionsKt.firstOrNull(((ApiException) error).errors);
        String message;
        // Each step assigns as it is checked, so a missing error, a null message or a null text
        // result falls through to the generic error string.
        if (apiError == null || (message = apiError.getMessage()) == null
            || (errorMessage = TextBinder.fromText(message)) == null) {
          Object[] formatArgs = new Object[0];
          errorMessage = new TextResource(null, null, genericError, ArraysKt.asList(formatArgs), TextStyle.DEFAULT, 3);
        }
      } else {
        // Throwables that are not an ApiException always get the generic error string.
        Object[] formatArgs = new Object[0];
        errorMessage = new TextResource(null, null, genericError, ArraysKt.asList(formatArgs), TextStyle.DEFAULT, 3);
      }

      // The text is wrapped in the view state's own error message type instead of being passed as
      // a bare text resource.
      return new VerifyPhoneViewState(false, new VerifyPhoneViewState.ErrorMessage(errorMessage), false, 5);

    } else if (domainState instanceof VerifyPhoneState.PhoneLengthValid) {
      boolean valid = ((VerifyPhoneState.PhoneLengthValid) domainState).valid;
      // The valid value from the domain state is the only input in this mapper that reaches the
      // first flag.
      return new VerifyPhoneViewState(valid, null, false, 6);

    } else if (domainState instanceof VerifyPhoneState.Pending) {
      return new VerifyPhoneViewState(false, null, false, 7);

    } else if (domainState instanceof VerifyPhoneState.Ready) {
      return new VerifyPhoneViewState(false, null, false, 7);

    } else if (domainState instanceof VerifyPhoneState.Checking) {
      return new VerifyPhoneViewState(false, null, false, 7);

    } else {
      throw new NoWhenBranchMatchedException();
    }
  }
}
