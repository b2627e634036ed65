package evdafen;

/**
 * Returns the distance in miles between two latitude/longitude points.
 */
public interface DistanceCalculator {
    float distanceInMiles(double lat1, double lng1, double lat2, double lng2);

    /**
     * The same distance in meters (a mile is 1609.344 m).
     */
    default float distanceInMeters(double lat1, double lng1, double lat2, double lng2) {
        return distanceInMiles(lat1, lng1, lat2, lng2) * 1609.344f;
    }
}
