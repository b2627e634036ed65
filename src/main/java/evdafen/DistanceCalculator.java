package evdafen;

/**
 * Returns the distance in miles between two latitude/longitude points.
 */
public interface DistanceCalculator {
    float distanceInMiles(double lat1, double lng1, double lat2, double lng2);
}
