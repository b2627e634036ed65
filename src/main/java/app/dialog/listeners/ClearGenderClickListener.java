/*
 * Clears the gender choice when its dialog button is clicked. The fragment gets
 * onGenderSelected(null), the same callback GenderItemClickListener uses for a picked label, and
 * the keyboard is then hidden through the stored view. Neither the dialog argument nor which is
 * read.
 */
package app.dialog.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import com.meldelia.levelup.ui.fragment.dialog.AbstractGenderPickerDialogFragment;

import app.ordering.KeyboardUtils;

public final class ClearGenderClickListener implements DialogInterface.OnClickListener {
    @NonNull
    public final AbstractGenderPickerDialogFragment fragment;

    @NonNull
    public final View view;

    public ClearGenderClickListener(
        @NonNull AbstractGenderPickerDialogFragment fragment,
        @NonNull View view
    ) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        fragment.onGenderSelected(null);
        KeyboardUtils.hideKeyboard(view);
    }
}
