/*
 * Holds an immutable description of one input field in a list: its action value, error, hint,
 * label and text resources, IME and input type codes, and display flags. List diffing uses
 * samenessKey to match rows and isContentSame to decide whether a matched row needs redrawing,
 * while equals and hashCode cover all twelve fields. A second constructor takes a bitmask that
 * replaces chosen arguments with defaults, and the no-argument constructor sets every bit.
 */
package ui.feed;

import text.TextBinder;
import text.TextResource;

/**
 * Label for the Labeled interface comes from actionValue, not from the label resource.
 */
public final class InputFieldItem implements ListItem, Labeled {
    public final String actionValue;
    public final TextResource error;
    public final TextResource hint;
    public final int imeActionType;
    public final int inputType;
    public final TextResource label;
    public final Object actionArgument;
    public final TextResource text;
    /**
     * Identity used by diffing to match the same row across lists; may be null.
     */
    public final Object samenessKey;
    public final boolean showCharCounter;
    public final boolean showLabel;
    public final boolean showError;

    public InputFieldItem(Object obj, String str, TextResource textResource, TextResource textResource2, int i11, int i12, TextResource textResource3, TextResource textResource4, Object obj2, boolean showCharCounter, boolean showLabel, boolean showError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "actionValue");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textResource, "error");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textResource2, "hint");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textResource3, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textResource4, "text");
        this.actionArgument = obj;
        this.actionValue = str;
        this.error = textResource;
        this.hint = textResource2;
        this.imeActionType = i11;
        this.inputType = i12;
        this.label = textResource3;
        this.text = textResource4;
        this.samenessKey = obj2;
        this.showCharCounter = showCharCounter;
        this.showLabel = showLabel;
        this.showError = showError;
    }

    @Override
    public final String getLabel() {
        return this.actionValue;
    }

    @Override
    public final Object getSamenessKey() {
        return this.samenessKey;
    }

    @Override
    public final boolean isContentSame(ListItem listItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItem, "otherItem");
        boolean z11 = false;
        InputFieldItem inputFieldItem = listItem instanceof InputFieldItem ? (InputFieldItem) listItem : null;
        // Content counts as the same when hint, label and showLabel match and showError is equal
        // or false on the other item. Example: this true, other false gives same, but this false,
        // other true gives different. Text, error, actionValue and the type codes are not
        // compared, so changing only those is not seen as a content change.
        if (inputFieldItem != null && kotlin.jvm.internal.Intrinsics.areEqual(this.hint, inputFieldItem.hint) && kotlin.jvm.internal.Intrinsics.areEqual(this.label, inputFieldItem.label) && (this.showError == inputFieldItem.showError || !inputFieldItem.showError) && this.showLabel == inputFieldItem.showLabel) {
            z11 = true;
        }
        return z11;
    }

    @Override
    public final boolean isSameItem(ListItem listItem) {
        return ListItem.DefaultImpls.isSameItem(this, listItem);
    }

    @Override
    public final void render(ActionListener actionListener, androidx.compose.runtime.Composer composer, int i11) {
        ListItem.DefaultImpls.render(this, actionListener, composer, i11);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputFieldItem)) {
            return false;
        }
        InputFieldItem inputFieldItem = (InputFieldItem) obj;
        // Compares all twelve fields, so two items can be unequal yet have the same content by
        // isContentSame.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.actionArgument, inputFieldItem.actionArgument) && kotlin.jvm.internal.Intrinsics.areEqual(this.actionValue, inputFieldItem.actionValue) && kotlin.jvm.internal.Intrinsics.areEqual(this.error, inputFieldItem.error) && kotlin.jvm.internal.Intrinsics.areEqual(this.hint, inputFieldItem.hint) && this.imeActionType == inputFieldItem.imeActionType && this.inputType == inputFieldItem.inputType && kotlin.jvm.internal.Intrinsics.areEqual(this.label, inputFieldItem.label) && kotlin.jvm.internal.Intrinsics.areEqual(this.text, inputFieldItem.text) && kotlin.jvm.internal.Intrinsics.areEqual(this.samenessKey, inputFieldItem.samenessKey) && this.showCharCounter == inputFieldItem.showCharCounter && this.showLabel == inputFieldItem.showLabel && this.showError == inputFieldItem.showError;
    }

    @Override
    public final int hashCode() {
        Object obj = this.actionArgument;
        // Each step adds the next field's hash and multiplies by 31; null actionArgument and
        // samenessKey add 0, and each boolean adds 1 or 0.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        hashCode = (this.actionValue.hashCode() + hashCode) * 31;
        hashCode = (this.error.hashCode() + hashCode) * 31;
        hashCode = (this.hint.hashCode() + hashCode) * 31;
        hashCode = (Integer.hashCode(this.imeActionType) + hashCode) * 31;
        hashCode = (Integer.hashCode(this.inputType) + hashCode) * 31;
        hashCode = (this.label.hashCode() + hashCode) * 31;
        hashCode = (this.text.hashCode() + hashCode) * 31;
        Object obj2 = this.samenessKey;
        int i12 = (hashCode + (obj2 != null ? obj2.hashCode() : 0)) * 31;
        int i14 = (i12 + (this.showCharCounter ? 1 : 0)) * 31;
        int i15 = (i14 + (this.showLabel ? 1 : 0)) * 31;
        return i15 + (this.showError ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder h11 = new StringBuilder("InputField1(actionArgument=");
        h11.append(this.actionArgument);
        h11.append(", actionValue=");
        h11.append(this.actionValue);
        h11.append(", error=");
        h11.append(this.error);
        h11.append(", hint=");
        h11.append(this.hint);
        h11.append(", imeActionType=");
        h11.append(this.imeActionType);
        h11.append(", inputType=");
        h11.append(this.inputType);
        h11.append(", label=");
        h11.append(this.label);
        h11.append(", text=");
        h11.append(this.text);
        h11.append(", samenessKey=");
        h11.append(this.samenessKey);
        h11.append(", showCharCounter=");
        h11.append(this.showCharCounter);
        h11.append(", showLabel=");
        h11.append(this.showLabel);
        h11.append(", showError=");
        return h11.append(this.showError).append(')').toString();
    }

    public InputFieldItem() {
        // Mask 4095 sets bits 1 through 2048, all twelve, so every argument is replaced: null
        // actionArgument and samenessKey, "" actionValue, EMPTY texts, imeActionType 6, inputType
        // 1, showCharCounter true, showLabel and showError false.
        this(null, null, 0, 0, null, null, null, false, false, 4095);
    }

    // Set bits in the mask replace the matching argument with its default value
    public InputFieldItem(Object obj, TextResource textResource, int i11, int i12, TextResource textResource2, TextResource textResource3, Object obj2, boolean z11, boolean z12, int i13) {
        // showCharCounter has no argument of its own: it is true exactly when bit 512 is set, so
        // callers choose it only through the mask.
        this((i13 & 1) != 0 ? null : obj, (i13 & 2) != 0 ? "" : null, (i13 & 4) != 0 ? TextBinder.EMPTY : textResource, (i13 & 8) != 0 ? TextBinder.EMPTY : null, (i13 & 16) != 0 ? 6 : i11, (i13 & 32) != 0 ? 1 : i12, (i13 & 64) != 0 ? TextBinder.EMPTY : textResource2, (i13 & 128) != 0 ? TextBinder.EMPTY : textResource3, (i13 & 256) != 0 ? null : obj2, (i13 & 512) != 0, (i13 & 1024) != 0 ? false : z11, (i13 & 2048) != 0 ? false : z12);
    }
}
