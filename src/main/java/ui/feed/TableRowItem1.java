package ui.feed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.Composer;

import app.image.FlexImage;
import app.image.FlexImageBindings;
import kotlin.jvm.internal.Intrinsics;
import text.TextBinder;
import text.TextResource;

/**
 * {@link ListItem} that represents a table row.
 */
public final class TableRowItem1 implements ListItem {

    /**
     * Object representing the action to be performed for this list item.
     */
    @Nullable
    public final Object actionArgument;

    /**
     * Icon to display.
     */
    @NonNull
    public final FlexImage icon;

    /**
     * Whether the list row supports long click.
     */
    public final boolean isLongClickable;

    /**
     * Object representing the action to be performed on a long press of the row.
     */
    @Nullable
    public final Object longPressActionArgument;

    /**
     * An object to indicate whether this {@link ListItem} represents the same logical
     * {@link ListItem} as another {@link ListItem}.
     */
    @Nullable
    public final Object samenessKey;

    /**
     * Secondary text to display.
     */
    @NonNull
    public final TextResource secondaryText;

    /**
     * Whether to show an alert.
     */
    public final boolean showAlert;

    /**
     * Whether to show an error.
     */
    public final boolean showError;

    /**
     * Whether to show the {@code icon}.
     */
    public final boolean showIcon;

    /**
     * Whether to show the {@code secondaryText}.
     */
    public final boolean showSecondaryText;

    /**
     * Whether to show the {@code trailingIcon}.
     */
    public final boolean showTrailingIcon;

    /**
     * Whether to show loading on the trailing section of the row.
     */
    public final boolean showTrailingLoading;

    /**
     * Text to display.
     */
    @NonNull
    public final TextResource text;

    /**
     * Icon to display in the trailing end of the row.
     */
    @NonNull
    public final FlexImage trailingIcon;

    /**
     * Creates a row that is not long clickable.
     *
     * @param actionArgument object representing the action to be performed for this list item.
     * @param icon icon to display.
     * @param samenessKey an object to indicate whether this {@link ListItem} represents the
     *                    same logical {@link ListItem} as another {@link ListItem}.
     * @param secondaryText secondary text to display.
     * @param showAlert whether to show an alert.
     * @param showError whether to show an error.
     * @param showIcon whether to show the {@code icon}.
     * @param showSecondaryText whether to show the {@code secondaryText}.
     * @param showTrailingIcon whether to show the {@code trailingIcon}.
     * @param showTrailingLoading whether to show loading on the trailing section of the row.
     * @param text text to display.
     * @param trailingIcon icon to display in the trailing end of the row.
     * @param defaultsMask bit mask; each set bit replaces the matching value with its default.
     */
    public TableRowItem1(
        @Nullable Object actionArgument,
        @Nullable FlexImage icon,
        @Nullable Object samenessKey,
        @Nullable TextResource secondaryText,
        boolean showAlert,
        boolean showError,
        boolean showIcon,
        boolean showSecondaryText,
        boolean showTrailingIcon,
        boolean showTrailingLoading,
        @Nullable TextResource text,
        @Nullable FlexImage trailingIcon,
        int defaultsMask) {
        // Defaults are applied to the parameters before the fields are set. Bits 0x2, 0x20, 0x1000
        // and 0x2000 replace icon, secondaryText, text and trailingIcon with the empty image or
        // text. Without its bit, each of these must be non-null, since hashCode dereferences them.
        if ((defaultsMask & 2) != 0) {
            icon = FlexImageBindings.EMPTY_IMAGE;
        }
        if ((defaultsMask & 0x20) != 0) {
            secondaryText = TextBinder.EMPTY;
        }
        if ((defaultsMask & 0x1000) != 0) {
            text = TextBinder.EMPTY;
        }
        if ((defaultsMask & 0x2000) != 0) {
            trailingIcon = FlexImageBindings.EMPTY_IMAGE;
        }
        // Bit 0x1 clears actionArgument and bit 0x10 clears samenessKey.
        this.actionArgument = (defaultsMask & 1) != 0 ? null : actionArgument;
        this.icon = icon;
        // This constructor never makes a long-clickable row. isLongClickable and
        // longPressActionArgument stay false and null whatever the mask holds, and bits 0x4 and
        // 0x8 are not read.
        this.isLongClickable = false;
        this.longPressActionArgument = null;
        this.samenessKey = (defaultsMask & 0x10) != 0 ? null : samenessKey;
        this.secondaryText = secondaryText;
        // Bits 0x40 through 0x800 force showAlert, showError, showIcon, showSecondaryText,
        // showTrailingIcon and showTrailingLoading to false. Each flag is true only when its
        // argument is true and its bit is clear. For example, a mask of 0x300 (0x100 | 0x200)
        // hides the icon and the secondary text even if both flags were passed as true.
        this.showAlert = (defaultsMask & 0x40) == 0 && showAlert;
        this.showError = (defaultsMask & 0x80) == 0 && showError;
        this.showIcon = (defaultsMask & 0x100) == 0 && showIcon;
        this.showSecondaryText = (defaultsMask & 0x200) == 0 && showSecondaryText;
        this.showTrailingIcon = (defaultsMask & 0x400) == 0 && showTrailingIcon;
        this.showTrailingLoading = (defaultsMask & 0x800) == 0 && showTrailingLoading;
        this.text = text;
        this.trailingIcon = trailingIcon;
    }

