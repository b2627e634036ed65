/*
 * Binds an editable text field item: its text, hint, error, IME action and label. Each bind swaps
 * in a new InputTextWatcher2 tied to the current item. Typing then reports edits through
 * onItemAction for the item shown now, not for one bound earlier to this recycled holder.
 */
package ui.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.meldelia.levelup.design.databinding.LevelupItemInputField2Binding;
import text.TextBinder;
import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

public final class InputFieldViewHolder3 extends BaseViewHolder<InputField2Item, LevelupItemInputField2Binding> {
    @Nullable
    public InputTextWatcher2 textWatcher;

    public InputFieldViewHolder3(@NonNull ViewGroup parent, @NonNull ActionListener actionListener) {
        super((LevelupItemInputField2Binding) AppUtils.inflateBinding(LayoutInflater.from(parent.getContext()),
                parent,
                Reflection.getOrCreateKotlinClass(LevelupItemInputField2Binding.class)), actionListener);
    }

    @Override
    public final void bind(@NonNull final InputField2Item item) {
        final EditText inputField = this.binding.field.getInputField();
        InputTextWatcher2 watcher = this.textWatcher;
        if (watcher != null) {
            // Without this removal a reused holder would keep every earlier watcher, and each edit
            // would be reported once for every past item.
            inputField.removeTextChangedListener(watcher);
        }
        watcher = new InputTextWatcher2(this, item, inputField);
        // The watcher is attached before the text is bound below, so a text change made by
        // TextBinder.bind also reaches it.
        inputField.addTextChangedListener(watcher);
        this.textWatcher = watcher;

        TextView inputField2 = this.binding.field.getInputField();
        inputField2.setImeOptions(item.imeActionType);
        TextBinder.bind(inputField2, item.text);
        TextBinder.bindHint(inputField2, item.hint);

        // When showError is false, any error left from a previous bind is cleared.
        if (item.showError) {
            TextBinder.bindError(inputField2, item.error);
        } else {
            inputField2.setError(null);
        }

        TextView labelText = this.binding.field.getLabelText();
        labelText.setVisibility(item.showLabel ? View.VISIBLE : View.GONE);
        TextBinder.bind(labelText, item.label);
    }
}
