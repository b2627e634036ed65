/*
 * Reacts to each edit of a bound input field. It enables the row's button only when the field
 * holds non-blank text. It then sends the holder an action carrying a copy of the bound item whose
 * actionValue is the current text. InputFieldButtonViewHolder creates one watcher per bind and
 * removes the previous one first.
 */
package ui.feed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.text.StringsKt;

import com.meldelia.levelup.design.databinding.LevelupViewInputFieldButtonBinding;

public final class InputTextWatcher implements TextWatcher {
    /**
     * The button is looked up through the holder's binding on each change rather than stored here.
     */
    public final InputFieldButtonViewHolder holder;
    public final EditText inputField;
    public final InputFieldButtonItem item;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        boolean blank;
        AppCompatButton button = ((LevelupViewInputFieldButtonBinding) this.holder.binding).button;
        // A null Editable counts as blank, so the button is disabled. isBlank also treats
        // whitespace-only text such as "  " as blank.
        if (editable != null) {
            blank = StringsKt.isBlank(editable);
        } else {
            blank = true;
        }
        button.setEnabled(!blank);
        InputFieldButtonItem inputFieldButtonItem = this.item;
        Editable text = this.inputField.getText();
        String enteredText;
        // The text is read from the field, not from the editable argument, and falls back to an
        // empty string when the field returns null.
        if (text == null || (enteredText = text.toString()) == null) {
            enteredText = "";
        }
        // Only actionValue is replaced. Every copy is built from the item captured at bind time,
        // never from an earlier copy. inputArgument travels with the action.
        this.holder.onItemAction(new InputFieldButtonItem(enteredText, inputFieldButtonItem.buttonArgument, inputFieldButtonItem.buttonText, inputFieldButtonItem.error, inputFieldButtonItem.hint, inputFieldButtonItem.imeActionType, inputFieldButtonItem.inputArgument, inputFieldButtonItem.inputType, inputFieldButtonItem.label, inputFieldButtonItem.samenessKey, inputFieldButtonItem.showCharCounter, inputFieldButtonItem.showLabel, inputFieldButtonItem.showError, inputFieldButtonItem.text), this.item.inputArgument);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public InputTextWatcher(InputFieldButtonViewHolder inputFieldButtonViewHolder, InputFieldButtonItem inputFieldButtonItem, EditText editText) {
        this.holder = inputFieldButtonViewHolder;
        this.item = inputFieldButtonItem;
        this.inputField = editText;
    }
}
