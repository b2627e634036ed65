/*
 * Describes one row made of a text input and a button. It carries label, hint, error, button and
 * initial texts, the input type and IME options, visibility flags, and two opaque arguments:
 * buttonArgument is reported on a button click and inputArgument on a text change. actionValue
 * holds the text the user has entered. InputTextWatcher builds copies with a new actionValue as
 * the user types, and getLabel exposes that value through Labeled. equals and hashCode cover all
 * fourteen fields, while isContentSame compares a narrower subset.
 */
package ui.feed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;
import text.TextBinder;
import text.TextResource;

public final class InputFieldButtonItem implements ListItem, Labeled {
    /**
     * Holds the typed text; the all-defaults form sets it to an empty string.
     */
    public final String actionValue;
    public final Object buttonArgument;
    public final TextResource buttonText;
    public final TextResource error;
    public final TextResource hint;
    public final int imeActionType;
    public final Object inputArgument;
    public final int inputType;
    public final TextResource label;
    /**
     * Returned by getSamenessKey; may be null.
     */
    public final Object samenessKey;
    public final boolean showCharCounter;
    public final boolean showError;
    public final boolean showLabel;
    public final TextResource text;

    /**
     * Only the six text-valued arguments are null-checked. Both arguments and samenessKey may be
     * null, and equals and hashCode handle that explicitly.
     */
    public InputFieldButtonItem(String actionValue, Object buttonArgument, TextResource buttonText, TextResource error, TextResource hint, int imeActionType, Object inputArgument, int inputType, TextResource label, Object samenessKey, boolean showCharCounter, boolean showLabel, boolean showError, TextResource text) {
        Intrinsics.checkNotNullParameter(actionValue, "actionValue");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(text, "text");
        this.actionValue = actionValue;
        this.buttonArgument = buttonArgument;
        this.buttonText = buttonText;
        this.error = error;
        this.hint = hint;
        this.imeActionType = imeActionType;
        this.inputArgument = inputArgument;
        this.inputType = inputType;
        this.label = label;
        this.samenessKey = samenessKey;
        this.showCharCounter = showCharCounter;
        this.showLabel = showLabel;
        this.showError = showError;
        this.text = text;
    }

