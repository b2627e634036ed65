/*
 * Computes the straight-line distance in meters between two latitude/longitude points by
 * delegating to the shared HaversineDistance instance, which the constructor always installs as
 * the calculator; the formatter argument is kept in a public field.
 */
package app.map3;

import evdafen.HaversineDistance;
import evdafen.HaversineDistance;

public final class DistanceCalculator {

    public final evdafen.DistanceCalculator calculator;
    public final DistanceFormatter formatter;

    public DistanceCalculator(DistanceFormatter distanceFormatter) {
        HaversineDistance haversineDistance = HaversineDistance.INSTANCE;
        this.calculator = haversineDistance;
        this.formatter = distanceFormatter;
    }

    public final float distanceMeters(double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        return calculator.distanceInMeters(startLatitude, startLongitude, endLatitude, endLongitude);
    }
}
