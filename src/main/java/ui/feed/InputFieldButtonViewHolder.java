/*
 * Binds an InputFieldButtonItem onto a layout made of an InputFieldView and a button. Each bind
 * sets the button's text and click action and swaps in a fresh InputTextWatcher tied to the new
 * item. It then applies the item's char counter, input type, IME options, text, hint, error and
 * label. The inherited textWatcher field carries the current watcher from one bind to the next so
 * that it can be detached.
 */
package ui.feed;

import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import android.view.LayoutInflater;

import com.meldelia.levelup.design.databinding.LevelupViewInputFieldButtonBinding;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import text.TextBinder;
import ui.inputfield.InputFieldView;
import app.ui.base2.AppUtils;

public final class InputFieldButtonViewHolder extends InputFieldViewHolder {
    public static final int VIEW_TYPE = 0;

    public InputFieldButtonViewHolder(ViewGroup viewGroup, ActionListener actionListener) {
        super(AppUtils.inflateBinding(LayoutInflater.from(viewGroup.getContext()), viewGroup, Reflection.getOrCreateKotlinClass(LevelupViewInputFieldButtonBinding.class)), actionListener);
    }

    @Override // ui.feed.BaseViewHolder
    public final void bind(ListItem listItem) {
        InputFieldButtonItem inputFieldButtonItem = (InputFieldButtonItem) listItem;
        AppCompatButton button = ((LevelupViewInputFieldButtonBinding) this.binding).button;
        Intrinsics.checkNotNullExpressionValue(button, "");
        TextBinder.bind(button, inputFieldButtonItem.buttonText);
        // A click reports the bound item with buttonArgument; each bind replaces this listener.
        button.setOnClickListener(view -> onItemAction(inputFieldButtonItem, inputFieldButtonItem.buttonArgument));
        EditText inputField = ((LevelupViewInputFieldButtonBinding) this.binding).inputField.getInputField();
        // Drop the watcher left over from a previous bind before adding a new one.
        TextWatcher textWatcher = this.textWatcher;
        if (textWatcher != null) {
            inputField.removeTextChangedListener(textWatcher);
        }
        // The new watcher is attached before the text is bound below. If that bind changes the
        // field's content, the watcher reports the change as an action too.
        InputTextWatcher inputTextWatcher = new InputTextWatcher(this, inputFieldButtonItem, inputField);
        inputField.addTextChangedListener(inputTextWatcher);
        this.textWatcher = inputTextWatcher;
        InputFieldView inputFieldView = ((LevelupViewInputFieldButtonBinding) this.binding).inputField;
        View charCounter = inputFieldView.getCharCounter();
        charCounter.setVisibility(inputFieldButtonItem.showCharCounter ? 0 : 8);
        TextView inputText = inputFieldView.getInputField();
        inputText.setInputType(inputFieldButtonItem.inputType);
        inputText.setImeOptions(inputFieldButtonItem.imeActionType);
        TextBinder.bind(inputText, inputFieldButtonItem.text);
        TextBinder.bindHint(inputText, inputFieldButtonItem.hint);
        // setError(null) clears an error left on the field by an earlier bind of a recycled
        // holder.
        if (inputFieldButtonItem.showError) {
            TextBinder.bindError(inputText, inputFieldButtonItem.error);
        } else {
            inputText.setError(null);
        }
        TextView labelText = inputFieldView.getLabelText();
        // The label text is bound even when the label is hidden with visibility 8 (GONE).
        labelText.setVisibility(inputFieldButtonItem.showLabel ? 0 : 8);
        TextBinder.bind(labelText, inputFieldButtonItem.label);
    }
}
