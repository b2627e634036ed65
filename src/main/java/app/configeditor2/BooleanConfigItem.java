/*
 * A list row for one on/off setting, holding a label, the checked state, the BooleanProperty it
 * edits, a divider flag and a restart flag. The list's diffing uses two checks. isSameItem matches
 * rows by the key of their property, and isContentSame uses full equality over all five fields. A
 * row rebuilt with a flipped checkbox therefore counts as the same item with new content, so it is
 * updated in place. render defers to the interface's default implementation.
 */
package app.configeditor2;

import java.util.Objects;

import config.BooleanKey;
import config.BooleanProperty;
import ui.feed.ActionListener;
import ui.feed.ListItem;
import text.TextResource;

public final class BooleanConfigItem implements ListItem {
    public final BooleanProperty configProperty;
    public final boolean hideDivider;
    /**
     * Held apart from configProperty. The view holder fills both from the checkbox when it builds
     * the replacement item.
     */
    public final boolean isChecked;
    public final TextResource name;
    /**
     * Carried into every copy the holder builds and part of equality, but nothing shown reads it
     * for display.
     */
    public final boolean restartRequired;

    public BooleanConfigItem(TextResource name, boolean isChecked, BooleanProperty configProperty, boolean hideDivider, boolean restartRequired) {
        this.name = name;
        this.isChecked = isChecked;
        this.configProperty = configProperty;
        this.hideDivider = hideDivider;
        this.restartRequired = restartRequired;
    }

    @Override // ui.feed.ListItem
    public final boolean isContentSame(ListItem otherItem) {
        // Content is equal only when all five fields match, as defined in equals below.
        return Objects.equals(this, otherItem);
    }

    @Override // ui.feed.ListItem
    public final boolean isSameItem(ListItem otherItem) {
        BooleanKey booleanKey;
        // Any other ListItem type, or a null, becomes null here and falls through to the null-key
        // comparison.
        BooleanConfigItem booleanConfigItem = otherItem instanceof BooleanConfigItem ? (BooleanConfigItem) otherItem : null;
        if (booleanConfigItem != null) {
            BooleanProperty booleanProperty = booleanConfigItem.configProperty;
            if (booleanProperty != null) {
                booleanKey = booleanProperty.key;
                return Objects.equals(booleanKey, this.configProperty.key);
            }
        }
        booleanKey = null;
        // Comparing against null gives true only when this item's own key is null.
        // this.configProperty must be non-null, or reading its key throws.
        return Objects.equals(booleanKey, this.configProperty.key);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BooleanConfigItem(name=");
        sb.append(this.name);
        sb.append(", isChecked=");
        sb.append(this.isChecked);
        sb.append(", configProperty=");
        sb.append(this.configProperty);
        sb.append(", hideDivider=");
        sb.append(this.hideDivider);
        sb.append(", restartRequired=");
        sb.append(this.restartRequired);
        sb.append(')');
        return sb.toString();
    }

    @Override // ui.feed.ListItem
    public final void render(ActionListener actionListener, androidx.compose.runtime.Composer composer, int i) {
        ListItem.DefaultImpls.render(this, actionListener, composer, i);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BooleanConfigItem)) {
            return false;
        }
        BooleanConfigItem booleanConfigItem = (BooleanConfigItem) other;
        return Objects.equals(this.name, booleanConfigItem.name) && this.isChecked == booleanConfigItem.isChecked && Objects.equals(this.configProperty, booleanConfigItem.configProperty) && this.hideDivider == booleanConfigItem.hideDivider && this.restartRequired == booleanConfigItem.restartRequired;
    }

    @Override // ui.feed.ListItem
    public final Object getSamenessKey() {
        // A null sameness key leaves row identity to isSameItem.
        return null;
    }

    public final int hashCode() {
        // This uses the usual multiply-by-31 chain in field order, with booleans adding 1 or 0.
        // Unlike equals, which tolerates nulls through Objects.equals, it needs name and
        // configProperty to be non-null.
        int result = this.name.hashCode() * 31;
        result = (result + (this.isChecked ? 1 : 0)) * 31;
        result = (this.configProperty.hashCode() + result) * 31;
        result = (result + (this.hideDivider ? 1 : 0)) * 31;
        return result + (this.restartRequired ? 1 : 0);
    }
}
