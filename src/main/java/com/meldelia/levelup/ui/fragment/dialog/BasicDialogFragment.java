package com.meldelia.levelup.ui.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import menu.BundleKeys;

import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * Displays a basic dialog with a single customizable option.
 */
public class BasicDialogFragment extends DialogFragment {

    /**
     * Argument key to indicate the dialog title.
     */
    public static final String titleKey = BundleKeys.key(BasicDialogFragment.class, "titleText");

    /**
     * Argument key to indicate the dialog body.
     */
    public static final String messageKey = BundleKeys.key(BasicDialogFragment.class,
            "messageText");

    /**
     * Argument key to indicate whether the parent Activity should be finished upon the dialog's
     * dismissal.
     */
    public static final String finishOnDismissKey = BundleKeys.key(BasicDialogFragment.class,
            "finishOnDismiss");

    /**
     * Creates a new instance of the {@link BasicDialogFragment}.
     *
     * @param title the title text.
     * @param message the message text.
     * @param finishOnDismiss whether the parent Activity should finish when the dialog is dismissed
     * @return a new instance.
     */
    @CheckResult
    @NonNull
    public static BasicDialogFragment newInstance(@Nullable final CharSequence title,
            @Nullable final CharSequence message, final boolean finishOnDismiss) {
        // title and message may be null here, but onAttach rejects null, so a null-text instance
        // fails once it is attached.
        final BasicDialogFragment fragment = new BasicDialogFragment();
        fragment.putArguments(new Bundle(), title, message, finishOnDismiss);
        return fragment;
    }

    /**
     * Used to initialize the {@link Dialog}.
     *
     * {@inheritDoc}
     * @param savedInstanceState {@inheritDoc}
     */
    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        // onAttach guarantees that args and both texts are non-null here.
        final Bundle args = getArguments();
        final CharSequence titleStr = args.getCharSequence(titleKey);
        final CharSequence messageStr = args.getCharSequence(messageKey);

        final AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(titleStr);
        builder.setMessage(messageStr);

        // OK Button
        builder.setPositiveButton(R.string.levelup_generic_ok, null);

        return builder.create();
    }

    /**
     * Puts arguments into your {@link Bundle} to show this {@link DialogFragment}.
     *
     * @param args {@link Bundle} to put arguments form your dialog into.
     * @param title The title for the dialog.
     * @param message The messageText for the dialog.
     * @param finishOnDismiss Whether the parent Activity should finish when the dialog is
     * dismissed.
     */
    public final void putArguments(@NonNull final Bundle args,
            @Nullable final CharSequence title, @Nullable final CharSequence message,
            final boolean finishOnDismiss) {
        // The bundle is set as the arguments first, and the values are written into that object
        // afterwards.
        super.setArguments(args);

        args.putCharSequence(titleKey, title);
        args.putCharSequence(messageKey, message);
        args.putBoolean(finishOnDismissKey, finishOnDismiss);
    }

    /**
     * {@inheritDoc}
     * @param context {@inheritDoc}
     */
    @Override
    public final void onAttach(@NonNull final Context context) {
        super.onAttach(context);

        final Bundle args = getArguments();

        // Only null is rejected, and the check happens at attach time instead of producing a
        // dialog with no text.
        if (args == null || args.getCharSequence(titleKey) == null || args.getCharSequence(
                messageKey) == null) {
            throw new IllegalArgumentException("Fragment arguments must contain title and "
                    + "message text");
        }
    }

    /**
     * A {@link DialogInterface.OnDismissListener#onDismiss(DialogInterface)} method. See the
     * Dialog reference for information about how to use this.
     *
     * {@inheritDoc}
     * @param dialog {@inheritDoc}
     */
    @Override
    public final void onDismiss(@NonNull final DialogInterface dialog) {
        super.onDismiss(dialog);

        final Bundle args = getArguments();

        // A missing key reads as false, so the activity is not finished.
        final boolean finishOnDismiss = args.getBoolean(finishOnDismissKey);

        if (finishOnDismiss) {
            final Activity activity = getActivity();

            // getActivity returns null once the fragment is detached; in that case there is
            // nothing to finish.
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