    /**
     * Creates a row with all default values.
     */
    public TableRowItem1() {
        // 16383 is 0x3FFF, which sets every bit from 0x1 through 0x2000. Every value therefore
        // takes its default: a null action and key, empty text and images, and all show flags
        // false.
        this(null, null, null, null, false, false, false, false, false, false, null, null, 16383);
    }

    /**
     * Gets the sameness key for this list item.
     *
     * @return the sameness key, if provided, otherwise {@code null}
     */
    @Nullable
    @Override
    public Object getSamenessKey() {
        return this.samenessKey;
    }

    /**
     * Checks whether this instance and {@code other} represent the same item.
     *
     * @param other other item to compare.
     * @return {@code true} if both represent the same item, else {@code false}.
     */
    @Override
    public boolean isSameItem(@NonNull ListItem other) {
        return DefaultImpls.isSameItem(this, other);
    }

    /**
     * Checks whether the contents ({@code equals}) of both this instance and {@code other} match.
     *
     * @param other {@code ListItem} to compare.
     * @return {@code boolean} where {@code true} indicates this instance and {@code other} match in
     *  contents, else {@code false}.
     */
    @Override
    public boolean isContentSame(@NonNull ListItem other) {
        // Content equality is full field equality over all fourteen fields, including the two
        // long-press fields.
        return Intrinsics.areEqual(this, other);
    }

    /**
     * Renders the contents associated with this {@code ListItem}.
     *
     * @param actionListener listener to call to indicate an action associated with a button or
     *                       clickable region was conducted by the user.
     * @param composer the composer used for rendering.
     * @param updateHash value passed on to the default rendering.
     */
    @Override
    public void render(@Nullable ActionListener actionListener, @NonNull Composer composer, int updateHash) {
        DefaultImpls.render(this, actionListener, composer, updateHash);
    }

    /**
     * @param other the other object to compare to.
     * @return true if other object is of the same type and all parameters are equal to the
     *  parameters in this object.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        // Identity returns true at once; null or any other type is never equal.
        if (this != other) {
            if (other instanceof TableRowItem1) {
                TableRowItem1 that = (TableRowItem1) other;
                // Keep this field list in step with hashCode, because equal items must hash
                // equally.
                if (Intrinsics.areEqual(this.actionArgument, that.actionArgument) && Intrinsics.areEqual(this.icon, that.icon) && this.isLongClickable == that.isLongClickable && Intrinsics.areEqual(this.longPressActionArgument, that.longPressActionArgument) && Intrinsics.areEqual(this.samenessKey, that.samenessKey) && Intrinsics.areEqual(this.secondaryText, that.secondaryText) && this.showAlert == that.showAlert && this.showError == that.showError && this.showIcon == that.showIcon && this.showSecondaryText == that.showSecondaryText && this.showTrailingIcon == that.showTrailingIcon && this.showTrailingLoading == that.showTrailingLoading && Intrinsics.areEqual(this.text, that.text) && Intrinsics.areEqual(this.trailingIcon, that.trailingIcon)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Computes a hash code for this instance from all of its properties.
     *
     * @return a hash code for this {@code ListItem}.
     */
    @Override
    public int hashCode() {
        // Nullable fields hash as 0 when null; the other fields are dereferenced directly.
        int result = this.actionArgument == null ? 0 : this.actionArgument.hashCode();
        result = result * 31 + this.icon.hashCode();
        result = result * 31 + (this.isLongClickable ? 1 : 0);
        result = result * 31 + (this.longPressActionArgument == null ? 0 : this.longPressActionArgument.hashCode());
        result = result * 31 + (this.samenessKey == null ? 0 : this.samenessKey.hashCode());
        result = result * 31 + this.secondaryText.hashCode();
        result = result * 31 + (this.showAlert ? 1 : 0);
        result = result * 31 + (this.showError ? 1 : 0);
        result = result * 31 + (this.showIcon ? 1 : 0);
        result = result * 31 + (this.showSecondaryText ? 1 : 0);
        result = result * 31 + (this.showTrailingIcon ? 1 : 0);
        result = result * 31 + (this.showTrailingLoading ? 1 : 0);
        result = result * 31 + this.text.hashCode();
        result = result * 31 + this.trailingIcon.hashCode();
        return result;
    }

    /**
     * Outputs a formatted string listing current values.
     *
     * @return a formatted list for this {@link ListItem}.
     */
    @NonNull
    @Override
    public String toString() {
        return "TableRowItem1(actionArgument=" + this.actionArgument + ", icon=" + this.icon + ", isLongClickable=" + this.isLongClickable + ", longPressActionArgument=" + this.longPressActionArgument + ", samenessKey=" + this.samenessKey + ", secondaryText=" + this.secondaryText + ", showAlert=" + this.showAlert + ", showError=" + this.showError + ", showIcon=" + this.showIcon + ", showSecondaryText=" + this.showSecondaryText + ", showTrailingIcon=" + this.showTrailingIcon + ", showTrailingLoading=" + this.showTrailingLoading + ", text=" + this.text + ", trailingIcon=" + this.trailingIcon + ')';
    }
}
