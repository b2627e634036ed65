package com.meldelia.levelup.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import menu.BundleKeys;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.dialog.listeners.RetryingFirstClickListener;
import app.dialog.listeners.RetryingSecondClickListener;

/**
 * Displays a basic dialog with two customizable options, intended for error handling.
 */
public abstract class AbstractRetryingBasicDialogFragment extends DialogFragment {

    /**
     * Argument key to indicate the dialog title.
     */
    public static final String titleKey = BundleKeys.key(
            AbstractRetryingBasicDialogFragment.class, "titleText");

    /**
     * Argument key to indicate the dialog body.
     */
    public static final String messageKey = BundleKeys.key(
            AbstractRetryingBasicDialogFragment.class, "messageText");

    /**
     * Key used to determine if the abort button was clicked.
     */
    public static final String abortClickedKey = BundleKeys.key(
            AbstractRetryingBasicDialogFragment.class, "mAbortClicked");

    /**
     * Key used to determine if the retry button was clicked.
     */
    public static final String retryClickedKey = BundleKeys.key(
            AbstractRetryingBasicDialogFragment.class, "mRetryClicked");

    /**
     * Key used to determine which button was clicked.
     */
    public static final String whichKey = BundleKeys.key(
            AbstractRetryingBasicDialogFragment.class, "mWhich");

    /**
     * Returns the "Abort" button {@link android.content.DialogInterface.OnClickListener}.
     *
     * @return An instance of an "Abort" button listener.
     */
    @NonNull
    public abstract DialogInterface.OnClickListener getAbortListener();

    /**
     * Returns the "Retry" button {@link android.content.DialogInterface.OnClickListener}.
     *
     * @return An instance of an "Retry" button listener.
     */
    @NonNull
    public abstract DialogInterface.OnClickListener getRetryListener();

    /**
     * Whether or not the abort button was clicked.
     */
    public boolean abortClicked;

    /**
     * Whether or not the retry button was clicked.
     */
    public boolean retryClicked;

    /**
     * Which button was clicked.
     */
    public int which = -1;

    /**
     * Used to initialize the {@link Dialog}.
     *
     * {@inheritDoc}
     * @param savedInstanceState {@inheritDoc}
     */
    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        // onAttach has already rejected missing arguments or a missing title or message, so args
        // is non-null here.
        final Bundle args = getArguments();

        final String messageStr = args.getString(messageKey);
        final String titleStr = args.getString(titleKey);

        final AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(titleStr);
        builder.setMessage(messageStr);

        // Retry Button
        builder.setPositiveButton(R.string.levelup_generic_retry, new RetryingSecondClickListener(this));

        // Abort Button
        builder.setNegativeButton(R.string.levelup_generic_abort, new RetryingFirstClickListener(this));

        return builder.create();
    }

    /**
     * Puts arguments into your {@link Bundle} to show this {@link DialogFragment}.
     *
     * @param args {@link Bundle} to put arguments form your dialog into.
     * @param title The title for the dialog.
     * @param message The messageText for the dialog.
     */
    public final void putArguments(@NonNull final Bundle args,
            @Nullable final String title, @Nullable final String message) {
        // The bundle is set as the arguments first, and the values are written into that object
        // afterwards.
        super.setArguments(args);

        args.putString(titleKey, title);
        args.putString(messageKey, message);
    }

    /**
     * {@inheritDoc}
     * @param context {@inheritDoc}
     */
    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);

        final Bundle args = getArguments();

        // Only null is rejected; any non-null string, including an empty one, passes. The failure
        // happens at attach time instead of producing a dialog with no text.
        if (args == null || args.getString(titleKey) == null || args.getString(messageKey)
                == null) {
            throw new IllegalArgumentException("Fragment arguments must contain "
                    + "title and message text");
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param savedInstanceState {@inheritDoc}
     */
    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the click flags and which, so a choice made before recreation still triggers
        // its listener on dismiss. The defaults match a fresh instance: false, false and -1.
        if (savedInstanceState != null) {
            abortClicked = savedInstanceState.getBoolean(abortClickedKey, false);
            retryClicked = savedInstanceState.getBoolean(retryClickedKey, false);
            which = savedInstanceState.getInt(whichKey, -1);
        }
    }

    /**
     * Runs the correct {@link DialogInterface.OnClickListener} once the {@link Dialog} is
     * dismissed
     *
     * @param dialog The entity calling the listener.
     */
    @Override
    public final void onDismiss(@NonNull final DialogInterface dialog) {
        super.onDismiss(dialog);

        // Abort is checked first, so if both flags are set only the abort listener runs. The
        // listeners run after super.onDismiss.
        if (abortClicked) {
            getAbortListener().onClick(dialog, which);
        } else if (retryClicked) {
            getRetryListener().onClick(dialog, which);
        }

        // The reset prevents a later dismiss from running a listener again. If a listener throws,
        // the reset is not reached.
        abortClicked = false;
        retryClicked = false;
        which = -1;
    }

    /**
     * {@inheritDoc}
     *
     * @param outState {@inheritDoc}
     */
    @Override
    public final void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);

        // The keys and defaults here must match the ones read in onCreate.
        outState.putBoolean(abortClickedKey, abortClicked);
        outState.putBoolean(retryClickedKey, retryClicked);
        outState.putInt(whichKey, which);
    }
}
