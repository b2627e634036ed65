/*
 * Base reducer whose reduce returns the view state unchanged, plus a shared helper that turns a
 * Location into a list item with an optional formatted distance.
 */
package app.locations.map;

import com.meldelia.levelup.core.model.Location;

import app.map3.DistanceCalculator;
import app.map3.MapViewState;
import app.map4.LocationListItem;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public class LocationItemReducer {
    /**
     * The distance is measured in meters from the pair's first and second values, read as latitude
     * and longitude, to the location, then formatted by the calculator's formatter.
     */
    public final LocationListItem.LocationItem createLocationItem(Location location, boolean showDistance, Pair<Double, Double> pair, DistanceCalculator mapResources, boolean isFavorite, boolean isFiltered) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(mapResources, "mapResources");
        String str;
        // With no user position the distance text is null even when showDistance is true.
        if (pair != null) {
            float distanceMeters = mapResources.distanceMeters(pair.getFirst().doubleValue(), pair.getSecond().doubleValue(), location.getLatitude(), location.getLongitude());
            str = mapResources.formatter.format(distanceMeters);
        } else {
            str = null;
        }
        return new LocationListItem.LocationItem(location, isFavorite, showDistance, str, isFiltered);
    }

    public MapViewState reduce(MapViewState mapViewState) {
        Intrinsics.checkNotNullParameter(mapViewState, "viewState");
        return mapViewState;
    }
}
