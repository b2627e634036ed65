package app.configuration.array;

import config.ArrayProperty;

import androidx.compose.runtime.Composer;

import text.TextResource;

import ui.feed.ActionListener;
import ui.feed.ListItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model for configuration editor array configuration items.
 */
public final class ArrayConfigItem implements ListItem {
    /**
     * The property that should be set when this item is picked.
     */
    public final ArrayProperty configProperty;

    /**
     * Whether to hide the divider associated with this option.
     */
    public final boolean hideDivider;

    /**
     * The display name.
     */
    public final TextResource name;

    /**
     * Only name is passed through Intrinsics.checkNotNullParameter here, but hashCode dereferences both configProperty and
     * name, so neither may be null if the item is hashed.
     */
    public ArrayConfigItem(final ArrayProperty configProperty, final boolean hideDivider, final TextResource name) {

        Intrinsics.checkNotNullParameter(name, "name");
        this.configProperty = configProperty;
        this.hideDivider = hideDivider;
        this.name = name;
    }

    /**
     * Identity and content use the same full comparison, so any change to the property, the
     * divider flag or the name counts as a different item.
     */
    @Override
    public final boolean isSameItem(final ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ArrayConfigItem(configProperty=")
                .append(configProperty).append(", hideDivider=").append(hideDivider).append(", name=").append(name).append(')').toString();
    }

    @Override
    public final boolean isContentSame(final ListItem other) {
        return ListItem.DefaultImpls.isContentSame(this, other);
    }

    @Override
    public final void render(final ActionListener actionListener, final Composer composer, final int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArrayConfigItem)) {
            return false;
        }
        final ArrayConfigItem other = (ArrayConfigItem) o;
        if (!Intrinsics.areEqual(configProperty, other.configProperty)) {
            return false;
        }
        if (hideDivider != other.hideDivider) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        return true;
    }

    /**
     * No partial payload is offered, so a change is handled as a whole-item change.
     */
    @Override
    public final Object getChangePayload() {
        return null;
    }

    /**
     * Must stay consistent with equals over the same three fields. For example, with a property
     * hash of 2, hideDivider true and a name hash of 5, the result is (2 * 31 + 1) * 31 + 5 =
     * 1958.
     */
    @Override
    public final int hashCode() {
        int result = configProperty.hashCode() * 31;
        int hide = hideDivider ? 1 : 0;
        result = (result + (hide != 0 ? 1 : hide)) * 31;
        return name.hashCode() + result;
    }
}
