/*
 * Runs the forgot-password screen. On first creation it adds a fragment, seeded with the optional
 * email from the launching intent. That fragment wraps each submitted request in a worker fragment
 * paired with a parcelable submit callback. On success the callback shows a long toast, finishes
 * the activity, and then logs an analytics event. Any error raised while logging is passed to
 * crash reporting and does not propagate.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.AbstractSubmitRequestCallback;
import com.meldelia.levelup.ui.fragment.AbstractForgotPasswordFragment;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import app.analytics.AnalyticsBridge;
import enums.ChoiceUtils;
import app.levelup.helpers.AppHelpers;
import app.integrations.CrashReporter;
import menu.BundleKeys;

import kotlin.NoWhenBranchMatchedException;

/**
 * Activity for resetting a forgotten password.
 */
public class ForgotPasswordActivity extends NavigationBaseActivity {

    /**
     * Key for the start email value.
     */
    public static final String EXTRA_EMAIL =
            BundleKeys.key(ForgotPasswordActivity.class, "email");

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.levelup_activity_forgot_password);

        setTitle(R.string.levelup_title_forgot_password);

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so adding again would stack a duplicate.
        if (null == savedInstanceState) {

            final AbstractForgotPasswordFragment fragment = new ForgotPasswordFragment();
            final Bundle args = new Bundle();

            // When the intent has no email extra, getStringExtra returns null and that null is
            // what the fragment receives.
            fragment.setArgumentsWithEmail(args, getIntent().getStringExtra(EXTRA_EMAIL));

            // Tagged with the concrete fragment class name so the same instance can be looked up
            // later.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(
                            R.id.levelup_activity_content,
                            fragment,
                            ForgotPasswordFragment.class.getName())
                    .commit();
        }
    }

    /**
     * Concrete {@link androidx.fragment.app.Fragment} for forgot password.
     */
    public static final class ForgotPasswordFragment
            extends AbstractForgotPasswordFragment {
        @Override
        public final LevelUpWorkerFragment<?> createWorkerFragment(
                @NonNull final AbstractRequest request) {
            // Each worker gets a new callback instance, so no result state is shared between
            // submissions.
            return LevelUpWorkerFragment
                    .newInstance(request, new ForgotPasswordSubmitCallback());
        }
    }

    /**
     * Handles the submission of the forgot password request.
     */
    public static final class ForgotPasswordSubmitCallback
            extends AbstractSubmitRequestCallback<Parcelable> {

        /**
         * Standard parcel creator.
         */
        @NonNull
        public static final Parcelable.Creator<ForgotPasswordSubmitCallback> CREATOR =
                AbstractParcelableLevelUpWorkerCallback.creatorFor(
                        ForgotPasswordSubmitCallback.class);

        /**
         * Used when a worker is first created for a request.
         */
        public ForgotPasswordSubmitCallback() {
        }

        /**
         * Rebuilds the callback from a Parcel, in pair with CREATOR.
         */
        public ForgotPasswordSubmitCallback(@NonNull final Parcel in) {
            super(in);
        }

        @Override
        public final void onSuccess(@NonNull final FragmentActivity activity,
                                    @Nullable final Parcelable result) {
            // The application context is used because the activity is finished on the next line.
            Toast.makeText(activity.getApplicationContext(),
                    activity.getString(R.string.levelup_reset_password_success),
                    Toast.LENGTH_LONG).show();
            // Finishing happens before any analytics work, so an analytics failure cannot keep the
            // screen open.
            activity.finish();

            // Report the completed reset to analytics.
            try {
                // When no analytics kit is set, nothing is logged and no error is raised.
                final AppHelpers analytics = AnalyticsBridge.kit;
                if (analytics != null) {
                    final AnalyticsBridge instance = AnalyticsBridge.INSTANCE;
                    // Trace of the event type: ordinal 0 leaves eventType at 1; ordinal 1 sets it
                    // to 2; any other value throws, the catch below records it, and no event is
                    // logged.
                    int eventType = 1;
                    final int ordinal = ChoiceUtils.ordinal(1);
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        eventType = 2;
                    }
                    // No custom attributes are given; null goes through normalizeAttributes before
                    // logging.
                    analytics.logCustomEvent(
                            "forgot password completed",
                            eventType,
                            instance.normalizeAttributes(null));
                }
            }
            catch (final Throwable throwable) {
                // Catching Throwable keeps every analytics failure, including the unmatched-branch
                // exception, from reaching the success path after the activity has already
                // finished.
                CrashReporter.recordException(throwable);
            }
        }
    }

}
