/*
 * Gates the app behind a saved password: LockActivity hosts LevelUpLockFragment and passes key-up
 * events to it, and the fragment checks each entry against the saved password. The failed-attempt
 * count is read through a preference loader on resume. It is written back on a background thread
 * on pause and on success. While it is -1 the count has not loaded yet. An entry made before the
 * count arrives is parked in pendingPassword behind a progress dialog, then checked when the
 * loader delivers, and the dialog is removed through DismissHandler. A correct entry finishes with
 * RESULT_OK, and reaching six misses since the last success logs the user out.
 */
package com.meldelia.levelup.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.fragment.AbstractLockFragment;
import com.meldelia.levelup.ui.fragment.dialog.ProgressDialogFragment;

import app.integrations.Analytics;
import app.integrations.CrashReporter;
import app.database.DatabaseProvider;
import app.haptics.HapticFeedback;
import app.levelup.helpers.AppHelpers;
import menu.BundleKeys;
import app.loader.PrimitiveTypePreferenceLoader;
import app.ordering.RequestCodes;
import app.analytics.AnalyticsTracker;

import java.lang.ref.WeakReference;

public class LockActivity extends NavigationBaseActivity {
    /**
     * Lock fragment shown when a password has been configured by the user.
     */
    public static final class LevelUpLockFragment extends AbstractLockFragment {
        /**
         * Loads the number of failed attempts the user has made.
         */
        public final class AttemptCountCallbacks implements androidx.loader.app.LoaderManager.LoaderCallbacks<Integer> {
            @Override
            public final void onLoadFinished(final androidx.loader.content.Loader<Integer> loader, final Integer data) {
                // Skips delivery once the activity is finishing, so no password check or dialog
                // work runs on a closing screen.
                if (!requireActivity().isFinishing()) {
                    // A missing preference arrives as null and is treated as zero attempts, which
                    // also clears the -1 not-loaded marker.
                    if (null != data) {
                        onAttemptCountLoaded(LevelUpLockFragment.this, data);
                    } else {
                        onAttemptCountLoaded(LevelUpLockFragment.this, Integer.valueOf(0));
                    }
                }
            }

            @Override
            public final void onLoaderReset(final androidx.loader.content.Loader<Integer> loader) {
                // Do nothing.
            }

            @NonNull
            @Override
            public final androidx.loader.content.Loader<Integer> onCreateLoader(int id, final Bundle bundle) {
                // Reads the count under the same preference key that cancelPendingSubscription
                // writes, so the two keys must stay in step.
                return new PrimitiveTypePreferenceLoader<>(
                        requireContext(),
                        "com.meldelia.levelup.ui.storage.preference.integer_password_attempt_count",
                        Integer.class);
            }
        }

        public static final int LOADER_ID = RequestCodes.nextRequestCode();

        /**
         * Holds a password typed while attemptCount was still -1 until onAttemptCountLoaded checks
         * and clears it.
         */
        public String pendingPassword;
        /**
         * -1 means the stored count has not arrived yet; validatePassword queues entries while it
         * holds.
         */
        public int attemptCount = -1;
        public final LevelUpLockFragment.AttemptCountCallbacks attemptCountCallbacks =
                new LevelUpLockFragment.AttemptCountCallbacks();
        /**
         * Resolved in onCreate; perform() runs on each wrong entry.
         */
        public HapticFeedback passwordStore;
        public DismissHandler handler;

        /**
         * Sets the number of times the user attempted a password and checks any password that
         * was entered before the count was loaded.
         *
         * @param fragment the fragment whose attempt count was loaded
         * @param attemptCount the number of times the user entered a password
         */
        public static void onAttemptCountLoaded(final LevelUpLockFragment fragment,
                @IntRange(from = 0) final Integer attemptCount) {
            // The count must be set before the pending check below, otherwise validatePassword
            // would still see -1 and park the password again instead of checking it.
            fragment.attemptCount = attemptCount;
            final String pendingPassword = fragment.pendingPassword;
            if (null != pendingPassword) {
                fragment.validatePassword(pendingPassword);
                fragment.pendingPassword = null;
                // Message 0 is the only one DismissHandler acts on; it removes the progress dialog
                // shown while the password waited.
                fragment.handler.sendEmptyMessage(0);
            }
        }

