package com.meldelia.levelup.ui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.dialog.listeners.DateOfBirthSetListener;

import menu.BundleKeys;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Calendar;
import java.util.Date;

import views.ViewUtils;

/**
 * Displays a date picker for date of birth selection.
 */
public abstract class AbstractDateOfBirthPickerDialogFragment extends DialogFragment {

    /**
     * Argument key for the date of birth.
     */
    public static final String dateOfBirthKey = BundleKeys.key(
            AbstractDateOfBirthPickerDialogFragment.class, "mDateOfBirth");

    /**
     * The date of birth.
     */
    public Date dateOfBirth;

    /**
     * Create a {@link Dialog}.
     *
     * {@inheritDoc}
     * @param savedInstanceState {@inheritDoc}
     */
    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {

        // requireActivity throws IllegalStateException if the fragment is not attached, so the
        // dialog is only built while attached.
        final FragmentActivity activity = requireActivity();

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        final LayoutInflater inflater = LayoutInflater.from(activity);

        // No parent is passed because the view is handed to the dialog below rather than attached
        // here.
        final View view = inflater.inflate(R.layout.levelup_fragment_date_of_birth_picker, null);

        final DatePicker dateOfBirthPicker =
                (DatePicker) ViewUtils.findView(view, R.id.levelup_date_picker);

        // dateOfBirth is never null here: onCreate, which runs first, always assigns it, falling
        // back to a default.
        final Calendar initialDate = Calendar.getInstance();
        initialDate.setTime(dateOfBirth);

        // Example: in year Y on a given day, the latest selectable date is that same day in year
        // Y-13.
        final Calendar maxDate = Calendar.getInstance();
        // The latest selectable date of birth is 13 years ago.
        maxDate.add(Calendar.YEAR, -13);
        maxDate.set(Calendar.HOUR_OF_DAY, 0);
        maxDate.set(Calendar.MINUTE, 0);
        maxDate.set(Calendar.SECOND, 0);
        maxDate.set(Calendar.MILLISECOND, 0);
        dateOfBirthPicker.setMaxDate(maxDate.getTime().getTime());

        // The initial date is applied after the maximum, so the range is already in place when the
        // date is set.
        dateOfBirthPicker.updateDate(initialDate.get(Calendar.YEAR),
                initialDate.get(Calendar.MONTH), initialDate.get(Calendar.DAY_OF_MONTH));

        // cal is the same Calendar object as initialDate, not a copy, and the OK listener receives
        // it.
        final Calendar cal = initialDate;
        builder.setView(view);
        builder.setTitle(R.string.levelup_date_of_birth_picker_dialog_title);

        // Cancels the dialog without selecting a date of birth if the "Cancel" button is clicked.
        builder.setNegativeButton(android.R.string.cancel, null);

        // Returns the selected date of birth if the "Ok" button is clicked.
        builder.setPositiveButton(android.R.string.ok, new DateOfBirthSetListener(this, cal, dateOfBirthPicker));

        return builder.create();

    }

    /**
     * Reads the initial date of birth from the arguments, defaulting to January 1st eighteen
     * years ago.
     *
     * {@inheritDoc}
     *
     * @param savedInstanceState {@inheritDoc}
     */
    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Date dateOfBirthArg = null;

        final Bundle arguments = getArguments();
        if (arguments != null) {
            // A value under this key that is not a Date fails here with ClassCastException.
            dateOfBirthArg = (Date) arguments.getSerializable(dateOfBirthKey);
        }

        // Example default: in year Y with no argument, the initial date is 1 January of year Y-18.
        if (dateOfBirthArg == null) {
            final Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -18);
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.set(Calendar.DAY_OF_YEAR, 1);
            dateOfBirthArg = calendar.getTime();
        }

        dateOfBirth = dateOfBirthArg;
    }

    /**
     * Called when the date of birth has been selected.
     */
    public abstract void onDateOfBirthSet();
}
