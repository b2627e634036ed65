/*
 * Immutable snapshot of the map screen: location list items, the selected location, whether the
 * map is initialized, the user's coordinates, a saved scroll position and a search-area flag. New
 * states are made with copy$default, which keeps chosen fields from an existing state and replaces
 * the rest. equals, hashCode and toString all cover the six fields, with nulls hashing to 0 and
 * booleans to 1 or 0.
 */
package app.map3;


import com.meldelia.levelup.core.model.Location;

import app.map4.LocationListItem;

import kotlin.Pair;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class MapViewState {

    public final List<LocationListItem> listItems;
    public final Location selectedLocation;
    public final boolean googleMapInitialized;
    public final Pair<Double, Double> userLatLng;
    public final Integer lastScrollPosition;
    public final boolean showSearchArea;

    public MapViewState() {
        // Mask 63 has all six bits set, so every field takes its default: an empty list, null
        // values and false flags.
        this(null, null, false, null, null, false, 63, null);
    }

    /**
     * listItems must be non-null; every other field may be null or false.
     */
    public MapViewState(List<? extends LocationListItem> list, Location location, boolean z, Pair<Double, Double> pair, Integer num, boolean z2) {
        Intrinsics.checkNotNullParameter(list, "listItems");
        this.listItems = (List<LocationListItem>) list;
        this.selectedLocation = location;
        this.googleMapInitialized = z;
        this.userLatLng = pair;
        this.lastScrollPosition = num;
        this.showSearchArea = z2;
    }

    public MapViewState(List list, Location location, boolean z, Pair pair, Integer num, boolean z2, int i, DefaultConstructorMarker defaultArgMarker) {
        // Whatever is passed, this builds the all-default state; neither the arguments nor the
        // mask are consulted.
        this(EmptyList.INSTANCE, null, false, null, null, false);
    }

    /**
     * Each set bit in i keeps the old value and each clear bit takes the argument: 1 listItems, 2
     * selectedLocation, 4 googleMapInitialized, 8 userLatLng, 16 lastScrollPosition, 32
     * showSearchArea. For example, i = 61 (63 minus 2) replaces only selectedLocation with
     * location.
     */
    public static MapViewState copy$default(MapViewState mapViewState, List list, Location location, boolean z, Pair pair, Integer num, boolean z2, int i) {
        List list2 = (i & 1) != 0 ? mapViewState.listItems : list;
        Location location2 = (i & 2) != 0 ? mapViewState.selectedLocation : location;
        boolean z3 = (i & 4) != 0 ? mapViewState.googleMapInitialized : z;
        Pair pair2 = (i & 8) != 0 ? mapViewState.userLatLng : pair;
        Integer num2 = (i & 16) != 0 ? mapViewState.lastScrollPosition : num;
        boolean z4 = (i & 32) != 0 ? mapViewState.showSearchArea : z2;
        Objects.requireNonNull(mapViewState);
        // The resulting list must be non-null, so clearing bit 1 while passing a null list throws.
        Intrinsics.checkNotNullParameter(list2, "listItems");
        return new MapViewState(list2, location2, z3, pair2, num2, z4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapViewState)) {
            return false;
        }
        MapViewState mapViewState = (MapViewState) obj;
        if (!Intrinsics.areEqual(this.listItems, mapViewState.listItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedLocation, mapViewState.selectedLocation)) {
            return false;
        }
        if (this.googleMapInitialized != mapViewState.googleMapInitialized) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userLatLng, mapViewState.userLatLng)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastScrollPosition, mapViewState.lastScrollPosition)) {
            return false;
        }
        if (this.showSearchArea != mapViewState.showSearchArea) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Accumulates with a factor of 31 in field order. i starts at 0 so a null
        // lastScrollPosition adds nothing, and i2 starts at 1 and drops to 0 only when
        // showSearchArea is false.
        int hashCode = this.listItems.hashCode() * 31;
        Location location = this.selectedLocation;
        int i = 0;
        int hashCode2 = (hashCode + (location == null ? 0 : location.hashCode())) * 31;
        boolean z = this.googleMapInitialized;
        int i2 = 1;
        int i3 = (hashCode2 + (z ? 1 : 0)) * 31;
        Pair<Double, Double> pair = this.userLatLng;
        int hashCode3 = (i3 + (pair == null ? 0 : pair.hashCode())) * 31;
        Integer num = this.lastScrollPosition;
        if (num != null) {
            i = num.hashCode();
        }
        int i4 = (hashCode3 + i) * 31;
        boolean z2 = this.showSearchArea;
        if (!z2) {
            i2 = z2 ? 1 : 0;
        }
        return i4 + i2;
    }

    @Override
    public final String toString() {
        StringBuilder h = new StringBuilder("MapViewState(listItems=");
        h.append(this.listItems);
        h.append(", selectedLocation=");
        h.append(this.selectedLocation);
        h.append(", googleMapInitialized=");
        h.append(this.googleMapInitialized);
        h.append(", userLatLng=");
        h.append(this.userLatLng);
        h.append(", lastScrollPosition=");
        h.append(this.lastScrollPosition);
        h.append(", showSearchArea=");
        return h.append(this.showSearchArea).append(')').toString();
    }
}
