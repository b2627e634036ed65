/*
 * Holds the list of marker keys currently shown and compares by list contents, so two states with
 * equal MapItemKey lists are equal. The no-argument constructor and the mask constructor both
 * start from an empty list, the latter ignoring its list argument.
 */
package app.map3;



import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerState {

    public final List<MapItemKey> markers;

    /**
     * The list is stored as given; it must be non-null since hashCode calls its hashCode.
     */
    public MarkerState(List<MapItemKey> list) {
        this.markers = list;
    }

    public MarkerState() {
        EmptyList emptyContext = EmptyList.INSTANCE;
        this.markers = emptyContext;
    }

    public MarkerState(List<MapItemKey> list, int i, DefaultConstructorMarker defaultArgMarker) {
        EmptyList emptyContext = EmptyList.INSTANCE;
        this.markers = emptyContext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkerState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.markers, ((MarkerState) obj).markers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.markers.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder h = new StringBuilder("MarkerState(markers=");
        return h.append(this.markers).append(')').toString();
    }
}
