/*
 * Predicate that compares a number's long value with a stored location id and returns a boxed
 * Boolean.
 */
package app.location;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LocationIdMatcher extends Lambda implements Function1 {
    public final long locationId;

    public LocationIdMatcher(long locationId) {
        super(1);
        this.locationId = locationId;
    }

    @Override
    public final Object invoke(Object t) {
        // Any Number is accepted; for example, an Integer 5 matches a stored 5L because both
        // become long.
        long locationId = ((Number) t).longValue();
        boolean matches = false;
        if (locationId == this.locationId) {
            matches = true;
        }
        return Boolean.valueOf(matches);
    }
}
