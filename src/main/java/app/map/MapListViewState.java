/*
 * Immutable wrapper around the list of feed items shown in the map's list view. Equality and
 * hashing delegate to the list itself, so two states holding element-wise equal lists are equal.
 */
package app.map;

import ui.feed.ListItem;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MapListViewState {
    public final List<ListItem> items;

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MapListViewState(items=");
        return sb.append(this.items).append(')').toString();
    }

    /**
     * Stores the caller's list reference as is, with no copy and no null check. A null list would
     * make hashCode throw.
     */
    public MapListViewState(List<? extends ListItem> list) {
        this.items = (List<ListItem>) list;
    }

    // Default-arguments constructor: the given list is ignored and items is the empty list.
    public MapListViewState(List list, int mask, DefaultConstructorMarker marker) {
        this.items = (List) EmptyList.INSTANCE;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MapListViewState)) {
            return false;
        }
        MapListViewState mapListViewState = (MapListViewState) object;
        if (!Intrinsics.areEqual(this.items, mapListViewState.items)) {
            return false;
        }
        return true;
    }

    public MapListViewState() {
        this(null, 1, null);
    }
}
