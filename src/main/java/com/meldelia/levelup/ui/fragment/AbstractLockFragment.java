/*
 * Runs a four-digit PIN keypad. The content stays invisible until a loader has read the stored
 * lock password from preferences; onPasswordLoaded keeps that password and shows the keypad.
 * Digits come from the on-screen keys or from handleKeyEvent, and build up confirmPassword, which
 * drives the filled indicators. At four digits, a runnable is posted to the view. checkLock then
 * clears the entry and passes the PIN through onPasswordSubmitted, validatePassword and
 * onPasswordEntered, hooks a subclass overrides. The view fields are nulled in onDestroyView, so
 * every view update checks for null first.
 */
package com.meldelia.levelup.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.databinding.LevelupFragmentLockBinding;
import com.meldelia.levelup.ui.databinding.LevelupLockDisplayBinding;
import com.meldelia.levelup.ui.databinding.LevelupLockKeypadBinding;

import app.loader.PrimitiveTypePreferenceLoader;
import app.ordering.RequestCodes;

/**
 * A PIN keypad. The stored lock password is loaded first (the content stays hidden until then);
 * each full PIN typed on the keypad (or the hardware number keys) is submitted to
 * {@link #onPasswordSubmitted(String)}.
 */
public abstract class AbstractLockFragment extends Fragment {

    /**
     * The number of digits of a lock password.
     */
    public static final int PASSWORD_LENGTH = 4;

    /**
     * Loader id drawn once, when the class loads; onViewCreated uses it with initLoader.
     */
    public static final int PASSWORD_LOADER_ID = RequestCodes.nextRequestCode();

    /**
     * Preference key the loader reads the stored password from, as a String.
     */
    public static final String PASSWORD_KEY = "com.meldelia.levelup.ui.storage.preference.string_security_password";

    /**
     * The stored lock password (empty when none is set); {@link #savedPassword} is the same value.
     */
    @Nullable
    public String password;

    /**
     * Set to the same value as password in onPasswordLoaded.
     */
    @Nullable
    public String savedPassword;

    /**
     * The digits typed so far.
     */
    @NonNull
    public String confirmPassword = "";

    /**
     * The message shown above the indicators.
     */
    @Nullable
    public String message;

    /**
     * Null while there is no view; setMessage still records the text in message, so onViewCreated
     * can show it later.
     */
    @Nullable
    public TextView messageView;

    @Nullable
    public LinearLayout indicatorsView;

    @Nullable
    public View contentView;

    /**
     * Loader callbacks that feed the stored password into onPasswordLoaded.
     */
    public final LoaderManager.LoaderCallbacks<String> passwordCallbacks = new LoaderManager.LoaderCallbacks<String>() {
        @NonNull
        @Override
        public Loader<String> onCreateLoader(final int id, @Nullable final Bundle args) {
            return new PrimitiveTypePreferenceLoader<>(requireContext(), PASSWORD_KEY, String.class);
        }

        @Override
        public void onLoadFinished(@NonNull final Loader<String> loader, final String data) {
            // A missing preference arrives as null and becomes "", so password and savedPassword
            // are never null after loading.
            onPasswordLoaded(data == null ? "" : data);
        }

        @Override
        public void onLoaderReset(@NonNull final Loader<String> loader) {
        }
    };

