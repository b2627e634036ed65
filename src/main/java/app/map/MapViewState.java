/*
 * Immutable state the map renders: an optional camera target with its zoom, the locations, the
 * markers, and whether location permission is missing. The no-argument constructor routes through
 * the defaults constructor, which gives a null camera target, empty lists,
 * missingLocationPermission true and zoom 16. equals and hashCode use the same five fields.
 */
package app.map;

import kotlin.collections.EmptyList;
import com.meldelia.levelup.core.model.Location;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Pair;

public final class MapViewState {
    /**
     * Null means no explicit camera move; MapScreen.render then leaves the camera to its other
     * steps.
     */
    public final Pair<Double, Double> cameraLatLng;
    public final List<Location> locations;
    public final List<MarkerMetadata> markers;
    public final boolean missingLocationPermission;
    public final float zoomLevel;

    @Override // java.lang.Object
    public final int hashCode() {
        Pair<Double, Double> pair = this.cameraLatLng;
        // Fields enter in the order cameraLatLng, locations, markers, permission, zoom, each step
        // adding and then multiplying by 31; a null camera counts as 0.
        int hashCombineList = (this.markers.hashCode() + (this.locations.hashCode() + (pair == null ? 0 : pair.hashCode()) * 31) * 31) * 31;
        int i2 = (hashCombineList + (this.missingLocationPermission ? 1 : 0)) * 31;
        return Float.hashCode(this.zoomLevel) + i2;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text begins with ActivityViewState( rather than MapViewState(, which matters when
        // searching logs.
        StringBuilder h = new StringBuilder("ActivityViewState(cameraLatLng=");
        h.append(this.cameraLatLng);
        h.append(", locations=");
        h.append(this.locations);
        h.append(", markers=");
        h.append(this.markers);
        h.append(", missingLocationPermission=");
        h.append(this.missingLocationPermission);
        h.append(", zoomLevel=");
        return h.append(this.zoomLevel).append(')').toString();
    }

    public MapViewState() {
        this(null, null, null, false, 0.0f, 31, null);
    }

    public MapViewState(Pair<Double, Double> pair, List<Location> list, List<MarkerMetadata> list2, boolean z, float f2) {
        // Both lists must be non-null; the camera pair may be null.
        Intrinsics.checkNotNullParameter(list, "locations");
        Intrinsics.checkNotNullParameter(list2, "markers");
        this.cameraLatLng = pair;
        this.locations = list;
        this.markers = list2;
        this.missingLocationPermission = z;
        this.zoomLevel = f2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapViewState)) {
            return false;
        }
        MapViewState mapViewState = (MapViewState) obj;
        if (!Intrinsics.areEqual(this.cameraLatLng, mapViewState.cameraLatLng)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locations, mapViewState.locations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.markers, mapViewState.markers)) {
            return false;
        }
        if (this.missingLocationPermission != mapViewState.missingLocationPermission) {
            return false;
        }
        // Zoom is compared as a boxed Float, so NaN equals NaN and 0.0f differs from -0.0f,
        // matching Float.hashCode above.
        return Intrinsics.areEqual(Float.valueOf(this.zoomLevel), Float.valueOf(mapViewState.zoomLevel));
    }

    // Only ever reached with every argument defaulted, so the arguments are not read.
    public MapViewState(Pair pair, List list, List list2, boolean z, float f2, int i, DefaultConstructorMarker marker) {
        this(null, EmptyList.INSTANCE, EmptyList.INSTANCE, true, 16.0f);
    }
}
