/*
 * Hides the soft keyboard for the receipt activity's date-time field when the time picker opened
 * by ScanReceiptDateSetListener is cancelled.
 */
package com.meldelia.levelup.ui.activity;

import android.content.DialogInterface;

import app.ordering.KeyboardUtils;

public final class ScanReceiptKeyboardHideCancelListener implements DialogInterface.OnCancelListener {
    public final ScanReceiptActivity activity;

    public ScanReceiptKeyboardHideCancelListener(ScanReceiptActivity scanReceiptActivity) {
        this.activity = scanReceiptActivity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        ScanReceiptActivity scanReceiptActivity = this.activity;
        // The field is looked up from the activity at the moment the cancel arrives.
        KeyboardUtils.hideKeyboard(scanReceiptActivity.getDateTimeText());
    }
}
