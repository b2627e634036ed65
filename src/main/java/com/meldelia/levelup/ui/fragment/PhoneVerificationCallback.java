/*
 * When app constants load, reads the phone-verification flag and updates the fragment's phone
 * field to match. With verification on, the field gets a focus listener and shows an error icon
 * while a loaded user's phone is unverified; with it off, both are cleared. Finally the fragment's
 * phoneVisible is set to the opposite of the flag.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.Context;
import android.widget.EditText;

import app.rewards2.ConstantsLoaderCallbacks;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.ui.activity.FocusChangeDispatcher;

/**
 * Loader callback for app constants; updates ui if phone-verification is enabled or disabled.
 */
public final class PhoneVerificationCallback extends ConstantsLoaderCallbacks {

    public final AbstractUserInfoFragment fragment;
    /**
     * @param fragment The owning Fragment.
     * @param context A Context.
     */
    public PhoneVerificationCallback(
            final AbstractUserInfoFragment fragment,
            final Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onConstantsLoaded(final AppConstants appConstants) {
        final boolean enablePhoneNumberVerification =
                appConstants.getEnablePhoneNumberVerification();

        // getView() is not null-checked, so this must run only while the fragment's view exists,
        // or it throws NullPointerException.
        final EditText phoneView =
                (EditText) fragment.getView().findViewById(R.id.levelup_user_phone);

        if (phoneView != null) {
            if (enablePhoneNumberVerification) {
                phoneView.setOnFocusChangeListener(
                        new FocusChangeDispatcher(fragment, 1));
            } else {
                // Passing null removes any listener set by an earlier load.
                phoneView.setOnFocusChangeListener(null);
            }

            // The icon needs all three: verification on, a loaded user, and that user's phone not
            // verified; a null user shows no icon.
            final boolean showErrorIcon = enablePhoneNumberVerification &&
                    fragment.mUser != null && !fragment.mUser.getPhoneIsVerified();

            if (showErrorIcon) {
                phoneView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        androidx.core.content.ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.levelup_ic_error_outline),
                        null);
            } else {
                // The four nulls clear the end drawable left by an earlier load.
                phoneView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }

        // Set even when the phone view is not found.
        fragment.phoneVisible = !enablePhoneNumberVerification;
    }
}
