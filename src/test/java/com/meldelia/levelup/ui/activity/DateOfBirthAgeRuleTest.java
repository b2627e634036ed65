/*
 * Shows the date-of-birth picker dialog in a bare AppCompat-themed activity and checks its bounds
 * and its preset. A test subclass records the date the picker holds when OK is pressed, which is
 * compared with 1 January 18 years back after the test checks that the latest pickable date falls
 * on today's day of year 13 years back.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.fragment.dialog.AbstractDateOfBirthPickerDialogFragment;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The age rule of the date-of-birth picker: the latest date that can be picked is the same day 13
 * years ago, so a user younger than 13 can't be entered.
 */
@RunWith(RobolectricTestRunner.class)
public final class DateOfBirthAgeRuleTest {

    /**
     * Public and static so the fragment manager can instantiate it; picked stays null until OK
     * calls onDateOfBirthSet.
     */
    public static final class Picker extends AbstractDateOfBirthPickerDialogFragment {
        Calendar picked;

        @Override
        public void onDateOfBirthSet() {
            final DatePicker datePicker = getDialog().findViewById(R.id.levelup_date_picker);
            // getInstance keeps the current time of day; only year, month (0-based in both
            // DatePicker and Calendar) and day are replaced.
            picked = Calendar.getInstance();
            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
    }

    @Test
    public void youngestPickableBirthdayIsThirteenYearsAgo() {
        final ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The dialog is an AppCompat AlertDialog, so the host needs an AppCompat theme before
        // setup.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        final FragmentActivity activity = controller.setup().get();
        final Picker picker = new Picker();
        picker.showNow(activity.getSupportFragmentManager(), "dob");
        final AlertDialog dialog = (AlertDialog) picker.getDialog();
        final DatePicker datePicker = dialog.findViewById(R.id.levelup_date_picker);

        // For example, on 10 March the maximum must fall on 10 March thirteen years earlier;
        // comparing only year and day of year ignores the time of day.
        final Calendar thirteen = Calendar.getInstance();
        thirteen.add(Calendar.YEAR, -13);
        final Calendar max = Calendar.getInstance();
        max.setTimeInMillis(datePicker.getMaxDate());
        assertEquals(thirteen.get(Calendar.YEAR), max.get(Calendar.YEAR));
        assertEquals(thirteen.get(Calendar.DAY_OF_YEAR), max.get(Calendar.DAY_OF_YEAR));

        // Nothing later than that can be picked; the preset is 1 January 18 years ago, and OK
        // hands the picked date to the host.
        assertTrue(datePicker.getMaxDate() >= thirteen.getTimeInMillis() - 24L * 60 * 60 * 1000);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's result is delivered on the main looper, so it is idled before picked is
        // read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        final Calendar eighteen = Calendar.getInstance();
        eighteen.add(Calendar.YEAR, -18);
        assertEquals(eighteen.get(Calendar.YEAR), picker.picked.get(Calendar.YEAR));
        assertEquals(Calendar.JANUARY, picker.picked.get(Calendar.MONTH));
        assertEquals(1, picker.picked.get(Calendar.DAY_OF_MONTH));
    }
}
