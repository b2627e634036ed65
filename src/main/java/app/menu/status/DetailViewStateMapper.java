/*
 * Converts a phone-code state into the view state for the code verification screen. Error shows
 * the first API error message, or a generic error string when there is none. Idle and Started map
 * to fixed flags, and Started also carries the phone number and whether the continue button is
 * enabled. Done cannot be mapped and throws.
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

import auth.phone.PhoneState;

import app.verifyphone.VerifyPhoneCodeViewState;

import text.TextBinder;
import text.TextResource;

/**
 * Maps [PhoneState] to [VerifyPhoneCodeViewState].
 */
public final class DetailViewStateMapper implements ViewStateMapper {

  @Override
  public final Object mapToViewState(final Object o) {
    PhoneState domainState = (PhoneState) o;
    Intrinsics.checkParameterIsNotNull(domainState, "domainState");

    if (domainState instanceof PhoneState.Error) {
      Throwable error = ((PhoneState.Error) domainState).error;
      Integer genericError = R.string.levelup_generic_error;
      TextResource errorText;
      if (error instanceof ApiException) {
        // Only the first error of the exception is used; an empty error list makes firstOrNull
        // return null and leads to the generic text.
        com.meldelia.levelup.core.model.Error apiError = CollectionsKt.firstOrNull(((ApiException) error).errors);
        String errorMessage;
        // The conditions run left to right and assign as they go, so errorText is set from the
        // message when every step succeeds; a missing error, a null message or a null text result
        // falls through to the generic string.
        if (apiError == null || (errorMessage = apiError.getMessage()) == null
            || (errorText = TextBinder.fromText(errorMessage)) == null) {
          Object[] formatArgs = new Object[0];
          errorText = new TextResource(null, null, genericError, ArraysKt.asList(formatArgs), TextStyle.DEFAULT, 3);
        }
      } else {
        // Any throwable that is not an ApiException always gets the generic error string.
        Object[] formatArgs = new Object[0];
        errorText = new TextResource(null, null, genericError, ArraysKt.asList(formatArgs), TextStyle.DEFAULT, 3);
      }

      // The error branch sets the error text and the third flag to true and leaves the phone
      // number null.
      return new VerifyPhoneCodeViewState(errorText, null, true, false, false, 26);
    }

    if (domainState instanceof PhoneState.Idle) {
      return new VerifyPhoneCodeViewState(null, null, false, false, true, 15);
    } else if (domainState instanceof PhoneState.Started) {
      PhoneState.Started started = (PhoneState.Started) domainState;

      return new VerifyPhoneCodeViewState(null, started.phoneNumber, false, started.enableContinueButton, false, 21);
    } else if (domainState instanceof PhoneState.Done) {
      // Mapping Done always throws, so this mapper gives no view state for that state.
      throw new IllegalStateException("Unknown view state.");
    } else {
      throw new NoWhenBranchMatchedException();
    }
  }
}