    @Override // ui.feed.ListItem
    public final boolean isContentSame(ListItem otherItem) {
        InputFieldButtonItem inputFieldButtonItem;
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        if (otherItem instanceof InputFieldButtonItem) {
            inputFieldButtonItem = (InputFieldButtonItem) otherItem;
        } else {
            inputFieldButtonItem = null;
        }
        // Ignores actionValue, text, error, both arguments, the input settings, samenessKey and
        // showCharCounter. So the copies InputTextWatcher makes on each edit, which differ only in
        // actionValue, count as unchanged content.
        if (inputFieldButtonItem != null && Intrinsics.areEqual(this.buttonText, inputFieldButtonItem.buttonText) && Intrinsics.areEqual(this.hint, inputFieldButtonItem.hint) && Intrinsics.areEqual(this.label, inputFieldButtonItem.label)) {
            boolean showError = this.showError;
            boolean otherShowError = inputFieldButtonItem.showError;
            if ((showError == otherShowError || !otherShowError) && this.showLabel == inputFieldButtonItem.showLabel) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputFieldButtonItem)) {
            return false;
        }
        InputFieldButtonItem inputFieldButtonItem = (InputFieldButtonItem) obj;
        if (!Intrinsics.areEqual(this.actionValue, inputFieldButtonItem.actionValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonArgument, inputFieldButtonItem.buttonArgument)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonText, inputFieldButtonItem.buttonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, inputFieldButtonItem.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, inputFieldButtonItem.hint)) {
            return false;
        }
        if (this.imeActionType != inputFieldButtonItem.imeActionType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputArgument, inputFieldButtonItem.inputArgument)) {
            return false;
        }
        if (this.inputType != inputFieldButtonItem.inputType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, inputFieldButtonItem.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.samenessKey, inputFieldButtonItem.samenessKey)) {
            return false;
        }
        if (this.showCharCounter != inputFieldButtonItem.showCharCounter) {
            return false;
        }
        if (this.showLabel != inputFieldButtonItem.showLabel) {
            return false;
        }
        if (this.showError != inputFieldButtonItem.showError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, inputFieldButtonItem.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds all fourteen fields with multiplier 31, in the same order as equals. A null
        // argument or key adds 0, and each boolean adds 1 or 0. For example, with only showError
        // true and every other part hashing to 0, the last two steps give (0 + 1) * 31 = 31 and
        // then 31 + 0 = 31.
        int result = this.actionValue.hashCode() * 31;
        Object buttonArgument = this.buttonArgument;
        result = (result + (buttonArgument == null ? 0 : buttonArgument.hashCode())) * 31;
        result = (this.buttonText.hashCode() + result) * 31;
        result = (this.error.hashCode() + result) * 31;
        result = (this.hint.hashCode() + result) * 31;
        result = (Integer.hashCode(this.imeActionType) + result) * 31;
        Object inputArgument = this.inputArgument;
        result = (result + (inputArgument == null ? 0 : inputArgument.hashCode())) * 31;
        result = (Integer.hashCode(this.inputType) + result) * 31;
        result = (this.label.hashCode() + result) * 31;
        Object samenessKey = this.samenessKey;
        result = (result + (samenessKey != null ? samenessKey.hashCode() : 0)) * 31;
        result = (result + (this.showCharCounter ? 1 : 0)) * 31;
        result = (result + (this.showLabel ? 1 : 0)) * 31;
        result = (result + (this.showError ? 1 : 0)) * 31;
        return this.text.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder start = new StringBuilder("InputFieldButtonItem(actionValue=");
        start.append(this.actionValue);
        start.append(", buttonArgument=");
        start.append(this.buttonArgument);
        start.append(", buttonText=");
        start.append(this.buttonText);
        start.append(", error=");
        start.append(this.error);
        start.append(", hint=");
        start.append(this.hint);
        start.append(", imeActionType=");
        start.append(this.imeActionType);
        start.append(", inputArgument=");
        start.append(this.inputArgument);
        start.append(", inputType=");
        start.append(this.inputType);
        start.append(", label=");
        start.append(this.label);
        start.append(", samenessKey=");
        start.append(this.samenessKey);
        start.append(", showCharCounter=");
        start.append(this.showCharCounter);
        start.append(", showLabel=");
        start.append(this.showLabel);
        start.append(", showError=");
        start.append(this.showError);
        start.append(", text=");
        return start.append(this.text).append(')').toString();
    }

    // Each set bit in defaults selects the default value for the matching constructor argument.
    public InputFieldButtonItem(TextResource buttonText, TextResource error, TextResource hint, TextResource label, boolean showLabel, boolean showError, TextResource text, int defaults) {
        // Bits 2, 64 and 512 are never tested, so buttonArgument, inputArgument and samenessKey
        // are always null here. A set bit gives an empty-string actionValue, TextBinder.EMPTY
        // texts, imeActionType 6, inputType 1, showCharCounter true, and showLabel and showError
        // false. A clear bit passes the given value, or 0 for the two int fields and false for
        // showCharCounter. For example, defaults = 1 | 8 | 256 = 265 sets an empty actionValue,
        // empty error and label, keeps the other texts as given, and leaves both int fields at 0
        // and showCharCounter false.
        this((defaults & 1) != 0 ? "" : null, null, (defaults & 4) != 0 ? TextBinder.EMPTY : buttonText, (defaults & 8) != 0 ? TextBinder.EMPTY : error, (defaults & 16) != 0 ? TextBinder.EMPTY : hint, (defaults & 32) != 0 ? 6 : 0, null, (defaults & 128) != 0 ? 1 : 0, (defaults & 256) != 0 ? TextBinder.EMPTY : label, null, (defaults & 1024) != 0, (defaults & 2048) != 0 ? false : showLabel, (defaults & 4096) != 0 ? false : showError, (defaults & 8192) != 0 ? TextBinder.EMPTY : text);
    }

    public InputFieldButtonItem() {
        // 16383 is 2^14 - 1 and sets all fourteen bits, so every field takes its default and the
        // null and false arguments here are ignored.
        this(null, null, null, null, false, false, null, 16383);
    }

    @Override // ui.feed.Labeled
    public final String getLabel() {
        // The Labeled label is the entered text, actionValue, not the label field.
        return this.actionValue;
    }

    @Override // ui.feed.ListItem
    public final Object getSamenessKey() {
        return this.samenessKey;
    }

    @Override // ui.feed.ListItem
    public final boolean isSameItem(ListItem listItem) {
        return ListItem.DefaultImpls.isSameItem(this, listItem);
    }

    @Override
    public final void render(ActionListener actionListener, Composer composer, int flags) {
        ListItem.DefaultImpls.render(this, actionListener, composer, flags);
    }
}
