/*
 * Completes the date-then-time entry. It adds the picked time to the activity's calendar and shows
 * the formatted date and time in the field. It then refreshes the submit button and moves focus to
 * the subtotal field.
 */
package com.meldelia.levelup.ui.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ScanReceiptTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final ScanReceiptActivity activity;

    public ScanReceiptTimeSetListener(ScanReceiptActivity scanReceiptActivity) {
        this.activity = scanReceiptActivity;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        ScanReceiptActivity scanReceiptActivity = this.activity;
        // Locale.US keeps digits and AM/PM text independent of the device locale; the pattern
        // itself comes from a string resource.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(scanReceiptActivity.getResources().getString(R.string.levelup_scan_receipt_date_time_format), Locale.US);
        // Fields 11 and 12 are Calendar.HOUR_OF_DAY and MINUTE, so a hourOfDay from 0 to 23 is
        // stored as given.
        scanReceiptActivity.calendar.set(11, hourOfDay);
        scanReceiptActivity.calendar.set(12, minute);
        scanReceiptActivity.getDateTimeText().setText(simpleDateFormat.format(scanReceiptActivity.calendar.getTime()));
        scanReceiptActivity.updateSubmitButtonState();
        scanReceiptActivity.getSubtotalEditText().requestFocus();
    }
}
