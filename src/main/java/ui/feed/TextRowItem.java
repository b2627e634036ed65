/*
 * Holds the immutable data for a text row: main text, decorative and detail texts, and a trailing
 * icon, with each optional element paired with a show flag. The constructors never set the action
 * argument, clickable flag or key, so these stay null or false in every instance. Equality and
 * content comparison therefore depend only on the seven remaining fields. The no-argument
 * constructor builds an all-defaults row by passing a full mask.
 */
package ui.feed;

import androidx.compose.runtime.Composer;

import app.image.FlexImage;
import app.image.FlexImageBindings;
import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TextRowItem implements ListItem {

    public final Object actionArgument;
    public final boolean clickable;

    @NotNull
    public final TextResource decorativeText;

    @NotNull
    public final TextResource detailText;
    public final Object samenessKey;
    public final boolean showDecorativeText;
    public final boolean showDetailText;
    public final boolean showTrailingIcon;

    @NotNull
    public final TextResource text;

    @NotNull
    public final FlexImage trailingIcon;

    public TextRowItem() {
        // 1023 sets bits 1 through 512, so every argument is replaced: all texts become
        // TextBinder.EMPTY, the icon becomes FlexImageBindings.EMPTY_IMAGE and all show flags are
        // false. The nulls passed here are never used.
        this(null, null, false, false, false, null, null, 1023);
    }

    public TextRowItem(
            @NotNull TextResource decorativeText,
            @NotNull TextResource detailText,
            boolean showDecorativeText,
            boolean showDetailText,
            boolean showTrailingIcon,
            @NotNull TextResource text,
            @NotNull FlexImage trailingIcon,
            int mask) {
        // Bits of the mask mark arguments that fall back to their defaults.
        TextResource decorative = (mask & 4) != 0 ? TextBinder.EMPTY : decorativeText;
        // For example, mask 8 + 64 = 72 empties the detail text and hides it, while the other
        // given arguments stay as passed.
        TextResource detail = (mask & 8) != 0 ? TextBinder.EMPTY : detailText;
        boolean showDecorative = (mask & 32) != 0 ? false : showDecorativeText;
        boolean showDetail = (mask & 64) != 0 ? false : showDetailText;
        boolean showTrailing = (mask & 128) != 0 ? false : showTrailingIcon;
        TextResource rowText = (mask & 256) != 0 ? TextBinder.EMPTY : text;
        FlexImage icon = (mask & 512) != 0 ? FlexImageBindings.EMPTY_IMAGE : trailingIcon;
        // The checks run after substitution, so a null argument is accepted only when its default
        // bit is set.
        Intrinsics.checkNotNullParameter(decorative, "decorativeText");
        Intrinsics.checkNotNullParameter(detail, "detailText");
        Intrinsics.checkNotNullParameter(rowText, "text");
        Intrinsics.checkNotNullParameter(icon, "trailingIcon");

        // Fixed here rather than taken as parameters, so every instance has no action argument, is
        // not clickable and has no key.
        this.actionArgument = null;
        this.clickable = false;
        this.decorativeText = decorative;
        this.detailText = detail;
        this.samenessKey = null;
        this.showDecorativeText = showDecorative;
        this.showDetailText = showDetail;
        this.showTrailingIcon = showTrailing;
        this.text = rowText;
        this.trailingIcon = icon;
    }

    @Override
    public boolean isContentSame(@NotNull ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // Relies on equals, so any difference in text, flags or icon counts as changed content.
        return Intrinsics.areEqual(this, otherItem);
    }

    /**
     * Also compares the three fixed fields; since these always match between instances, the
     * outcome rests on the other seven.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextRowItem)) {
            return false;
        }

        TextRowItem otherRow = (TextRowItem) other;
        if (!Intrinsics.areEqual(this.actionArgument, otherRow.actionArgument)) {
            return false;
        }
        if (this.clickable != otherRow.clickable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.decorativeText, otherRow.decorativeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailText, otherRow.detailText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.samenessKey, otherRow.samenessKey)) {
            return false;
        }
        if (this.showDecorativeText != otherRow.showDecorativeText) {
            return false;
        }
        if (this.showDetailText != otherRow.showDetailText) {
            return false;
        }
        if (this.showTrailingIcon != otherRow.showTrailingIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, otherRow.text)) {
            return false;
        }
        return Intrinsics.areEqual(this.trailingIcon, otherRow.trailingIcon);
    }

    public int hashCode() {
        int result;
        Object argument = this.actionArgument;
        int result2 = (argument != null ? argument.hashCode() : 0) * 31;
        // The same 31-multiplier chain runs over the same ten fields as equals, in field order.
        // The fixed fields contribute identically for every instance, so equal rows keep equal
        // hashes.
        int hashCode = (this.detailText.hashCode() + ((this.decorativeText.hashCode() + ((result2 + (this.clickable ? 1 : 0)) * 31)) * 31)) * 31;
        Object key = this.samenessKey;
        int result3 = (hashCode + (key != null ? key.hashCode() : 0)) * 31;
        int result4 = (result3 + (this.showDecorativeText ? 1 : 0)) * 31;
        int result5 = (result4 + (this.showDetailText ? 1 : 0)) * 31;
        result = this.showTrailingIcon ? 1 : 0;
        return (this.trailingIcon.hashCode() + ((this.text.hashCode() + ((result5 + result) * 31)) * 31));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TableRowItem3(actionArgument=");
        sb.append(this.actionArgument);
        sb.append(", clickable=");
        sb.append(this.clickable);
        sb.append(", decorativeText=");
        sb.append(this.decorativeText);
        sb.append(", detailText=");
        sb.append(this.detailText);
        sb.append(", samenessKey=");
        sb.append(this.samenessKey);
        sb.append(", showDecorativeText=");
        sb.append(this.showDecorativeText);
        sb.append(", showDetailText=");
        sb.append(this.showDetailText);
        sb.append(", showTrailingIcon=");
        sb.append(this.showTrailingIcon);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", trailingIcon=");
        sb.append(this.trailingIcon);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean isSameItem(ListItem otherItem) {
        // Identity matching is left to ListItem's default implementation; only content comparison
        // is overridden.
        return ListItem.DefaultImpls.isSameItem(this, otherItem);
    }

    @Override
    public void render(ActionListener actionListener, Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }

    @Override
    public Object getSamenessKey() {
        // Always null, since both constructors leave the key unset.
        return this.samenessKey;
    }
}
