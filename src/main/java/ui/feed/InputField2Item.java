/*
 * Immutable list item describing an editable text field: texts for label, hint, error and content,
 * IME settings, and flags for showing the label and the error. render builds an InputFieldInfo
 * from the item, hands drawing to InputFieldKt2.inputFieldContent with an InputField2Content body,
 * and then registers a restart lambda so render can be called again. isSameItem matches on
 * presentation fields only, while equals and hashCode cover all eleven fields. copyWithActionValue
 * produces an edited copy without mutating the original.
 */
package ui.feed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import app.inputfield.InputFieldInfo;
import app.inputfield.InputFieldKt2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import text.TextBinder;
import text.TextResource;

/**
 * An input field item.
 */
public final class InputField2Item implements ListItem, Labeled {
    /**
     * Optional value handed to the action listener; it is part of equals and hashCode but not of
     * isSameItem.
     */
    @Nullable
    public final Object actionArgument;

    /** The action value of the input field. */
    @NonNull
    public final String actionValue;

    /** The error for the input field. */
    @NonNull
    public final TextResource error;

    /** The IME action type of the input field. */
    public final int imeActionType;

    /** The label for the input field. */
    @NonNull
    public final TextResource label;

    /** The hint for the input field. */
    @NonNull
    public final TextResource hint;

    /** Whether we should focus the next input field on completion. */
    public final boolean moveToNext;

    /** The text of the input field. */
    @NonNull
    public final TextResource text;

    /**
     * Returned as-is by getSamenessKey; the defaults constructor nulls it under bit 0x100.
     */
    @Nullable
    public final Object samenessKey;

    /**
     * isSameItem compares this together with showError; see there for the one-sided rule on
     * showError.
     */
    public final boolean showLabel;
    public final boolean showError;

    /**
     * The defaults constructor and copyWithActionValue both route through this constructor.
     */
    public InputField2Item(@Nullable Object actionArgument,
                           @NonNull String actionValue,
                           @NonNull TextResource error,
                           int imeActionType,
                           @NonNull TextResource label,
                           @NonNull TextResource hint,
                           boolean moveToNext,
                           @NonNull TextResource text,
                           @Nullable Object samenessKey,
                           boolean showLabel,
                           boolean showError) {
        this.actionArgument = actionArgument;
        this.actionValue = actionValue;
        this.error = error;
        this.imeActionType = imeActionType;
        this.label = label;
        this.hint = hint;
        this.moveToNext = moveToNext;
        this.text = text;
        this.samenessKey = samenessKey;
        this.showLabel = showLabel;
        this.showError = showError;
    }

    /**
     * Returns a copy of {@code item} with the given action value.
     */
    public static InputField2Item copyWithActionValue(InputField2Item item, String actionValue) {
        // Every field except actionValue is carried over, so the copy differs from item at most in
        // actionValue and equals item when the same string is passed.
        Object actionArgument = item.actionArgument;
        TextResource error = item.error;
        int imeActionType = item.imeActionType;
        TextResource label = item.label;
        TextResource hint = item.hint;
        boolean moveToNext = item.moveToNext;
        TextResource text = item.text;
        Object samenessKey = item.samenessKey;
        boolean showLabel = item.showLabel;
        boolean showError = item.showError;
        return new InputField2Item(actionArgument, actionValue, error, imeActionType, label, hint, moveToNext, text,
                samenessKey, showLabel, showError);
    }

    @Override
    public final boolean isSameItem(ListItem otherItem) {
        // An item that is not an InputField2Item, including null, becomes null here and yields
        // false.
        InputField2Item other;
        if (otherItem instanceof InputField2Item) {
            other = (InputField2Item) otherItem;
        } else {
            other = null;
        }
        boolean same = false;
        // Text, error text, actionValue, actionArgument and the IME settings are not compared, so
        // a row keeps its identity while those values change.
        if (other != null && Objects.equals(hint, other.hint) && Objects.equals(label, other.label)) {
            boolean ownShowError = showError;
            boolean otherShowError = other.showError;
            // showError is compared one way: the check passes when both flags match or when other
            // does not show an error. For example, this false and other true gives false, while
            // this true and other false gives true.
            if ((ownShowError == otherShowError || !otherShowError) && showLabel == other.showLabel) {
                same = true;
            }
        }
        return same;
    }

