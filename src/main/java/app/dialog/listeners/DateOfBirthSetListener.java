package app.dialog.listeners;

import android.content.DialogInterface;
import android.widget.DatePicker;

import androidx.annotation.NonNull;

import com.meldelia.levelup.ui.fragment.dialog.AbstractDateOfBirthPickerDialogFragment;

import java.util.Calendar;

/**
 * Click listener that copies the picked date into the calendar, notifies the fragment and then
 * dismisses it.
 */
public final class DateOfBirthSetListener implements DialogInterface.OnClickListener {
    public final @NonNull
    AbstractDateOfBirthPickerDialogFragment dateOfBirthFragment;
    public final @NonNull
    Calendar calendar;
    public final @NonNull
    DatePicker datePicker;

    public DateOfBirthSetListener(@NonNull AbstractDateOfBirthPickerDialogFragment fragment, @NonNull Calendar calendar,
                           @NonNull DatePicker datePicker) {
        dateOfBirthFragment = fragment;
        this.calendar = calendar;
        this.datePicker = datePicker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // DatePicker and Calendar both count months from 0, so the picker's month passes through
        // unchanged.
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        // Makes the calendar recompute its time from the fields just set.
        calendar.getTime();
        // The fragment is notified only after the calendar holds the picked date and has
        // recomputed its time.
        dateOfBirthFragment.onDateOfBirthSet();
        dateOfBirthFragment.dismiss();
    }
}
