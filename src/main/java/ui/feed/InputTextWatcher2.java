/*
 * Watches an input field and, after each edit, reports the bound item with the field's current
 * text to the view holder. InputFieldViewHolder3 creates one watcher per bind and removes it on
 * the next bind, so item always refers to the item that was bound when the watcher was added.
 */
package ui.feed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

public final class InputTextWatcher2 implements TextWatcher {
    @NonNull
    public final InputFieldViewHolder3 viewHolder;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final InputField2Item item;

    public InputTextWatcher2(
            @NonNull InputFieldViewHolder3 viewHolder,
            @NonNull InputField2Item item,
            @NonNull EditText inputField) {
        this.viewHolder = viewHolder;
        this.item = item;
        this.inputField = inputField;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        Editable text = inputField.getText();
        // A null Editable is reported as an empty string. The text is read from inputField rather
        // than from the callback argument.
        String value = text == null ? "" : text.toString();
        viewHolder.onItemAction(
                InputField2Item.copyWithActionValue(item,
                        value),
                item.actionArgument);
    }
}
