/*
 * Maps a verification domain state to a navigation event. Ready gives Cancel, Checking gives
 * Complete, and Success gives Code carrying its phone number. Every other state throws
 * IllegalStateException, so each new VerifyPhoneState subtype needs a branch here.
 */
package verify.phone;

import auth.phone.VerifyPhoneState;

import mapping.NavEventMapper;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyPhoneNavigationMapper implements NavEventMapper {
    @Override
    public Object mapToEvent(Object obj) {
        VerifyPhoneState verifyPhoneState = (VerifyPhoneState) obj;
        Intrinsics.checkNotNullParameter(verifyPhoneState, "domainState");
        if (verifyPhoneState instanceof VerifyPhoneState.Ready) {
            return VerifyPhoneNavigationEvent.Cancel.INSTANCE;
        }
        if (verifyPhoneState instanceof VerifyPhoneState.Checking) {
            return VerifyPhoneNavigationEvent.Complete.INSTANCE;
        }
        if (verifyPhoneState instanceof VerifyPhoneState.Success) {
            return new VerifyPhoneNavigationEvent.Code(((VerifyPhoneState.Success) verifyPhoneState).phoneNumber);
        }
        throw new IllegalStateException("Unknown domain state for navigation.");
    }
}
