/*
 * Computes the great-circle distance in miles between two latitude/longitude pairs given in
 * degrees, using the haversine formula through one shared stateless instance.
 */
package evdafen;

public final class HaversineDistance implements DistanceCalculator {

    public static final HaversineDistance INSTANCE = new HaversineDistance();

    private static final double EARTH_DIAMETER_MILES = 7917.511728464;

    @Override
    public final float distanceInMiles(final double lat1, final double lng1, final double lat2,
            final double lng2) {
        // Each degree difference becomes radians by multiplying by π/180, and the formula is
        // sin²(Δlat/2) + cos(lat1)·cos(lat2)·sin²(Δlng/2).
        final double haversine =
                (Math.pow(Math.sin(((lat1 - lat2) * Math.PI) / 180 / 2),
                        2.0d) + (Math.cos((lat1 * Math.PI) / 180)
                        * Math.cos((lat2 * Math.PI) / 180)
                        * Math.pow(Math.sin(
                        ((lng1 - lng2) * Math.PI) / 180 / 2), 2.0d)));
        final double halfCentralAngle = Math.asin(Math.sqrt(haversine));

        // The diameter times the half angle equals the radius times the full central angle. For
        // example, one degree of latitude gives a half angle of 0.5°, about 0.008727 rad, and
        // times 7917.51 that is about 69.1 miles.
        return (float) (EARTH_DIAMETER_MILES * halfCentralAngle);
    }
}
