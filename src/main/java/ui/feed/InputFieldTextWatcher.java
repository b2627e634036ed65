/*
 * Reports text edits in an input-field row. After each change it builds a copy of the bound item
 * holding the field's current text. It sends that copy through the view holder's onItemAction,
 * together with the original action argument. The holder removes the old watcher and installs a
 * new one on each bind, so edits are reported against the item last bound.
 */
package ui.feed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import text.TextResource;

public final class InputFieldTextWatcher implements TextWatcher {
    public final InputFieldViewHolder2 viewHolder;
    public final InputFieldItem item;
    public final EditText editText;

    public InputFieldTextWatcher(InputFieldViewHolder2 inputFieldViewHolder2, InputFieldItem inputFieldItem, EditText editText) {
        this.viewHolder = inputFieldViewHolder2;
        this.item = inputFieldItem;
        this.editText = editText;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        InputFieldViewHolder2 inputFieldViewHolder2 = this.viewHolder;
        InputFieldItem inputFieldItem = this.item;
        Editable text = this.editText.getText();
        // If the editor has no text object, an empty string is reported instead of null.
        String obj = text == null ? null : text.toString();
        if (obj == null) {
            obj = "";
        }
        Object obj2 = inputFieldItem.actionArgument;
        TextResource textResource = inputFieldItem.error;
        TextResource textResource2 = inputFieldItem.hint;
        int i = inputFieldItem.imeActionType;
        int i2 = inputFieldItem.inputType;
        TextResource textResource3 = inputFieldItem.label;
        TextResource textResource4 = inputFieldItem.text;
        Object obj3 = inputFieldItem.samenessKey;
        boolean z = inputFieldItem.showCharCounter;
        boolean z2 = inputFieldItem.showLabel;
        boolean z3 = inputFieldItem.showError;
        // The copied texts must be non-null; a null in the bound item throws NullPointerException
        // before anything is reported.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textResource, "error");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textResource2, "hint");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textResource3, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textResource4, "text");
        // Every value except the second constructor argument is copied unchanged from the bound
        // item; the current text goes in that second position. Listeners therefore receive an
        // updated item, not a bare string.
        inputFieldViewHolder2.onItemAction(new InputFieldItem(obj2, obj, textResource, textResource2, i, i2, textResource3, textResource4, obj3, z, z2, z3), this.item.actionArgument);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
