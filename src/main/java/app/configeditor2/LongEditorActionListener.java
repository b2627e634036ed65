/*
 * Handles the done action on a whole-number setting field. It hides the keyboard, rejects blank
 * text, parses the rest as a long and, if that works, sends the holder a copy of the item whose
 * property holds the number. Any other action is left to the default handling by returning false.
 */
package app.configeditor2;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import config.LongProperty;
import ui.feed.BaseViewHolder;
import app.ordering.KeyboardUtils;

public final class LongEditorActionListener implements TextView.OnEditorActionListener {
    public final TextInputEditText editText;
    public final LongConfigViewHolder holder;
    public final LongConfigItem item;

    public LongEditorActionListener(TextInputEditText textInputEditText, LongConfigViewHolder longConfigViewHolder, LongConfigItem longConfigItem) {
        this.editText = textInputEditText;
        this.holder = longConfigViewHolder;
        this.item = longConfigItem;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        AppCompatEditText appCompatEditText = this.editText;
        BaseViewHolder baseViewHolder = this.holder;
        LongConfigItem longConfigItem = this.item;
        // 6 is the IME "done" action
        if (i == 6) {
            KeyboardUtils.hideKeyboard(textView);
            String valueOf = String.valueOf(appCompatEditText.getText());
            // Blank text, including text of only spaces, stops here before parsing, and nothing is
            // sent.
            if (kotlin.text.StringsKt.isBlank(valueOf)) {
                return false;
            }
            LongProperty longProperty = longConfigItem.configProperty;
            long parseLong;
            try {
                // parseLong does not trim, so " 5" fails. It accepts an optional sign and the
                // range -9223372036854775808 to 9223372036854775807, so "9223372036854775808"
                // throws.
                parseLong = Long.parseLong(valueOf);
            } catch (NumberFormatException e) {
                // Here a failed parse returns false and does not consume the action, whereas the
                // decimal listener returns true.
                return false;
            }
            LongProperty longProperty2 = new LongProperty(longProperty.key, parseLong);
            // The earlier value string is kept, and only the property carries the parsed number.
            baseViewHolder.onItemAction(new LongConfigItem(longConfigItem.name, longConfigItem.value, longProperty2, longConfigItem.hideDivider), null);
            return true;
        }
        return false;
    }
}
