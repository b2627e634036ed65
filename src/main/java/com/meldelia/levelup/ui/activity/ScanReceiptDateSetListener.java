/*
 * Writes the picked date into the receipt activity's shared calendar and then opens a time picker,
 * so the date is always set before the time.
 */
package com.meldelia.levelup.ui.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

public final class ScanReceiptDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ScanReceiptActivity activity;

    public ScanReceiptDateSetListener(ScanReceiptActivity scanReceiptActivity) {
        this.activity = scanReceiptActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        ScanReceiptActivity scanReceiptActivity = this.activity;
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; the picker's month is
        // zero-based like Calendar's, so it is stored unchanged.
        scanReceiptActivity.calendar.set(1, year);
        scanReceiptActivity.calendar.set(2, month);
        scanReceiptActivity.calendar.set(5, dayOfMonth);
        // The time picker starts at 00:00 in 12-hour mode, and cancelling it hides the keyboard
        // for the date-time field.
        TimePickerDialog timePickerDialog = new TimePickerDialog(scanReceiptActivity, scanReceiptActivity.activityCallback, 0, 0, false);
        timePickerDialog.setOnCancelListener(new ScanReceiptKeyboardHideCancelListener(scanReceiptActivity));
        timePickerDialog.show();
    }
}
