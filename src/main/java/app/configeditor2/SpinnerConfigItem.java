/*
 * A list row for a choice from a fixed list of strings, holding a label, the options, the index of
 * the current choice, the ConfigurationStringProperty it edits and a divider flag. isSameItem
 * matches rows by property key. equals, which backs isContentSame, and hashCode cover all five
 * fields, so a new selected index counts as changed content of the same row. render defers to the
 * interface's default implementation.
 */
package app.configeditor2;

import java.util.List;
import java.util.Objects;

import config.ConfigurationStringProperty;
import config.StringKey;
import ui.feed.ActionListener;
import ui.feed.ListItem;
import text.TextResource;

public final class SpinnerConfigItem implements ListItem {
    public final ConfigurationStringProperty configProperty;
    public final boolean hideDivider;
    /**
     * This is an index into options. The selection listener compares reported positions against it
     * and ignores equal ones, so it must lie within the options range when bound.
     */
    public final int itemSelectedPosition;
    public final TextResource name;
    /**
     * Compared with List equality, so two lists with the same strings in the same order are equal
     * content.
     */
    public final List<String> options;

    public SpinnerConfigItem(TextResource textResource, List<String> options, int itemSelectedPosition, ConfigurationStringProperty configurationStringProperty, boolean hideDivider) {
        this.name = textResource;
        this.options = options;
        this.itemSelectedPosition = itemSelectedPosition;
        this.configProperty = configurationStringProperty;
        this.hideDivider = hideDivider;
    }

    @Override // ui.feed.ListItem
    public final boolean isContentSame(ListItem listItem) {
        return Objects.equals(this, listItem);
    }

    @Override // ui.feed.ListItem
    public final boolean isSameItem(ListItem listItem) {
        StringKey stringKey;
        // Any non-spinner row or null falls through to the null-key comparison below.
        SpinnerConfigItem spinnerConfigItem = listItem instanceof SpinnerConfigItem ? (SpinnerConfigItem) listItem : null;
        if (spinnerConfigItem != null) {
            ConfigurationStringProperty configurationStringProperty = spinnerConfigItem.configProperty;
            if (configurationStringProperty != null) {
                stringKey = configurationStringProperty.key;
                return Objects.equals(stringKey, this.configProperty.key);
            }
        }
        stringKey = null;
        // This is true only when this item's own key is null. configProperty must be non-null.
        return Objects.equals(stringKey, this.configProperty.key);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SpinnerConfigItem(name=");
        sb.append(this.name);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", itemSelectedPosition=");
        sb.append(this.itemSelectedPosition);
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
        if (!(other instanceof SpinnerConfigItem)) {
            return false;
        }
        SpinnerConfigItem spinnerConfigItem = (SpinnerConfigItem) other;
        return Objects.equals(this.name, spinnerConfigItem.name) && Objects.equals(this.options, spinnerConfigItem.options) && this.itemSelectedPosition == spinnerConfigItem.itemSelectedPosition && Objects.equals(this.configProperty, spinnerConfigItem.configProperty) && this.hideDivider == spinnerConfigItem.hideDivider;
    }

    @Override // ui.feed.ListItem
    public final Object getSamenessKey() {
        // A null key leaves identity to isSameItem.
        return null;
    }

    public final int hashCode() {
        // The chain adds name, options, the selected index, configProperty and hideDivider in that
        // order, multiplying by 31 between steps. For example, name hash n, options hash o and
        // index 2 give (n*31+o)*31+2 before the next multiply. name, options and configProperty
        // must be non-null.
        return ((this.configProperty.hashCode() + ((this.itemSelectedPosition + ((this.options.hashCode() + this.name.hashCode() * 31) * 31)) * 31)) * 31) + (this.hideDivider ? 1 : 0);
    }
}
