package favorites.locations;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import evdafen.DistanceCalculator;
import evdafen.HaversineDistance;

/**
 * Utility for calculating boundaries around a particular latitude and longitude.
 *
 * @param earthModel model of Earth used for various calculations
 * @param neighborCount Number of neighbors for which to search.
 * @param searchRadius The radius around a geopoint to search for neighbors.
 */
public final class LocationBoundsCalculator {

    /**
     * Converts a radius in miles into an angle in radians at the Earth's centre.
     */
    private static final double EARTH_MEAN_RADIUS_IN_MILES = 3959;

    @NonNull
    public final DistanceCalculator earthModel;

    public final int neighborCount;

    public final int searchRadius;

    /**
     * Create a new {@link LocationBoundsCalculator}.
     *
     * @param neighborCount the number of neighbors around a location to fetch
     * @param searchRadius the radius around a geopoint to search for neighbors
     */
    public LocationBoundsCalculator(final int neighborCount, final int searchRadius) {

        // earthModel is always HaversineDistance.INSTANCE; it cannot be supplied by the caller.
        super();
        this.earthModel = HaversineDistance.INSTANCE;
        this.neighborCount = neighborCount;
        this.searchRadius = searchRadius;
    }


    /**
     * Get a mile distance for the given latitude/longitude.
     *
     * @param lat1 {@code lat1}
     * @param lon1 {@code lon1}
     * @param lat2 {@code lat2}
     * @param lon2 {@code lon2}
     * @return the distance in miles
     */
    public final double distanceInMiles(
            final double lat1,
            final double lon1,
            final double lat2,
            final double lon2) {

        // Divides metres by metres per mile, given as a float literal and widened to double;
        // 3218.688 m comes out at about 2 miles.
        return earthModel.distanceInMeters(lat1, lon1, lat2, lon2) / 1609.344f;
    }

    /**
     * Get a bounding box surrounding the given latitude and longitude.
     *
     * @param latitude latitude in degrees
     * @param longitude longitude in degrees
     * @param radiusInMiles radius in miles
     * @return bounding box of points
     */
    @NonNull
    public final LatLngBounds boundsAround(
            final double latitude,
            final double longitude,
            final double radiusInMiles) {

        // Angular radius: 10 miles / 3959 is about 0.002526 rad, or roughly 0.145 degrees.
        final double radDist = radiusInMiles / EARTH_MEAN_RADIUS_IN_MILES;
        final LatLng radCenter = new LatLng(latitude * Math.PI / 180.0, longitude * Math.PI / 180.0);
        final double radLat = radCenter.latitude;
        double minLatitude = radLat - radDist;
        double maxLatitude = radLat + radDist;
        double minLongitude = -Math.PI;
        double maxLongitude;
        if (!(minLatitude > -Math.PI / 2 && maxLatitude < Math.PI / 2)) {
            // A pole lies within the radius, so every longitude is included.
            minLatitude = Math.max(minLatitude, -Math.PI / 2);
            maxLatitude = Math.min(maxLatitude, Math.PI / 2);
            maxLongitude = Math.PI;
        } else {
            // Longitude half-width grows with latitude: at 0 degrees it is about radDist, at 60
            // degrees cos is 0.5, so it is about twice radDist.
            final double deltaLongitude = Math.asin(Math.sin(radDist) / Math.cos(radCenter.latitude));
            final double radLng = radCenter.longitude;
            minLongitude = radLng - deltaLongitude;
            // Wrapping past -180 degrees can leave minLongitude greater than maxLongitude;
            // LatLngBounds reads that as a box crossing the 180th meridian.
            if (minLongitude < -Math.PI) {
                minLongitude += Math.PI * 2;
            }

            maxLongitude = radLng + deltaLongitude;
            if (maxLongitude > Math.PI) {
                maxLongitude -= Math.PI * 2;
            }
        }

        // Converted back to degrees; the first corner is southwest, the second northeast.
        return new LatLngBounds(
                new LatLng(minLatitude * 180.0 / Math.PI, minLongitude * 180.0 / Math.PI),
                new LatLng(maxLatitude * 180.0 / Math.PI, maxLongitude * 180.0 / Math.PI)
        );
    }
}
