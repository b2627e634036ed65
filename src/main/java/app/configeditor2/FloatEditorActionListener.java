/*
 * Handles editor actions on a decimal setting field. On the done action it hides the keyboard,
 * parses the text as a float and, if parsing succeeds, hands the holder a copy of the item whose
 * property carries the new number. Any other action returns false so the default handling applies.
 */
package app.configeditor2;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import config.FloatProperty;
import ui.feed.BaseViewHolder;
import app.ordering.KeyboardUtils;

public final class FloatEditorActionListener implements TextView.OnEditorActionListener {
    public final FloatConfigItem item;
    public final FloatConfigViewHolder owner;
    public final TextInputEditText editText;

    public FloatEditorActionListener(FloatConfigViewHolder floatConfigViewHolder, FloatConfigItem floatConfigItem, TextInputEditText textInputEditText) {
        this.owner = floatConfigViewHolder;
        this.item = floatConfigItem;
        this.editText = textInputEditText;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        BaseViewHolder baseViewHolder = this.owner;
        FloatConfigItem floatConfigItem = this.item;
        AppCompatEditText appCompatEditText = this.editText;
        // 6 is the IME "done" action
        if (i == 6) {
            KeyboardUtils.hideKeyboard(textView);
            String valueOf = String.valueOf(appCompatEditText.getText());
            FloatProperty floatProperty = floatConfigItem.configProperty;
            float parseFloat;
            try {
                // parseFloat trims surrounding whitespace and accepts forms such as "1.5", " 2 ",
                // "1e3" and "NaN". Empty or other text throws, and the edit is dropped.
                parseFloat = Float.parseFloat(valueOf);
            } catch (NumberFormatException e) {
                // A bad number still consumes the action: the keyboard has already been hidden and
                // no item is sent.
                return true;
            }
            FloatProperty floatProperty2 = new FloatProperty(floatProperty.key, parseFloat);
            // The new item keeps the earlier value string. Only its property holds the parsed
            // number.
            baseViewHolder.onItemAction(new FloatConfigItem(floatConfigItem.name, floatConfigItem.value, floatProperty2, floatConfigItem.hideDivider), null);
            return true;
        }
        return false;
    }
}
