/*
 * Shows the logged-out landing layout and title with no logo and no up navigation.
 * ONBOARDING_TUTORIAL_EXTRA names the stored flag that OnboardingTutorialActivity sets to true
 * when its tutorial is closed.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * The activity that's shown to the user when they aren't logged in.
 */
public class LoggedOutLandingActivity extends NavigationBaseActivity {

    /**
     * Prefixed with the class name so the key does not clash with unrelated keys.
     */
    @NonNull
    public static final String ONBOARDING_TUTORIAL_EXTRA =
            LoggedOutLandingActivity.class.getName() + ".onboarding_tutorial";

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.levelup_activity_logged_out_landing);
        setTitle(R.string.levelup_title_logged_out_landing);
    }

    @Override
    public final void configureActionBar(final boolean enableUpNavigation, final boolean showLogo) {
        // Hide the logo.
        super.configureActionBar(false, false);
    }
}
