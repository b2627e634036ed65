/*
 * Reformats a dollar-amount field on every edit and keeps the cursor at the end of the text.
 */
package app.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.meldelia.levelup.ui.view.DollarAmountEditText;

public final class DollarAmountWatcher implements TextWatcher {

    public final DollarAmountEditText editText;

    public DollarAmountWatcher(DollarAmountEditText dollarAmountEditText) {
        this.editText = dollarAmountEditText;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Detaching first stops the setText call below from firing onTextChanged again and
        // recursing without end.
        this.editText.removeTextChangedListener(this);
        DollarAmountEditText dollarAmountEditText = this.editText;
        // Formats the whole current text, not just the changed range given by the index arguments.
        String str = DollarAmountEditText.formatAmount(dollarAmountEditText, String.valueOf(charSequence));
        this.editText.setText(str);
        // The cursor is placed after the last character, so typing always continues at the end of
        // the formatted amount.
        this.editText.setSelection(str.length());
        this.editText.addTextChangedListener(this);
    }
}
