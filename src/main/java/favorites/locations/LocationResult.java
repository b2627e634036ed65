package favorites.locations;

import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.Location;

/**
 * Represents the result of looking up a location.
 *
 * @param locationId the id of the location
 * @param location the location, or null if none was found
 */
public final class LocationResult {

    public final long locationId;

    @Nullable
    public final Location location;

    /**
     * Construct a new {@link LocationResult}.
     *
     * @param locationId the id of the location
     */
    public LocationResult(final long locationId, @Nullable final Location location) {
        super();
        this.locationId = locationId;
        this.location = location;
    }


    public String toString() {
        return "LocationResult(locationId=" + locationId + ", location=" + location + ')';
    }

    /**
     * Two results with the same id and both locations null are equal.
     */
    @Override
    public boolean equals(@Nullable final Object o) {

        if (this == o) {
            return true;
        }

        if (!(o instanceof LocationResult)) {
            return false;
        }

        LocationResult that = (LocationResult) o;

        if (this.locationId != that.locationId) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.location, that.location)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        // A null location contributes 0 to the hash.
        int result = Long.valueOf(locationId).hashCode() * 31;

        Location foundLocation = location;
        return result + (foundLocation != null ? foundLocation.hashCode() : 0);
    }
}
