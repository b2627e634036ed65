/*
 * Refreshes the receipt activity's submit button state after certain text edits; only
 * onTextChanged does any work.
 */
package com.meldelia.levelup.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

public final class ScanReceiptTextWatcher implements TextWatcher {
    public final ScanReceiptActivity activity;

    public ScanReceiptTextWatcher(ScanReceiptActivity scanReceiptActivity) {
        this.activity = scanReceiptActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Updates on pure insertions (before is 0), on edits starting at position 0, or on edits
        // replacing exactly one character; deleting two characters at position 3 gives start 3 and
        // before 2, and skips the update.
        if (before == 0 || start == 0 || before == 1) {
            ScanReceiptActivity scanReceiptActivity = this.activity;
            scanReceiptActivity.updateSubmitButtonState();
        }
    }
}
