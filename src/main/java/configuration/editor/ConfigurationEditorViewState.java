/*
 * Immutable list of items for the configuration editor screen; equality and hash follow the list
 * element by element, so equal item lists count as the same state.
 */
package configuration.editor;

import ui.feed.ListItem;

import java.util.List;

public final class ConfigurationEditorViewState {
    public final List<ListItem> items;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigurationEditorViewState)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.items, ((ConfigurationEditorViewState) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConfigurationEditorViewState(items=");
        return sb.append(this.items).append(')').toString();
    }

    public ConfigurationEditorViewState(List<? extends ListItem> list) {
        // The cast changes only the static element type; the given list object itself is stored.
        this.items = (List<ListItem>) list;
    }
}
