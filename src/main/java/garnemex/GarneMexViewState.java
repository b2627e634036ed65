/*
 * Immutable holder for the list items of the developer screen, with value equality over that list
 * so equal states compare equal.
 */
package garnemex;


import ui.feed.ListItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GarneMexViewState {

    public final List<ListItem> items;

    @Override
    public String toString() {
        return new StringBuilder("GarneMexViewState(items=").append(items).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Hash comes only from items, which keeps it consistent with equals.
        return this.items.hashCode();
    }

    public GarneMexViewState(List<? extends ListItem> list) {
        // The list is stored as passed, without copying; the cast only widens the element type.
        this.items = (List<ListItem>) list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GarneMexViewState)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, ((GarneMexViewState) other).items)) return false;
        return true;
    }
}
