/*
 * Immutable aggregate of the three map sub-states: the activity-level MapViewState, the location
 * details panel and the location list. The constructor rejects a null part. equals, hashCode and
 * toString each combine the parts in the order activity, details, list, so two aggregates are
 * equal only when all three sub-states are equal.
 */
package app.map;

import kotlin.jvm.internal.Intrinsics;

public final class MapViewState2 {
    public final MapDetailsViewState detailsViewState;
    public final MapViewState activityViewState;
    public final MapListViewState listViewState;

    /**
     * Equivalent to (activity.hashCode() * 31 + details.hashCode()) * 31 + list.hashCode(), with
     * int overflow wrapping.
     */
    @Override
    public final int hashCode() {
        return this.listViewState.hashCode() + ((this.detailsViewState.hashCode() + (this.activityViewState.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MapViewState(activityViewState=");
        sb.append(this.activityViewState);
        sb.append(", detailsViewState=");
        sb.append(this.detailsViewState);
        sb.append(", listViewState=");
        sb.append(this.listViewState);
        sb.append(')');
        return sb.toString();
    }

    public MapViewState2(MapViewState activityViewState, MapDetailsViewState detailsViewState, MapListViewState listViewState) {
        Intrinsics.checkNotNullParameter(activityViewState, "activityViewState");
        Intrinsics.checkNotNullParameter(detailsViewState, "detailsViewState");
        Intrinsics.checkNotNullParameter(listViewState, "listViewState");
        this.activityViewState = activityViewState;
        this.detailsViewState = detailsViewState;
        this.listViewState = listViewState;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MapViewState2)) {
            return false;
        }
        MapViewState2 mapViewState = (MapViewState2) object;
        if (!Intrinsics.areEqual(this.activityViewState, mapViewState.activityViewState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailsViewState, mapViewState.detailsViewState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listViewState, mapViewState.listViewState)) {
            return false;
        }
        return true;
    }

    /**
     * Builds each part through its default-arguments constructor: the MapViewState default, the
     * all-default details state with EMPTY texts and false flags, and a list state holding the
     * empty list.
     */
    public MapViewState2() {
        this(new MapViewState(null, null, null, false, 0.0f, 31, null), new MapDetailsViewState(null, null, null, null, null, null, null, false, false, false, false, false, false, 8191, null), new MapListViewState(null, 1, null));
    }
}
