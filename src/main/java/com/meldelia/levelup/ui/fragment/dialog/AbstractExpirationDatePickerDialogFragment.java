/*
 * Builds a month and year picker dialog from two NumberPickers and reports the chosen pair through
 * onExpirationDateSelected when OK is pressed. onCreate fills selectedMonth and selectedYear from
 * saved state if there is any, otherwise from the arguments, with -1 marking a missing value.
 * onCreateDialog reads those fields to preset the pickers, so onCreate must run first.
 * onSaveInstanceState copies the pickers' values back into the fields and the bundle, so a
 * recreated dialog reopens at the user's last choice.
 */
package com.meldelia.levelup.ui.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import menu.BundleKeys;

import com.kurejuicebar.kurejuicebar.android.app.R;

import views.ViewUtils;

/**
 * Displays a picker for credit card expiration date month and year selection.
 */
public abstract class AbstractExpirationDatePickerDialogFragment
        extends AbstractExpirationDateDialogFragment {

    /**
     * Month state key.
     */
    public static final String monthStateKey = BundleKeys.key(
            AbstractExpirationDatePickerDialogFragment.class, "mMonth");

    /**
     * Year state key.
     */
    public static final String yearStateKey = BundleKeys.key(
            AbstractExpirationDatePickerDialogFragment.class, "mYear");

    /**
     * Selected month (1-indexed).
     */
    public int selectedMonth;

    /**
     * Selected year.
     */
    public int selectedYear;

    /**
     * Month picker.
     */
    public NumberPicker monthPicker;

    /**
     * Year picker.
     */
    public NumberPicker yearPicker;

    /**
     * Create a {@link Dialog}.
     *
     * {@inheritDoc}
     * @param savedInstanceState {@inheritDoc}
     */
    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final FragmentActivity activity = requireActivity();
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final LayoutInflater inflater = LayoutInflater.from(activity);
        final View layout = inflater.inflate(R.layout.levelup_fragment_expiration_date_picker,
                null);

        builder.setView(layout);
        builder.setTitle(R.string.levelup_cc_add_expiration_date_dialog_title);

        // Cancelling through the fragment's own dialog goes down the cancel path, so
        // DialogFragment's onCancel runs as well as the dismissal.
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            /**
             * {@inheritDoc}
             * @param dialog {@inheritDoc}
             * @param which  {@inheritDoc}
             */
            @Override
            public final void onClick(@NonNull final DialogInterface dialog, final int which) {
                AbstractExpirationDatePickerDialogFragment.this.requireDialog().cancel();
            }
        });

        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            /**
             * {@inheritDoc}
             * @param dialog {@inheritDoc}
             * @param which  {@inheritDoc}
             */
            @Override
            public final void onClick(@NonNull final DialogInterface dialog, final int which) {
                // The year is the calendar year itself and the month is 1 to 12. Choosing the
                // third month entry passes month 3.
                onExpirationDateSelected(yearPicker.getValue(), monthPicker.getValue());
                dismiss();
            }
        });

        monthPicker = (NumberPicker) ViewUtils.findView(layout,
                R.id.levelup_expiration_date_picker_month);
        // There is one label per calendar month, built from the 0-based month index i. Because the
        // picker's values start at 1, value 1 displays monthList[0], value 2 displays
        // monthList[1], and so on.
        final String[] monthList = new String[monthCount];

        for (int i = 0; i < monthCount; i++) {
            monthList[i] = new ExpirationDateLabel(currentYear, i, requireContext()).toString();
        }

        monthPicker.setDisplayedValues(monthList);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);

        // A month of 0 (fields never set) or -1 (missing argument) falls back to the minimum,
        // month 1.
        if (selectedMonth > 0) {
            monthPicker.setValue(selectedMonth);
        } else {
            monthPicker.setValue(monthPicker.getMinValue());
        }

        yearPicker = (NumberPicker) ViewUtils.findView(layout,
                R.id.levelup_expiration_date_picker_year);
        // The lower bound is the year captured when the class was loaded, so earlier years can't
        // be chosen.
        yearPicker.setMinValue(currentYear);

        final Time time = new Time();
        time.set(System.currentTimeMillis());
        // The upper bound is 20 years past whichever is later: the captured year or the clock's
        // current year. With a captured year Y and a clock already at Y+1, the range is Y to Y+21.
        yearPicker.setMaxValue(Math.max(time.year, currentYear) + 20);

        // As with the month, 0 or -1 falls back to the lowest selectable year.
        if (selectedYear > 0) {
            yearPicker.setValue(selectedYear);
        } else {
            yearPicker.setValue(yearPicker.getMinValue());
        }

        return builder.create();
    }

    /**
     * {@inheritDoc}
     * @param savedInstanceState {@inheritDoc}
     */
    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, so recreating the dialog keeps the user's
        // in-progress choice instead of the original preset.
        if (savedInstanceState != null) {
            selectedMonth = savedInstanceState.getInt(monthStateKey);
            selectedYear = savedInstanceState.getInt(yearStateKey);
        } else if (getArguments() != null) {
            // A missing key yields -1, which onCreateDialog then replaces with the picker's
            // minimum.
            selectedMonth = getArguments() != null && getArguments().containsKey(monthKey)
                    ? getArguments().getInt(monthKey) : -1;
            selectedYear = getArguments() != null && getArguments().containsKey(yearKey)
                    ? getArguments().getInt(yearKey) : -1;
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param outState {@inheritDoc}
     */
    @Override
    public final void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);

        // The pickers are null until onCreateDialog has run. In that case the fields keep the
        // values read in onCreate, and those are what get saved.
        if (monthPicker != null) {
            selectedMonth = monthPicker.getValue();
        }

        if (yearPicker != null) {
            selectedYear = yearPicker.getValue();
        }

        outState.putInt(monthStateKey, selectedMonth);
        outState.putInt(yearStateKey, selectedYear);
    }
}
