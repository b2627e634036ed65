/*
 * Reacts to a tap on a row of the gender list. Tapping any label other than the fragment's custom
 * label hides the custom EditText, reports that label through onGenderSelected and dismisses the
 * fragment. Tapping the custom label leaves the dialog open, shows the EditText and asks
 * KeyboardUtils to show the keyboard on it, delayed by the 100L argument.
 */
package app.dialog.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.fragment.dialog.AbstractGenderPickerDialogFragment;

import app.ordering.KeyboardUtils;

public final class GenderItemClickListener implements AdapterView.OnItemClickListener {

    @NonNull
    public final EditText customEntry;
    @NonNull
    public final AbstractGenderPickerDialogFragment fragment;
    @NonNull
    public final String[] genderLabels;

    public GenderItemClickListener(
        @NonNull String[] genderLabels,
        @NonNull AbstractGenderPickerDialogFragment fragment,
        @NonNull EditText customEntry
    ) {
        this.genderLabels = genderLabels;
        this.fragment = fragment;
        this.customEntry = customEntry;
    }

    @Override
    public final void onItemClick(
        final AdapterView<?> parent,
        final View view,
        final int position,
        final long id
    ) {
        // The match is by label text, and position indexes genderLabels directly, so the array
        // must be in the same order as the list rows.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(genderLabels[position],
                fragment.getString(R.string.levelup_gender_label_custom))) {

            customEntry.setVisibility(View.GONE);

            fragment.onGenderSelected(genderLabels[position]);
            fragment.dismiss();

            return;
        }

        customEntry.setVisibility(View.VISIBLE);
        KeyboardUtils.showKeyboardDelayed(customEntry, 100L);
    }
}
