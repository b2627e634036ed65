package com.meldelia.levelup.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import menu.BundleKeys;

import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * This dialog is intended to be shown when an update is required for the container app.
 */
public final class UpdateRequiredDialogFragment extends DialogFragment implements
        DialogInterface.OnClickListener {

    /**
     * An argument key used to indicate the message text.
     */
    public static final String messageKey = BundleKeys.key(UpdateRequiredDialogFragment.class,
                                "messageText");

    /**
     * An argument key used to indicate the title text.
     */
    public static final String titleKey = BundleKeys.key(UpdateRequiredDialogFragment.class,
            "titleText");

    /**
     * Used to initialize the {@link Dialog}.
     *
     * {@inheritDoc}
     * @param savedInstanceState {@inheritDoc}
     */
    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        // Both buttons share this listener, and onClick tells them apart by which.
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

        // OK Button
        builder.setPositiveButton(R.string.levelup_generic_ok, this);

        // Cancel Button
        builder.setNegativeButton(R.string.levelup_generic_cancel, this);

        // Store a reference to the Arguments bundle.
        final Bundle arguments = getArguments();

        //Set the message text
        builder.setMessage(arguments.getString(messageKey));

        //Set the title text
        builder.setTitle(arguments.getString(titleKey));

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
        if (args == null
                || args.getString(messageKey) == null
                || args.getString(titleKey) == null) {
            throw new IllegalArgumentException("Fragment arguments must contain "
                    + "title and message text");
        }
    }

    /**
     * A {@link DialogInterface.OnClickListener#onClick(DialogInterface, int)} method which
     * launches the application store.
     *
     * @param dialog {@inheritDoc}
     * @param which {@inheritDoc}
     */
    @Override
    public final void onClick(@NonNull final DialogInterface dialog, final int which) {
        // Any value other than the positive or negative button does nothing.
        if (DialogInterface.BUTTON_POSITIVE == which) {
            final Intent webIntent = new Intent(Intent.ACTION_VIEW);
            webIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            // The format receives the package name, so the link points at this app's own listing.
            webIntent.setData(Uri.parse(getString(R.string.levelup_app_store_url_format,
                    requireContext().getPackageName())));
            webIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // startActivity throws ActivityNotFoundException if no app can handle the view intent.
            requireActivity().startActivity(webIntent);
        } else if (DialogInterface.BUTTON_NEGATIVE == which) {
            // Declining the update finishes the activity instead of letting the user continue.
            requireActivity().finish();
        }
    }
}
