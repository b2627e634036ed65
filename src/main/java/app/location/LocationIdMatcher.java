package app.location;

import u00.l_2;

import v00.i_2;

/**
 * Predicate that is true only when the given Number's long value equals locationId.
 */
public final class LocationIdMatcher extends i_2 implements l_2 {
    public final long locationId;

    public LocationIdMatcher(long locationId) {
        super(1);
        this.locationId = locationId;
    }

    @Override
    public final Object invoke(Object t) {
        // A non-Number argument throws ClassCastException here.
        long locationId = ((Number) t).longValue();
        boolean matches = false;
        if (locationId == this.locationId) {
            matches = true;
        }
        return Boolean.valueOf(matches);
    }
}
