package app.checkout.review2;

import com.meldelia.levelup.core.model.User;

import app.evvevo.IxleTraPreferences;

/**
 * The review screen's phone-field check (R8 merged it into a helper class): the phone input is
 * shown when the merchant requires contact info and the signed-in user has no phone number on
 * the account. The field is still filled with the stored or account number, so a hidden field
 * carries the account phone into the order.
 */
public final class PhoneFieldCheck {

    private PhoneFieldCheck() {
    }

    public static boolean isPhoneFieldShown(IxleTraPreferences checkoutConfiguration, User user) {
        return checkoutConfiguration.contactInfoRequired
                && (user == null || user.getPhone() == null || user.getPhone().trim().isEmpty());
    }
}
