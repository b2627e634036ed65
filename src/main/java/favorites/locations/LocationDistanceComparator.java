package favorites.locations;

import androidx.annotation.NonNull;

import com.meldelia.levelup.core.model.Location;

import java.util.Comparator;

/**
 * A {@link java.util.Comparator} which sorts locations by distance to a given location.
 *
 * @param latitude latitude to sort against (near objects first)
 * @param longitude longitude to sort against (near objects first)
 */
public final class LocationDistanceComparator<T> implements Comparator<T> {

    @NonNull
    public final LocationBoundsCalculator boundsCalculator;

    public final double latitude;

    public final double longitude;

    /**
     * boundsCalculator is not checked here; a null one fails on the first compare.
     */
    public LocationDistanceComparator(@NonNull final LocationBoundsCalculator boundsCalculator,
            final double latitude, final double longitude) {

        super();
        this.boundsCalculator = boundsCalculator;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public int compare(final T o1, final T o2) {

        // Both arguments must be Location instances; any other type fails this cast with
        // ClassCastException.
        final Location location1 = (Location) o1;
        // Distances to the reference point are recomputed on every call, and a sort calls compare
        // many times per element.
        final Double o1Distance =
                boundsCalculator.distanceInMiles(location1.getLatitude(), location1.getLongitude(), latitude, longitude);
        final Location location2 = (Location) o2;
        final Double o2Distance =
                boundsCalculator.distanceInMiles(location2.getLatitude(), location2.getLongitude(), latitude, longitude);

        return kotlin.comparisons.ComparisonsKt.compareValues(o1Distance, o2Distance);
    }
}
