/*
 * Maps a finished phone state to navigation. PhoneState.Done yields the Resend event, which the
 * handler treats as finishing with an OK result; any other state throws IllegalStateException.
 */
package verify.phone;

import auth.phone.PhoneState;

import mapping.NavEventMapper;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyPhoneCompletedMapper implements NavEventMapper {
    @Override
    public Object mapToEvent(Object obj) {
        PhoneState phoneState = (PhoneState) obj;
        Intrinsics.checkNotNullParameter(phoneState, "domainState");
        if (!(phoneState instanceof PhoneState.Done)) {
            throw new IllegalStateException("Unknown domain state for navigation.");
        }
        return VerifyPhoneNavigationEvent.Resend.INSTANCE;
    }
}
