/*
 * A list row for a decimal setting, holding a display name, the text to show in the field, the
 * FloatProperty being edited and a divider flag. Rows are matched by property key in isSameItem
 * and compared for content through equals, which covers all four fields. An edit that changes only
 * the property therefore still counts as a content change.
 */
package app.configeditor2;

import java.util.Objects;

import config.FloatKey;
import config.FloatProperty;
import ui.feed.ActionListener;
import ui.feed.ListItem;

public final class FloatConfigItem implements ListItem {
    public final FloatProperty configProperty;
    public final boolean hideDivider;
    public final String name;
    /**
     * The text placed in the edit field, and the only field not declared final.
     */
    public String value;

    public FloatConfigItem(String name, String value, FloatProperty configProperty, boolean hideDivider) {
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
        FloatKey floatKey;
        // If the other row is not a FloatConfigItem, the check falls to the null comparison below,
        // which is true only when this item's key is null.
        FloatConfigItem floatConfigItem = listItem instanceof FloatConfigItem ? (FloatConfigItem) listItem : null;
        if (floatConfigItem != null) {
            FloatProperty floatProperty = floatConfigItem.configProperty;
            if (floatProperty != null) {
                floatKey = floatProperty.key;
                return Objects.equals(floatKey, this.configProperty.key);
            }
        }
        floatKey = null;
        return Objects.equals(floatKey, this.configProperty.key);
    }

    public final int hashCode() {
        // name, value, configProperty and hideDivider are folded in that order with multiplier 31.
        // For example, name hash n and value hash v give n*31+v, which is then multiplied by 31
        // before the property hash is added. All three reference fields must be non-null here.
        return ((((this.value.hashCode() + this.name.hashCode() * 31) * 31) + this.configProperty.hashCode()) * 31) + (this.hideDivider ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FloatConfigItem(name=");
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
        if (!(other instanceof FloatConfigItem)) {
            return false;
        }
        FloatConfigItem floatConfigItem = (FloatConfigItem) other;
        // Value strings are compared as text, so "1.0" and "1" count as different content even if
        // they parse to the same number.
        return Objects.equals(this.name, floatConfigItem.name) && Objects.equals(this.value, floatConfigItem.value) && Objects.equals(this.configProperty, floatConfigItem.configProperty) && this.hideDivider == floatConfigItem.hideDivider;
    }

    @Override // ui.feed.ListItem
    public final Object getSamenessKey() {
        return null;
    }
}
