/*
 * Base view holder for rows that contain an InputField1. Its helper copies an InputFieldItem's
 * settings onto the field's character counter, edit text and label.
 */
package ui.feed;

import android.text.TextWatcher;
import android.widget.TextView;

import com.meldelia.levelup.design.view.inputfield.InputField1;

import androidx.viewbinding.ViewBinding;
import text.TextBinder;

public abstract class InputFieldViewHolder<T extends ListItem, B extends ViewBinding> extends BaseViewHolder<T, B> {
    public TextWatcher textWatcher;

    public InputFieldViewHolder(B binding, ActionListener actionListener) {
        super(binding, actionListener);

    }

    public final void bindInputField_uni(InputFieldItem item, InputField1 inputField) {
        inputField.getCharCounter().setVisibility(item.showCharCounter ? 0 : 8);
        TextView editText = inputField.getInputField();
        editText.setInputType(item.inputType);
        editText.setImeOptions(item.imeActionType);
        TextBinder.bind(editText, item.text);
        TextBinder.bindHint(editText, item.hint);
        if (item.showError) {
            TextBinder.bindError(editText, item.error);
        } else {
            // The error is cleared here because views are reused; without this, an error from a
            // previous item would stay on screen.
            editText.setError(null);
        }

        TextView labelView = inputField.getLabelText();
        // 8 is View.GONE and 0 is View.VISIBLE, and the label text is bound even while hidden.
        labelView.setVisibility(!item.showLabel ? 8 : 0);
        TextBinder.bind(labelView, item.label);
    }


}
