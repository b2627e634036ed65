package com.meldelia.levelup.ui.fragment.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import menu.BundleKeys;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Displays a picker for credit card expiration date month and year selection.
 */
public abstract class AbstractExpirationDateDialogFragment extends DialogFragment {
    /**
     * A class used to generate labels for expiration date entries.
     */
    public static final class ExpirationDateLabel {
        /**
         * The label in question.
         */
        public final String label;

        /**
         * Used to create an expiration date label.
         *
         * @param year the selected year
         * @param month the selected month
         * @param context the context to retrieve string resources with
         */
        public ExpirationDateLabel(final int year,
                                   final int month,
                                   @NonNull final Context context) {
            final Calendar cal = Calendar.getInstance();
            // The day is set to 1 before the month so that a lenient calendar cannot roll over,
            // for example the 31st in a 30-day month moving on to the following month.
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.set(Calendar.MONTH, month);

            // month is 0-based: 0 gives the number 1 with the short name of the first month in the
            // default locale.
            label = context.getString(R.string.levelup_cc_add_expiration_date_label_format,
                    month + 1,
                    cal.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()));
        }

        /**
         * Return the expiration date's textual label.
         *
         * @return the label
         */
        @NonNull
        @Override
        public final String toString() {
            return label;
        }
    }

    /**
     * Expiration month key.
     */
    public static final String monthKey = BundleKeys.key(AbstractExpirationDateDialogFragment
            .class, "month");
    /**
     * Expiration year key.
     */
    public static final String yearKey = BundleKeys.key(AbstractExpirationDateDialogFragment
            .class, "year");
    /**
     * The integer value for the current year.
     */
    public static final int currentYear = Calendar.getInstance().get(Calendar.YEAR);

    /**
     * The count of months in a year.
     */
    public static final int monthCount = Calendar.getInstance().getMaximum(Calendar.MONTH) + 1;

    /**
     * Shows the expiration date picker unless one is already shown.
     *
     * @param fragmentManager the manager to show the picker with.
     * @param callerFragmentTag the tag of the fragment receiving the result.
     * @param year the preselected year.
     * @param month the preselected month.
     */
    public static void show(
            @NonNull final FragmentManager fragmentManager,
            @NonNull final String callerFragmentTag, final int year, final int month) {
        // Every picker shown here uses this one tag, so each manager shows at most one picker.
        final String tag = AbstractExpirationDateDialogFragment.class.getName();

        // A new picker is built only when the lookup by this tag returns null.
        if (null == fragmentManager.findFragmentByTag(tag)) {
            final ExpirationDatePickerDialogFragment picker =
                    new ExpirationDatePickerDialogFragment();

            final Bundle args = new Bundle();

            // The caller's tag goes into the same Bundle object after putPickerArguments has
            // handed it over.
            picker.putPickerArguments(args, year, month);
            args.putString(ExpirationDatePickerDialogFragment.tagKey, callerFragmentTag);

            picker.show(fragmentManager, tag);
        }
    }

    /**
     * Put arguments in the Bundle.
     *
     * @param args The Bundle to put arguments into.
     * @param year  The preselected year.
     * @param month The preselected month.
     */
    public final void putPickerArguments(@NonNull final Bundle args,
            @Nullable final Integer year,
            @Nullable final Integer month) {
        // The bundle is set as the arguments first, and the values are written into that object
        // afterwards.
        super.setArguments(args);

        // A null year or month leaves its key absent; onCreate then reads -1 for it.
        if (year != null) {
            args.putInt(yearKey, year);
        }

        if (month != null) {
            args.putInt(monthKey, month);
        }
    }

    /**
     * Called when the month and year have been selected.
     *
     * @param year  The selected year.
     * @param month The selected month.
     */
    public abstract void onExpirationDateSelected(final int year, final int month);
}
