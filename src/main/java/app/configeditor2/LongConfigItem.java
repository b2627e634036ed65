/*
 * A list row for a whole-number setting, holding a display name, the text for the edit field, the
 * LongProperty being edited and a divider flag. isSameItem pairs rows by property key, while
 * equals and hashCode cover all four fields. A replacement with a new property value is therefore
 * treated as the same row with changed content.
 */
package app.configeditor2;

import java.util.Objects;

import config.LongKey;
import config.LongProperty;
import ui.feed.ActionListener;
import ui.feed.ListItem;

public final class LongConfigItem implements ListItem {
    public final LongProperty configProperty;
    public final boolean hideDivider;
    public final String name;
    /**
     * The field text, and the only field not declared final.
     */
    public String value;

    public LongConfigItem(String name, String value, LongProperty configProperty, boolean hideDivider) {
        this.name = name;
        this.value = value;
        this.configProperty = configProperty;
        this.hideDivider = hideDivider;
    }

    @Override // ui.feed.ListItem
    public final boolean isContentSame(ListItem listItem) {
        return Objects.equals(this, listItem);
    }

    @Override // ui.feed.ListItem
    public final boolean isSameItem(ListItem listItem) {
        LongKey longKey;
        // Rows of another type or a null become null and fall through to the null-key comparison
        // below.
        LongConfigItem longConfigItem = listItem instanceof LongConfigItem ? (LongConfigItem) listItem : null;
        if (longConfigItem != null) {
            LongProperty longProperty = longConfigItem.configProperty;
            if (longProperty != null) {
                longKey = longProperty.key;
                return Objects.equals(longKey, this.configProperty.key);
            }
        }
        longKey = null;
        // This is true only if this item's key is also null. this.configProperty must be non-null
        // here.
        return Objects.equals(longKey, this.configProperty.key);
    }

    public final int hashCode() {
        // Hash order is name, value, configProperty, hideDivider, each step multiplied by 31.
        // Every reference field must be non-null.
        return ((((this.value.hashCode() + this.name.hashCode() * 31) * 31) + this.configProperty.hashCode()) * 31) + (this.hideDivider ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LongConfigItem(name=");
        sb.append(this.name);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", configProperty=");
        sb.append(this.configProperty);
        sb.append(", hideDivider=");
        sb.append(this.hideDivider);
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
        if (!(other instanceof LongConfigItem)) {
            return false;
        }
        LongConfigItem longConfigItem = (LongConfigItem) other;
        return Objects.equals(this.name, longConfigItem.name) && Objects.equals(this.value, longConfigItem.value) && Objects.equals(this.configProperty, longConfigItem.configProperty) && this.hideDivider == longConfigItem.hideDivider;
    }

    @Override // ui.feed.ListItem
    public final Object getSamenessKey() {
        return null;
    }
}
