/*
 * Only afterTextChanged does any work; the other two callbacks are empty.
 */
package ui.tip2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/* Puts the prefix back into the field whenever the field is emptied. */
public final class PrefixTextWatcher implements TextWatcher {
    public final EditText field;
    public final String prefix;

    public PrefixTextWatcher(EditText editText, String str) {
        this.field = editText;
        this.prefix = str;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        if (editable != null) {
            boolean z = true;
            if (editable.length() != 0) {
                z = false;
            }
            if (z) {
                // setText calls afterTextChanged again, but the text is no longer empty by then,
                // so it stops after one extra pass.
                this.field.setText(this.prefix);
                // Index 1 puts the cursor after the first character, which is the end only for a
                // one-character prefix.
                this.field.setSelection(1);
            }
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
