/*
 * Handles the done action on a free-text setting field. It hides the keyboard and sends the holder
 * a new item carrying the typed text both as its value and in a copied property. Any other action
 * returns false so the default handling applies.
 */
package app.configeditor2;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import config.ConfigurationStringProperty;
import ui.feed.BaseViewHolder;
import app.ordering.KeyboardUtils;

public final class StringEditorActionListener implements TextView.OnEditorActionListener {
    public final StringConfigItem item;
    public final StringConfigViewHolder owner;
    public final TextInputEditText editText;

    public StringEditorActionListener(StringConfigViewHolder stringConfigViewHolder, StringConfigItem stringConfigItem, TextInputEditText textInputEditText) {
        this.owner = stringConfigViewHolder;
        this.item = stringConfigItem;
        this.editText = textInputEditText;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        BaseViewHolder baseViewHolder = this.owner;
        StringConfigItem stringConfigItem = this.item;
        AppCompatEditText appCompatEditText = this.editText;
        // 6 is the IME "done" action
        if (i == 6) {
            KeyboardUtils.hideKeyboard(textView);
            String valueOf = String.valueOf(appCompatEditText.getText());
            // No parsing or check is applied, so any text, including an empty string, is sent.
            ConfigurationStringProperty copy = ConfigurationStringProperty.copy(stringConfigItem.configProperty, valueOf);
            // Unlike the number listeners, the new item takes the typed text as its value too.
            baseViewHolder.onItemAction(new StringConfigItem(stringConfigItem.name, valueOf, copy, stringConfigItem.hideDivider), null);
            return true;
        }
        return false;
    }
}
