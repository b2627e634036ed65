/*
 * Immutable value pairing the home screen's item list with its column count, built from a list
 * plus a bitmask of defaults or with no arguments, and compared and hashed by both fields.
 */
package app.home4;


import ui.feed.ListItem;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Contains options for configuring the home screen.
 *
 * @property columns columns to use when displaying the items.
 * @property items list of [ListItem] instances to display.
 */
public final class HomeScreenOptions {
    public final List<ListItem> items;
    public final int columns;

    /**
     * Bit 2 of defaults swaps items for an empty list before the null check, so the no-argument
     * form may pass null. Bit 1 gives 3 columns; without it columns is 0. For example, defaults 3
     * gives an empty list and 3 columns, and defaults 1 keeps the given items with 3 columns.
     */
    public HomeScreenOptions(List<ListItem> items, int defaults) {
        if ((defaults & 2) != 0) {
            items = EmptyList.INSTANCE;
        }

        Intrinsics.checkNotNullParameter(items, "items");
        this.columns = (defaults & 1) != 0 ? 3 : 0;
        this.items = items;
    }

    @Override
    public final String toString() {
        return new StringBuilder("HomeScreenOptions(columns=").append(this.columns).append(", items=").append(this.items).append(')').toString();
    }

    public HomeScreenOptions() {
        this(null, 3);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HomeScreenOptions)) {
            return false;
        } else {
            HomeScreenOptions that = (HomeScreenOptions) other;
            if (this.columns != that.columns) {
                return false;
            } else if (!Intrinsics.areEqual(this.items, that.items)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Combines columns times 31 with the list's hash, over the same two fields equals compares.
     */
    public final int hashCode() {
        int result = Integer.hashCode(this.columns) * 31;
        return this.items.hashCode() + result;
    }
}
