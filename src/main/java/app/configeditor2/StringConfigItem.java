/*
 * Holds one editable string setting as a list row: its display name, current value, the
 * configuration property it edits and a divider flag. Equality and hashing cover all four fields,
 * so any change in them counts as new content. Row identity for list diffing is decided only by
 * the property's key.
 */
package app.configeditor2;


import androidx.compose.runtime.Composer;


import config.ConfigurationStringProperty;
import config.StringKey;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.ActionListener;
import ui.feed.ListItem;

public final class StringConfigItem implements ListItem {
    public final ConfigurationStringProperty configProperty;
    public final boolean hideDivider;
    public final String name;
    /**
     * value is the only non-final field, and equals and hashCode read it, so changing it after the
     * item sits in a hash-based collection changes its hash.
     */
    public String value;

    public StringConfigItem(String name, String value, ConfigurationStringProperty configProperty, boolean hideDivider) {
        // name and value must be non-null; configProperty is not checked here.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.name = name;
        this.value = value;
        this.configProperty = configProperty;
        this.hideDivider = hideDivider;
    }

    @Override // ui.feed.ListItem
    public boolean isContentSame(ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // Content is compared with equals, so a change in name, value, property or hideDivider
        // makes the row count as changed.
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override // ui.feed.ListItem
    public boolean isSameItem(ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // stringKey stays null when otherItem is another ListItem type or has no property, so such
        // items match only when this item's own key is null.
        StringKey stringKey = null;
        StringConfigItem stringConfigItem = otherItem instanceof StringConfigItem ? (StringConfigItem) otherItem : null;
        if (stringConfigItem != null) {
            ConfigurationStringProperty property = stringConfigItem.configProperty;
            if (property != null) {
                stringKey = property.key;
            }
        }
        // Two rows are the same item when their properties share a key, even if names or values
        // differ.
        return Intrinsics.areEqual(stringKey, this.configProperty.key);
    }

    @Override // ui.feed.ListItem
    public void render(ActionListener actionListener, Composer renderContext, int i) {
        ListItem.DefaultImpls.render(this, actionListener, renderContext, i);
    }

    @Override // ui.feed.ListItem
    public Object getSamenessKey() {
        return null;
    }

    @Override
    public int hashCode() {
        // Combines the four field hashes with multiplier 31 in the order name, value, property,
        // flag: with hashes n, v, p it gives ((v + 31n) * 31 + p) * 31 + (1 or 0), matching the
        // fields equals compares.
        return (((this.value.hashCode() + this.name.hashCode() * 31) * 31 + this.configProperty.hashCode()) * 31) + (this.hideDivider ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("StringConfigItem(name=").append(this.name)
                .append(", value=").append(this.value).append(", configProperty=").append(this.configProperty)
                .append(", hideDivider=").append(this.hideDivider).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringConfigItem)) {
            return false;
        }
        StringConfigItem stringConfigItem = (StringConfigItem) obj;
        if (!Intrinsics.areEqual(this.name, stringConfigItem.name) || !Intrinsics.areEqual(this.value, stringConfigItem.value) || !Intrinsics.areEqual(this.configProperty, stringConfigItem.configProperty) || this.hideDivider != stringConfigItem.hideDivider) {
            return false;
        }
        return true;
    }
}