        @Override
        public final void validatePassword(@NonNull final String password) {
            // Wait until we've loaded the saved attempt count
            if (-1 == attemptCount) {
                // Only the latest entry is kept, so typing again before the load replaces the
                // earlier one.
                pendingPassword = password;
                // Show a progress dialog until the attempt count is loaded.
                final FragmentManager fragmentManager = getParentFragmentManager();
                // The tag lookup keeps repeated early entries from stacking several progress
                // dialogs.
                if (null == fragmentManager
                        .findFragmentByTag(ProgressDialogFragment.class.getName())) {
                    ProgressDialogFragment.newInstance(R.string.levelup_progress_dialog_default_text)
                            .show(fragmentManager, ProgressDialogFragment.class.getName());
                }
            } else if (TextUtils.equals(password, savedPassword)) {
                // If we match on this pass, finish activity and report good result.
                attemptCount = 0;
                // attemptCount was just reset to 0, and this saves the zero in the background
                // before the activity finishes.
                cancelPendingSubscription();
                final Activity activity = requireActivity();
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                // Example: a stored count of 2 becomes 3 here and is sent to analytics as attempt
                // number 3.
                attemptCount++;
                passwordStore.perform();
                final String actionName =
                        getString(
                                R.string.levelup_analytics_action_password_lock_attempt);
                final String categoryName =
                        getString(R.string.levelup_analytics_category_ui_action);
                final String labelName =
                        getString(R.string.levelup_analytics_label_password_attempt_number);
                final Long attemptNumber = (long) attemptCount;

                // Analytics errors are caught and passed to the crash reporter, so they cannot
                // interrupt the lock flow.
                try {
                    final AnalyticsTracker tracker = Analytics.analytics;
                    if (tracker != null) {
                        tracker.logEvent(actionName, categoryName, labelName, attemptNumber);
                    }
                } catch (Throwable e) {
                    CrashReporter.report(e);
                }

                // Below the maximum of 6 attempts, show an error. Otherwise log the user out.
                if (6 > attemptCount) {
                    setMessage(getString(R.string.levelup_lock_incorrect_password));
                } else {
                    final String logOutActionName =
                            getString(R.string.levelup_analytics_action_password_lock_attempt);
                    final String logOutCategoryName =
                            getString(R.string.levelup_analytics_category_ui_action);
                    final String logOutLabelName =
                            getString(R.string.levelup_analytics_label_log_out);

                    Analytics.logEvent(logOutActionName,
                            logOutCategoryName, logOutLabelName, 8);

                    // Leaves through the logout helper with the too-many-attempts message instead
                    // of finishing with a result.
                    BundleKeys.logOut(requireActivity(), R.string.levelup_lock_too_many_attempts);
                }
            }
        }

        @Override
        public final void onPasswordSubmitted(@NonNull final String password) {
            // With no saved password, any submission unlocks, even an empty one.
            if (TextUtils.isEmpty(savedPassword)) {
                // If no pin is set, finish activity and report good result.
                final Activity activity = requireActivity();
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                super.onPasswordSubmitted(password);
            }
        }

        /**
         * Runs the attempt count task in the background once the count has been loaded.
         */
        public final void cancelPendingSubscription() {
            // Only a loaded count is written, so the -1 marker never replaces a stored value; the
            // write runs on the IO scheduler and its result is ignored.
            if (-1 != attemptCount) {
                io.reactivex.Observable.fromCallable(() -> { DatabaseProvider.requireDatabase().getRestaurantStore().update("com.meldelia.levelup.ui.storage.preference.integer_password_attempt_count", String.valueOf(attemptCount)); return attemptCount; }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
            }
        }

        @Override
        public final void onCreate(@Nullable final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The handler holds the activity weakly, so a queued dismiss message does not keep a
            // destroyed activity alive.
            handler = new DismissHandler(requireActivity());
            passwordStore = (HapticFeedback) AppHelpers.resolveKoinDependencyByClass(HapticFeedback.class);
        }

        @Override
        public final void onPause() {
            super.onPause();
            // Saves the current count each time the fragment leaves the foreground.
            cancelPendingSubscription();
        }

        @Override
        public final void onResume() {
            super.onResume();
            // initLoader keeps an existing loader across resumes and hands its result to the
            // callbacks again.
            androidx.loader.app.LoaderManager.getInstance(this)
                    .initLoader(LOADER_ID, null, attemptCountCallbacks);
        }

        /**
         * A handler for dismissing an enqueued {@link ProgressDialogFragment} from a given
         * {@link FragmentActivity}.
         */
        public static final class DismissHandler extends Handler {
            /**
             * The {@link FragmentActivity} from which to dismiss any enqueued
             * {@link ProgressDialogFragment}.
             */
            public final WeakReference<FragmentActivity> activity;

            /**
             * Creates the {@link com.meldelia.levelup.ui.activity.LockActivity.LevelUpLockFragment.DismissHandler}.
             *
             * @param activity the {@link FragmentActivity} from
             *                 which to dismiss any enqueued {@link ProgressDialogFragment}.
             */
            public DismissHandler(@NonNull final FragmentActivity activity) {
                this.activity = new WeakReference<>(activity);
            }

            @Override
            public final void handleMessage(@NonNull final Message msg) {
                // The activity may have been collected or may be finishing when the message runs;
                // either case skips the dismiss.
                final FragmentActivity fragmentActivity = activity.get();
                if (msg.what == 0 && null != fragmentActivity
                        && !fragmentActivity.isFinishing()) {
                    ProgressDialogFragment
                            .dismissProgress(fragmentActivity.getSupportFragmentManager());
                }
            }
        }

        @Override
        public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // Show the default prompt if there is no pending message to present.
            if (TextUtils.isEmpty(message)) {
                setMessage(getString(R.string.levelup_lock_enter_password));
            }
        }
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.levelup_activity_lock);
        setTitle(R.string.levelup_title_lock);
    }

    @Override
    public final boolean onKeyUp(final int keyCode, @NonNull final KeyEvent event) {
        // Finds the fragment by its class-name tag; if it is absent or declines the key, default
        // handling runs.
        final AbstractLockFragment levelUpLockFragment =
                (LevelUpLockFragment) getSupportFragmentManager()
                        .findFragmentByTag(LevelUpLockFragment.class.getName());

        if (levelUpLockFragment != null
                && levelUpLockFragment.handleKeyUp(keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final void configureActionBar(final boolean enableUpNavigation, final boolean showLogo) {
        // Hide the logo.
        super.configureActionBar(false, false);
    }
}