    @Override
    public final void render(ActionListener listener, Composer composer, int changed) {
        // The InputFieldInfo is built from Integer.MAX_VALUE, moveToNext, the text value and 1.
        // A null text value gives an empty field.
        Composer restartComposer = composer.startRestartGroup(1832958260);
        // The body lambda captures the listener and this item, so each recomposition of the body
        // draws the field from this item's values.
        InputFieldKt2.inputFieldContent(
                new InputFieldInfo(Integer.MAX_VALUE, moveToNext, Objects.toString(text.getText(), ""), 1), false,
                (Function4) ComposableLambdaKt.composableLambda(restartComposer, -1655781976, true,
                        new InputField2Content(listener, this)),
                restartComposer, 392, 2);
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // A null scope means there is nothing to restart, so registration is skipped.
        if (scope != null) {
            // Re-renders this item when the scope is recomposed.
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerValue, Object changedValue) {
                    Composer nextComposer = (Composer) composerValue;
                    ((Number) changedValue).intValue();
                    // ORs 1 into the original changed flags and re-renders this same item with the
                    // captured listener.
                    InputField2Item.this.render(listener, nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                /**
                 * Arity 2 matches the two-argument invoke.
                 */
                public Restart() {
                    super(2);
                }
            }
            scope.updateScope(new Restart());
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InputField2Item)) {
            return false;
        }
        InputField2Item other = (InputField2Item) o;
        // All eleven fields are compared in declaration order, and the first mismatch returns
        // false.
        if (!Objects.equals(actionArgument, other.actionArgument)) {
            return false;
        }
        if (!Objects.equals(actionValue, other.actionValue)) {
            return false;
        }
        if (!Objects.equals(error, other.error)) {
            return false;
        }
        if (imeActionType != other.imeActionType) {
            return false;
        }
        if (!Objects.equals(label, other.label)) {
            return false;
        }
        if (!Objects.equals(hint, other.hint)) {
            return false;
        }
        if (moveToNext != other.moveToNext) {
            return false;
        }
        if (!Objects.equals(text, other.text)) {
            return false;
        }
        if (!Objects.equals(samenessKey, other.samenessKey)) {
            return false;
        }
        if (showLabel != other.showLabel) {
            return false;
        }
        return showError == other.showError;
    }

    @Override
    public final int hashCode() {
        Object actionArgument = this.actionArgument;
        int hash1 = (actionArgument == null ? 0 : actionArgument.hashCode()) * 31;
        int hash2 = (actionValue.hashCode() + hash1) * 31;
        int hash3 = (error.hashCode() + hash2) * 31;
        int hash4 = (Integer.hashCode(imeActionType) + hash3) * 31;
        int hash5 = (label.hashCode() + hash4) * 31;
        int hash6 = (hint.hashCode() + hash5) * 31;
        int moveToNextBit = this.moveToNext ? 1 : 0;
        // Booleans contribute 1 or 0 here rather than the values Boolean.hashCode would give. The
        // chain stays consistent with equals because it covers the same eleven fields.
        int hash7 = (hash6 + (moveToNextBit != 0 ? 1 : moveToNextBit)) * 31;
        int hash8 = (this.text.hashCode() + hash7) * 31;
        Object samenessKey = this.samenessKey;
        int hash9 = (hash8 + (samenessKey != null ? samenessKey.hashCode() : 0)) * 31;
        int showLabelBit = this.showLabel ? 1 : 0;
        int hash10 = (hash9 + (showLabelBit != 0 ? 1 : showLabelBit)) * 31;
        int showErrorBit = showError ? 1 : 0;
        return hash10 + (showErrorBit == 0 ? showErrorBit : 1);
    }

    @Override
    public final String toString() {
        return new StringBuilder("InputField2(actionArgument=")
                .append(actionArgument)
                .append(", actionValue=").append(actionValue).append(", error=").append(error)
                .append(", imeActionType=").append(imeActionType)
                .append(", label=").append(label).append(", hint=").append(hint).append(", moveToNext=")
                .append(moveToNext)
                .append(", text=").append(text).append(", samenessKey=").append(samenessKey)
                .append(", showLabel=").append(showLabel)
                .append(", showError=").append(showError).append(')').toString();
    }

    /**
     * Bits in {@code defaultsMask} select default values for the matching arguments.
     */
    public InputField2Item(Object actionArgument, TextResource error, TextResource label, TextResource hint,
            TextResource text, Object samenessKey, boolean showLabel, boolean showError, int defaultsMask) {
        // Bit 1 nulls actionArgument and actionValue is always empty. Bits 4, 0x10, 0x20 and
        // 0x80 substitute TextBinder.EMPTY. Bit 8 gives imeActionType 6, otherwise 0. moveToNext
        // is true exactly when bit 0x40 is set. Bit 0x100 nulls samenessKey. Bits 0x200 and 0x400
        // force showLabel and showError to false.
        this((defaultsMask & 1) != 0 ? null : actionArgument, "",
                (defaultsMask & 4) != 0 ? TextBinder.EMPTY : error, (defaultsMask & 8) != 0 ? 6 : 0,
                (defaultsMask & 0x10) != 0 ? TextBinder.EMPTY : label,
                (defaultsMask & 0x20) != 0 ? TextBinder.EMPTY : hint, (defaultsMask & 0x40) != 0,
                (defaultsMask & 0x80) != 0 ? TextBinder.EMPTY : text,
                (defaultsMask & 0x100) != 0 ? null : samenessKey,
                (defaultsMask & 0x200) != 0 ? false : showLabel,
                (defaultsMask & 0x400) != 0 ? false : showError);
    }

    /**
     * 2047 is 0x7FF, which sets bits 1 through 0x400. The result has a null actionArgument and
     * samenessKey, TextBinder.EMPTY for every text, imeActionType 6, moveToNext true, and
     * showLabel and showError false. The null arguments passed here are never read.
     */
    public InputField2Item() {
        this(null, null, null, null, null, null, false, false, 2047);
    }

    @NonNull
    @Override
    public String getLabel() {
        // The Labeled label is actionValue, not the label TextResource.
        return this.actionValue;
    }

    @Override
    public final boolean isContentSame(ListItem other) {
        return ListItem.DefaultImpls.isContentSame(this, other);
    }

    @Override
    public final Object getSamenessKey() {
        return samenessKey;
    }
}
