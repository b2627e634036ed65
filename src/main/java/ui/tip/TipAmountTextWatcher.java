/*
 * Text watcher that, after each edit, reads the edit field's trimmed text, parses it with the
 * fragment's parseAmount and passes the amount, as an int, to selectTip. Its other two callbacks
 * do nothing.
 */
package ui.tip;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.meldelia.levelup.ui.fragment.tip.CustomTipSelectorFragment;

import java.util.regex.Pattern;

public final class TipAmountTextWatcher implements TextWatcher {
    public final CustomTipSelectorFragment fragment;
    public final EditText editText;

    @Override
    public final void afterTextChanged(Editable editable) {
        CustomTipSelectorFragment fragment = this.fragment;
        TextView editText = this.editText;
        Pattern nonDigitPattern = CustomTipSelectorFragment.NON_DIGIT_PATTERN;
        int amount = (int) fragment.parseAmount(editText.getText().toString().trim()).getAmount();
        // Runs after every change, so each keystroke selects the tip again from the whole current
        // text.
        this.fragment.selectTip(amount);
    }

    public TipAmountTextWatcher(CustomTipSelectorFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int count, int after) {}
}
