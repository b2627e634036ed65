package com.meldelia.levelup.ui.fragment.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import menu.BundleKeys;

import app.dialog.listeners.PickerCallback;

/**
 * Displays a picker for credit card expiration date month and year selection.
 *
 * @see #show(androidx.fragment.app.FragmentManager, String, int, int)
 */
public final class ExpirationDatePickerDialogFragment
        extends AbstractExpirationDatePickerDialogFragment {
    /**
     * Argument key for the fragment tag of the calling fragment.
     */
    public static final String tagKey = BundleKeys.key(ExpirationDatePickerDialogFragment.class,
            "mFragmentTag");

    /**
     * The calling fragment's tag.
     */
    public String fragmentTag;

    /**
     * Called when the expiration date has been selected.
     *
     * @param year the selected year
     * @param month the selected month
     */
    @Override
    public final void onExpirationDateSelected(final int year, final int month) {
        // The caller is found by tag in the parent manager. A fragment under that tag that is not
        // a PickerCallback fails the cast, and a missing one gets no call.
        final PickerCallback callbackTarget =
                (PickerCallback) getParentFragmentManager().findFragmentByTag(fragmentTag);
        if (callbackTarget != null) {
            callbackTarget.onSelected(year, month);
        }
    }

    /**
     * {@inheritDoc}
     * @param context {@inheritDoc}
     */
    @Override
    public final void onAttach(@NonNull final Context context) {
        super.onAttach(context);

        // Read at attach time so the tag is available to both the selection and the detach
        // callbacks. show always puts it into the arguments.
        fragmentTag = getArguments().getString(tagKey);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onDetach() {
        super.onDetach();

        // This runs on every detach, so the target receives onCancel even after onSelected.
        final PickerCallback callbackTarget =
                (PickerCallback) getParentFragmentManager().findFragmentByTag(fragmentTag);
        if (callbackTarget != null) {
            callbackTarget.onCancel();
        }
    }
}
