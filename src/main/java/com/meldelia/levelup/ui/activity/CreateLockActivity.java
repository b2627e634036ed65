/*
 * Screen for creating or removing the lock password. The nested fragment keeps two pieces of state
 * across recreation: isLocked, meaning the current password must be typed to disable the lock, and
 * lastPassword, the first entry of a new password waiting to be confirmed. When the content
 * becomes visible, an empty stored password switches the fragment to create mode. In create mode a
 * matching second entry is written to storage on the io scheduler; in disable mode the correct
 * password runs PasswordPreferenceCallable. Wrong entries trigger haptic feedback and a message.
 * The activity routes key-up events to the fragment found by its class-name tag.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.fragment.AbstractLockFragment;
import com.meldelia.levelup.ui.fragment.dialog.BasicDialogFragment;

import app.haptics.HapticFeedback;
import app.levelup.helpers.AppHelpers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import app.database.DatabaseProvider;

import menu.BundleKeys;

/**
 * The screen for creating or disabling the lock password.
 */
public class CreateLockActivity extends NavigationBaseActivity {

    /**
     * A fragment which creates (or disables) a lock password.
     */
    public static final class LevelUpLockFragment extends AbstractLockFragment {
        /**
         * These keys are built from the fragment class and used only in onCreate and
         * onSaveInstanceState.
         */
        public static final String isLockedKey =
                BundleKeys.key(LevelUpLockFragment.class, "mIsLocked");
        public static final String lastPasswordKey =
                BundleKeys.key(LevelUpLockFragment.class, "mLastPassword");

        /**
         * {@code true} while the existing lock password has to be entered to disable it.
         */
        public boolean isLocked = true;

        /**
         * The first typed new password. This is used for confirmation.
         */
        public String lastPassword;

        /**
         * The Haptic feedback.
         */
        public HapticFeedback lockStore;

        @Override
        public final void onCreate(@Nullable final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Saved values replace the defaults, so a rotation part-way through confirmation keeps
            // the first entry.
            if (savedInstanceState != null) {
                isLocked = savedInstanceState.getBoolean(isLockedKey);
                lastPassword = savedInstanceState.getString(lastPasswordKey);
            }

            // The haptic helper is resolved by class through AppHelpers and then cast.
            lockStore = (HapticFeedback) AppHelpers.resolveKoinDependencyByClass(HapticFeedback.class);
        }

        /**
         * On state save, persist the {@link #isLocked} and {@link #lastPassword} values.
         *
         * @param outState the bundle.
         */
        @Override
        public final void onSaveInstanceState(@NonNull final Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putBoolean(isLockedKey, isLocked);
            outState.putString(lastPasswordKey, lastPassword);
        }

        @Override
        public final void setContentVisible(final boolean isVisible) {
            if (isVisible) {
                // This is the inherited password field; if it is empty, no lock password exists,
                // so the fragment switches to create mode before choosing a prompt.
                if (TextUtils.isEmpty(password)) {
                    isLocked = false;
                }

                // A prompt is shown only while confirmPassword is empty; it asks to disable the
                // lock when isLocked is true and to create one otherwise.
                if (TextUtils.isEmpty(confirmPassword)) {
                    if (isLocked) {
                        showMessage(getString(R.string.levelup_lock_disable_lock_password));
                    } else {
                        showMessage(getString(R.string.levelup_lock_create_a_lock_password));
                    }
                }
            }

            // The superclass call runs last, so the mode and the prompt are settled before the
            // content changes visibility.
            super.setContentVisible(isVisible);
        }

        @Override
        public final void onPasswordEntered(@NonNull final String password) {
            if (isLocked) {
                // The typed value is compared with the inherited stored password, not with
                // lastPassword.
                if (TextUtils.equals(password, this.password)) {
                    // The callable runs on the io scheduler and is subscribed with no handlers, so
                    // its result and any error are not observed here.
                    Observable.fromCallable(PasswordPreferenceCallable.INSTANCE)
                            .subscribeOn(Schedulers.io()).subscribe();

                    showLockDialog(
                            (CreateLockActivity) requireActivity(),
                            getString(R.string.levelup_lock_disabled_dialog_title),
                            getString(R.string.levelup_lock_disabled_dialog_message));

                    // After a successful disable, the next entry goes through the create flow.
                    isLocked = false;
                } else {
                    lockStore.perform();
                    showMessage(getString(R.string.levelup_lock_incorrect_password));
                }
            } else {
                // First entry: 1234 is stored as lastPassword. Typing 1234 again saves it; typing
                // 5678 shows the mismatch message, and lastPassword stays 1234 for the next try.
                if (TextUtils.isEmpty(lastPassword)) {
                    lastPassword = password;
                    showMessage(getString(R.string.levelup_lock_confirm_the_lock_password));
                } else if (TextUtils.equals(lastPassword, password)) {
                    // The confirmed password is written off the main thread under the literal
                    // preference key through the restaurant store.
                    Observable.fromCallable(() -> { DatabaseProvider.requireDatabase().getRestaurantStore().update("com.meldelia.levelup.ui.storage.preference.string_security_password", password); return true; })
                            .subscribeOn(Schedulers.io()).subscribe();

                    showLockDialog(
                            (CreateLockActivity) requireActivity(),
                            getString(R.string.levelup_lock_enabled_dialog_title),
                            getString(R.string.levelup_lock_enabled_dialog_message));
                } else {
                    lockStore.perform();
                    showMessage(getString(R.string.levelup_lock_passwords_do_not_match));
                }
            }
        }
    }

    /**
     * A helper method that displays an informative dialog message.
     *
     * @param activity the calling activity.
     * @param title the title of the dialog.
     * @param message the dialog description text.
     */
    public static void showLockDialog(@NonNull final CreateLockActivity activity,
            @NonNull final String title,
            @NonNull final String message) {
        // The dialog is shown only if no BasicDialogFragment with the same tag is already
        // attached, so repeated calls do not stack dialogs.
        if (activity.getSupportFragmentManager().findFragmentByTag(BasicDialogFragment.class.getName()) == null) {
            BasicDialogFragment.newInstance(title, message, true)
                    .show(activity.getSupportFragmentManager(), BasicDialogFragment.class.getName());
        }
    }

    @Override
    public final void onCreate(@Nullable final Bundle instance) {
        super.onCreate(instance);

        setContentView(R.layout.levelup_activity_create_lock);
        setTitle(R.string.levelup_title_create_lock);
    }

    @Override
    public final boolean onKeyUp(final int keyCode, final KeyEvent event) {
        final LevelUpLockFragment fragment = (LevelUpLockFragment)
                getSupportFragmentManager().findFragmentByTag(LevelUpLockFragment.class.getName());

        // && binds tighter than ||, so the superclass handles the key only when there is no
        // fragment or the fragment returns false.
        return fragment != null
                && fragment.handleKeyEvent(keyCode, event)
                || super.onKeyUp(keyCode, event);
    }
}
