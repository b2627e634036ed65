/*
 * Identifies a map marker by its list item's location and whether it is selected, so one location
 * yields distinct keys in its selected and unselected forms. The mutable infoWindow marker is left
 * out of equals and hashCode, and item must be non-null because both dereference it.
 */
package app.map3;

import com.meldelia.levelup.core.model.Location;

import app.map4.LocationListItem;

import com.google.android.gms.maps.model.Marker;

import kotlin.jvm.internal.Intrinsics;

public final class MapItemKey {

    public Marker infoWindow;
    public final LocationListItem.LocationItem item;
    public final boolean selected;

    public MapItemKey(LocationListItem.LocationItem item2, boolean selected) {
        this.item = item2;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MapItemKey) {
            Location location = this.item.location;
            MapItemKey markerKey = (MapItemKey) obj;
            if (Intrinsics.areEqual(location, markerKey.item.location) && this.selected == markerKey.selected) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.selected) * 31 + (java.util.Objects.hashCode(this.item.location) * 17);
    }
}