    /**
     * Keeps the stored password and shows the keypad.
     */
    public void onPasswordLoaded(@NonNull final String storedPassword) {
        password = storedPassword;
        savedPassword = storedPassword;
        setContentVisible(true);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final LevelupFragmentLockBinding binding = LevelupFragmentLockBinding.inflate(inflater, container, false);
        // Built in code to stack the message display above the keypad inside the inflated root.
        final LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        final LevelupLockDisplayBinding display = LevelupLockDisplayBinding.inflate(inflater, content);
        final LevelupLockKeypadBinding keypad = LevelupLockKeypadBinding.inflate(inflater, content, true);
        ((ViewGroup) binding.getRoot()).addView(content);
        messageView = display.getRoot().findViewById(android.R.id.text1);
        indicatorsView = display.getRoot().findViewById(R.id.levelup_lock_indicators);
        // Array index equals the digit the key types.
        final int[] keys = {R.id.levelup_keypad_key_0, R.id.levelup_keypad_key_1, R.id.levelup_keypad_key_2,
                R.id.levelup_keypad_key_3, R.id.levelup_keypad_key_4, R.id.levelup_keypad_key_5,
                R.id.levelup_keypad_key_6, R.id.levelup_keypad_key_7, R.id.levelup_keypad_key_8,
                R.id.levelup_keypad_key_9};
        for (int digit = 0; digit < keys.length; digit++) {
            // Converts the index to its character, e.g. 7 gives '7'; each lambda captures its own
            // key.
            final char key = (char) ('0' + digit);
            keypad.getRoot().findViewById(keys[digit]).setOnClickListener(view -> onDigitEntered(key));
        }
        keypad.getRoot().findViewById(R.id.levelup_lock_key_backspace).setOnClickListener(view -> onBackspace());
        contentView = content;
        // Hidden until onPasswordLoaded calls setContentVisible(true).
        content.setVisibility(View.INVISIBLE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Re-shows a message set earlier, e.g. one set before the view existed.
        if (!TextUtils.isEmpty(message)) {
            setMessage(message);
        }
        // Redraws indicators for digits typed before the view was recreated.
        updateIndicators();
        // initLoader reuses an existing loader with this id, so a recreated view gets the loaded
        // password again instead of starting a new load.
        LoaderManager.getInstance(this).initLoader(PASSWORD_LOADER_ID, null, passwordCallbacks);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so later calls skip the destroyed views instead of touching them.
        messageView = null;
        indicatorsView = null;
        contentView = null;
    }

    public void setContentVisible(final boolean isVisible) {
        if (contentView != null) {
            contentView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setMessage(@Nullable final String message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    public void showMessage(@Nullable final String message) {
        setMessage(message);
    }

    public void onDigitEntered(final char digit) {
        // Digits past the fourth are ignored, e.g. while a full PIN waits to be submitted.
        if (confirmPassword.length() >= PASSWORD_LENGTH) {
            return;
        }
        confirmPassword = confirmPassword + digit;
        updateIndicators();
        if (confirmPassword.length() == PASSWORD_LENGTH) {
            // Submitted on the next loop pass, so the last indicator is drawn first.
            final View view = getView();
            if (view != null) {
                view.post(new LockResumeRunnable(this));
            } else {
                // Without a view there is nothing to post to or draw, so the PIN is checked at
                // once.
                checkLock();
            }
        }
    }

    public void onBackspace() {
        if (!confirmPassword.isEmpty()) {
            confirmPassword = confirmPassword.substring(0, confirmPassword.length() - 1);
            updateIndicators();
        }
    }

    /**
     * Submits the typed PIN once it is complete, and clears the entry.
     */
    public void checkLock() {
        // Does nothing with fewer than four digits. The entry is cleared and the indicators
        // redrawn before the hook runs, so the hook sees an empty keypad.
        if (confirmPassword.length() == PASSWORD_LENGTH) {
            final String entered = confirmPassword;
            confirmPassword = "";
            updateIndicators();
            onPasswordSubmitted(entered);
        }
    }

    /**
     * One indicator is filled (activated) for each digit typed so far.
     */
    public void updateIndicators() {
        if (indicatorsView != null) {
            // One filled indicator per digit typed, e.g. with 2 digits and 4 indicators, children
            // 0 and 1 are activated and 2 and 3 are not.
            for (int i = 0; i < indicatorsView.getChildCount(); i++) {
                indicatorsView.getChildAt(i).setActivated(i < confirmPassword.length());
            }
            // The content description is the digit count, e.g. "2", so the PIN itself is never
            // exposed.
            indicatorsView.setContentDescription(String.valueOf(confirmPassword.length()));
        }
    }

    /**
     * Passes the PIN on to validatePassword, which passes it to onPasswordEntered, which does
     * nothing by default; subclasses may override any step of the chain.
     */
    public void onPasswordSubmitted(@NonNull final String password) {
        validatePassword(password);
    }

    public void validatePassword(@NonNull final String password) {
        onPasswordEntered(password);
    }

    public void onPasswordEntered(@NonNull final String password) {
    }

    /**
     * Number keys type a digit and the delete key removes one.
     *
     * @return true when the key was handled.
     */
    public boolean handleKeyEvent(final int keyCode, @NonNull final KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // The number key codes are consecutive, so KEYCODE_5 minus KEYCODE_0 gives 5, which
            // becomes '5'.
            onDigitEntered((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            onBackspace();
            return true;
        }
        // Any other key is left for the caller to handle.
        return false;
    }

    public boolean handleKeyUp(final int keyCode, @NonNull final KeyEvent event) {
        // Handles keys on key-up through the same digit and delete rules.
        return handleKeyEvent(keyCode, event);
    }
}
