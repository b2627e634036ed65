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

import app.dialog.listeners.WifiSettingsCloseListener;
import app.dialog.listeners.WifiSettingsOpenListener;

/**
 * Displays a dialog offering to open the Wi-Fi settings.
 */
public abstract class AbstractWifiSettingsDialogFragment extends DialogFragment {

    /**
     * Argument key to indicate the dialog title.
     */
    public static final String titleKey = BundleKeys.key(
            AbstractWifiSettingsDialogFragment.class, "titleText");

    /**
     * Argument key to indicate the dialog body.
     */
    public static final String messageKey = BundleKeys.key(
            AbstractWifiSettingsDialogFragment.class, "messageText");

    /**
     * Called when the dialog is cancelled.
     */
    public abstract void onWifiSettingsCancelled();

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

        // "OK" Button to open wifi settings
        builder.setPositiveButton(R.string.levelup_generic_wifi_settings,
                new WifiSettingsOpenListener(this));

        // "Cancel" Button
        builder.setNegativeButton(R.string.levelup_generic_cancel,
                new WifiSettingsCloseListener(this));

        return builder.create();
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
            throw new IllegalArgumentException("Fragment arguments must contain "
                    + "title and message text");
        }
    }

    /**
     * A {@link DialogInterface.OnCancelListener#onCancel(DialogInterface)} method.  See
     * the Dialog reference for information about how to use this.
     *
     * @param dialog {@inheritDoc}
     */
    @Override
    public final void onCancel(@NonNull final DialogInterface dialog) {
        // Runs only when the dialog is cancelled, for example with the back key. The Cancel
        // button's listener is separate.
        onWifiSettingsCancelled();
    }
}
