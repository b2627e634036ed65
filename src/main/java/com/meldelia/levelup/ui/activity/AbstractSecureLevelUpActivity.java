/*
 * Guards activities behind an optional PIN lock. Each subclass adds a headless
 * SecurityCheckFragment on first creation, and the fragment loads the stored PIN through a loader.
 * On idle timeout, on resume, or on a lock-screen result, the fragment re-evaluates whether the
 * lock applies, launches the lock activity when needed, and tells the activity through
 * onLockStateChanged when the state flips. The activity forwards every user interaction to the
 * fragment to restart the idle timer. The last unlock time is static, so every secure activity in
 * the process shares it.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.fragment.AbstractIdleTimeoutFragment;

import menu.BundleKeys;

import app.ordering.RequestCodes;
import app.ordering.FlowType;

import intents.ActivityIntents;

import app.loader.PrimitiveTypePreferenceLoader;

public abstract class AbstractSecureLevelUpActivity extends NavigationBaseActivity {

    public static class SecurityCheckFragment extends AbstractIdleTimeoutFragment {
        public static final String KEY_IS_APP_LOCKED = BundleKeys.key(SecurityCheckFragment.class, "mIsAppLocked");
        public static final String KEY_IS_PRESENTING_LOCK = BundleKeys.key(SecurityCheckFragment.class, "mIsPresentingLock");
        public static final String KEY_PIN = BundleKeys.key(SecurityCheckFragment.class, "mPin");
        public static final int LOADER_ID = RequestCodes.nextRequestCode();
        /**
         * Starts at Long.MIN_VALUE so that, before any unlock, adding a positive timeout stays far
         * below elapsedRealtime and the lock counts as expired.
         */
        public static long lastUnlockElapsedMillis = Long.MIN_VALUE;

        public boolean presentingLock;
        public String pin;
        /**
         * Starts true, so the first evaluation that finds no lock needed still reports false to
         * onLockStateChanged.
         */
        public boolean appLocked = true;

        // True once the idle timeout has passed since the last recorded unlock.
        public final boolean isLockExpired() {
            return lastUnlockElapsedMillis + timeoutMillis <= SystemClock.elapsedRealtime();
        }

        public final void recordUnlockTime() {
            lastUnlockElapsedMillis = SystemClock.elapsedRealtime();
        }

        public final void updateLockState() {
            // A null pin means the loader has not delivered yet. An empty pin means none is set,
            // which never locks.
            if (this.pin == null) {
                return;
            }
            boolean z = !TextUtils.isEmpty(this.pin) && isLockExpired();
            // presentingLock stops a second lock screen from launching while one is already up.
            if (z && !this.presentingLock) {
                this.presentingLock = true;
                Intent lockIntent = ActivityIntents.forActionRes(requireContext(), R.string.levelup_activity_lock);
                FlowType flowType = FlowType.SECURITY;
                startActivityForResult(lockIntent, flowType.requestCode);
            }
            // While unlocked, each evaluation extends the unlock window. It calls the base
            // resetIdleTimer directly, skipping this class's expiry check.
            if (!z) {
                recordUnlockTime();
                super.resetIdleTimer();
            }
            if (z != this.appLocked) {
                ((AbstractSecureLevelUpActivity) requireActivity()).onLockStateChanged(z);
            }
            this.appLocked = z;
        }

        @Override
        public final void onIdleTimeout() {
            updateLockState();
        }

        @Override
        public final void resetIdleTimer() {
            // Interaction refreshes the unlock time only before expiry, so touching the screen
            // after the timeout does not silently unlock.
            if (!isLockExpired()) {
                recordUnlockTime();
            }
            super.resetIdleTimer();
        }

        @Override
        public final void onActivityResult(int i, int i2, Intent intent) {
            super.onActivityResult(i, i2, intent);
            FlowType flowType = FlowType.SECURITY;
            if (flowType.matchesCode(i)) {
                // -1 and 0 are RESULT_OK and RESULT_CANCELED. A passed lock screen is cleared and
                // unlocked, while backing out of it finishes the guarded activity.
                if (i2 == -1) {
                    this.presentingLock = false;
                    recordUnlockTime();
                    updateLockState();
                } else if (i2 == 0) {
                    requireActivity().finish();
                }
            }
        }

        @Override
        public final void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            if (bundle != null) {
                this.appLocked = bundle.getBoolean(KEY_IS_APP_LOCKED, true);
                this.presentingLock = bundle.getBoolean(KEY_IS_PRESENTING_LOCK);
                this.pin = bundle.getString(KEY_PIN);
            }
            // The loader reads the stored security password as a String and reports it to
            // PinLoaderCallbacks.
            androidx.loader.app.LoaderManager.getInstance(this).initLoader(LOADER_ID, null, new PinLoaderCallbacks());
        }

        @Override
        public final void onResume() {
            super.onResume();
            // Re-evaluates on return only once the timeout has passed since the last unlock.
            if (isLockExpired()) {
                updateLockState();
            }
        }

        @Override
        public final void onSaveInstanceState(Bundle bundle) {
            super.onSaveInstanceState(bundle);
            bundle.putBoolean(KEY_IS_APP_LOCKED, this.appLocked);
            bundle.putBoolean(KEY_IS_PRESENTING_LOCK, this.presentingLock);
            bundle.putString(KEY_PIN, this.pin);
        }

        public final class PinLoaderCallbacks implements androidx.loader.app.LoaderManager.LoaderCallbacks {
            @Override
            public final void onLoadFinished(androidx.loader.content.Loader loader, Object data) {
                String str = (String) data;
                if (SecurityCheckFragment.this.requireActivity().isFinishing()) {
                    return;
                }
                // A stored null becomes an empty pin, so a user without a PIN is treated as
                // unlocked rather than as still loading.
                if (str == null) {
                    SecurityCheckFragment.this.pin = "";
                    SecurityCheckFragment.this.updateLockState();
                } else {
                    SecurityCheckFragment.this.pin = str;
                    SecurityCheckFragment.this.updateLockState();
                }
            }

            @Override
            public final void onLoaderReset(androidx.loader.content.Loader loader) {
            }

            @Override
            public final androidx.loader.content.Loader onCreateLoader(int id, Bundle bundle) {
                return new PrimitiveTypePreferenceLoader<>(SecurityCheckFragment.this.requireContext(), "com.meldelia.levelup.ui.storage.preference.string_security_password", String.class);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it along with its saved lock state. Container 0 keeps it without a view.
        if (bundle == null) {
            SecurityCheckFragment securityCheckFragment = new SecurityCheckFragment();
            securityCheckFragment.setArgumentsWithTimeout(new Bundle(), getResources().getInteger(R.integer.levelup_security_timeout_millis));
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(0, securityCheckFragment, SecurityCheckFragment.class.getName());
            transaction.commit();
        }
    }

    public abstract void onLockStateChanged(boolean locked);

    @Override
    public void onUserInteraction() {
        // The lookup below assumes the fragment added in onCreate is already present under its
        // class-name tag, because the cast and call are made unconditionally.
        super.onUserInteraction();
        ((SecurityCheckFragment) getSupportFragmentManager().findFragmentByTag(SecurityCheckFragment.class.getName())).resetIdleTimer();
    }
}
