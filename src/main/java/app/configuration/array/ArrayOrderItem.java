/*
 * Row model for one entry in the array order picker, made of a name and a shown flag. isSameItem
 * and equals both compare the two fields by value, and getChangePayload returns null, so rows
 * offer no partial-update payload.
 */
package app.configuration.array;

import androidx.compose.runtime.Composer;

import ui.feed.ActionListener;
import ui.feed.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayOrderItem implements ListItem {
    public final String name;

    /**
     * Whether or not the item should be shown.
     */
    public final boolean show;

    @Override
    public final boolean isSameItem(final ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // Because equality covers show as well as name, flipping a row's toggle makes it a
        // different item, not the same item with changed content.
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ArrayOrderItem(name=").append(name)
                .append(", show=").append(show).append(')').toString();
    }

    /**
     * @param name the name of the configuration item.
     * @param show whether or not the item should be shown.
     */
    public ArrayOrderItem(final String name, final boolean show) {

        this.name = name;
        this.show = show;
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
        if (!(o instanceof ArrayOrderItem)) {
            return false;
        }
        final ArrayOrderItem other = (ArrayOrderItem) o;
        // Names are compared with null-safe equality, so two items with null names are equal here
        // even though hashCode would throw on them.
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        return show == other.show;
    }

    @Override
    public final Object getChangePayload() {
        return null;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced without a null check, so an item built with a null name throws here
        // even though the constructor accepts it.
        int result = name.hashCode() * 31;
        int shown = show ? 1 : 0;
        // The ternary always yields shown itself, 1 or 0. For example, a name hash of 2 with show
        // true gives 2*31+1 = 63.
        return result + (shown != 0 ? 1 : shown);
    }
}
