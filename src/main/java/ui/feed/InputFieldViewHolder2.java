/*
 * Binds an input-field item to its inflated layout. Each bind swaps the text watcher on the inner
 * EditText for one tied to the new item. It then hands the item and the field view to the shared
 * bindInputField_uni setup inherited from InputFieldViewHolder.
 */
package ui.feed;

import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;

import android.view.LayoutInflater;
import com.meldelia.levelup.design.databinding.LevelupItemInputField1Binding;
import com.meldelia.levelup.design.view.inputfield.InputField1;
import app.ui.base2.AppUtils;

public final class InputFieldViewHolder2 extends InputFieldViewHolder {
    public InputFieldViewHolder2(ViewGroup viewGroup, ActionListener actionListener) {
        super(AppUtils.inflateBinding(LayoutInflater.from(viewGroup.getContext()), viewGroup, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LevelupItemInputField1Binding.class)), actionListener);
    }

    @Override // ui.feed.BaseViewHolder
    public void bind(ListItem listItem) {
        InputFieldItem inputField = (InputFieldItem) listItem;
        LevelupItemInputField1Binding binding = (LevelupItemInputField1Binding) this.binding;
        EditText editText = binding.field.getInputField();
        TextWatcher textWatcher = this.textWatcher;
        // The previous watcher has to be removed first; otherwise a reused holder would report
        // each edit for both the old and the new item.
        if (textWatcher != null) {
            editText.removeTextChangedListener(textWatcher);
        }
        InputFieldTextWatcher inputFieldTextWatcher = new InputFieldTextWatcher(this, inputField, editText);
        editText.addTextChangedListener(inputFieldTextWatcher);
        this.textWatcher = inputFieldTextWatcher;
        InputField1 inputField1 = binding.field;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputField1, "binding.field");
        // The new watcher is already attached here, so any text this setup writes into the
        // EditText also passes through afterTextChanged.
        bindInputField_uni(inputField, inputField1);
    }
}
