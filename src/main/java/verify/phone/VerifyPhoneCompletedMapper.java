package verify.phone;

import auth.phone.PhoneState;

import mapping.NavEventMapper;

import wc.e_2;

/**
 * Only PhoneState.Done is accepted, and any other state throws. Done maps to Resend, which the
 * handler treats as finishing the flow with a result.
 */
public final class VerifyPhoneCompletedMapper implements NavEventMapper {
    @Override
    public Object map(Object obj) {
        PhoneState phoneState = (PhoneState) obj;
        e_2.v(phoneState, "domainState");
        if (!(phoneState instanceof PhoneState.Done)) {
            throw new IllegalStateException("Unknown domain state for navigation.");
        }
        return VerifyPhoneNavigationEvent.Resend.INSTANCE;
    }
}
