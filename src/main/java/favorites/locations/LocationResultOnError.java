package favorites.locations;

/**
 * Maps an error to a {@link LocationResult} without a location.
 */
public final class LocationResultOnError implements rx.functions.Func1 {

    public final long locationId;

    public LocationResultOnError(long locationId1) {
        super();
        locationId = locationId1;
    }

    /**
     * The error value is ignored; the stored id is returned with a null location.
     */
    @Override
    public final Object call(Object o) {
        long locationId1 = this.locationId;
        return new LocationResult(locationId1, null);
    }
}
