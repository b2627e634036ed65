/*
 * Holds the location id and the two repositories that a location load needs, and defines the
 * result types. LoadState covers loading, success with a location list, and an error carrying the
 * thrown exception. LocationResult2 wraps one location that may be null. Equality for the
 * data-carrying types follows their single field.
 */
package app.location;


import com.meldelia.levelup.core.model.Location;

import java.util.List;

import app.zalvevel.UserProfileRepository;
import app.api.LocationRepository;
import kotlin.jvm.internal.Intrinsics;

public final class LocationLoader {
    /**
     * The id is kept as an int.
     */
    public final int locationId;
    public final UserProfileRepository userRepository;
    public final LocationRepository locationRepository;

    public LocationLoader(int idLocation, UserProfileRepository userProfileRepository, LocationRepository selectedLocationRepository) {
        super();
        Intrinsics.checkNotNullParameter(userProfileRepository, "userRemoteRepository");
        Intrinsics.checkNotNullParameter(selectedLocationRepository, "locationRemoteRepository");
        this.locationId = idLocation;
        this.userRepository = userProfileRepository;
        this.locationRepository = selectedLocationRepository;
    }

    /**
     * The set of states is closed. Loading is a singleton; Success and Error null-check their data
     * in their constructors and compare by that data.
     */
    public static abstract class LoadState {
        public static final class Loading extends LoadState {
            public static final Loading instance = new Loading();
        }

        public static final class Success extends LoadState {
            public final List<Location> locations;

            public Success(List<Location> locations) {
                super();
                Intrinsics.checkNotNullParameter(locations, "locations");
                this.locations = locations;
            }

            public final String toString() {
                StringBuilder builder = new StringBuilder("Success(locations=");
                return builder.append(this.locations).append(')').toString();
            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Success)) {
                    return false;
                }
                List<Location> ownLocations = this.locations;
                // Location lists are equal when they have the same contents in the same order.
                if (!Intrinsics.areEqual(ownLocations, ((Success) other).locations)) {
                    return false;
                }

                return true;
            }

            public final int hashCode() {
                return this.locations.hashCode();
            }
        }

        public static final class Error extends LoadState {
            public final Throwable exception;

            public Error(Throwable exception) {
                super();
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            public final String toString() {
                StringBuilder builder = new StringBuilder("Error(exception=");
                return builder.append(this.exception).append(')').toString();
            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Error)) {
                    return false;
                }

                Throwable ownException = this.exception;
                // areEqual falls back to the Throwable's own equals, which is identity unless
                // overridden. Two separately thrown errors with the same message are therefore not
                // equal.
                if (!Intrinsics.areEqual(ownException, ((Error)other).exception)) {
                    return false;
                }

                return true;
            }

            public final int hashCode() {
                return this.exception.hashCode();
            }
        }
    }

    /**
     * A null location means "no location". hashCode returns 0 in that case, which agrees with
     * equals, since two null-location results are equal.
     */
    public static final class LocationResult2 {
        public final Location location;

        /**
         * The no-argument form gives a null location.
         */
        public LocationResult2() {
            this.location = null;
        }

        public LocationResult2(Location location) {
            super();
            this.location = location;
        }

        /**
         * ExceptionToLocationResult calls this default-argument form as (null, 1, null). It stores
         * null regardless of the arguments.
         */
        public LocationResult2(Location location, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.location = null;
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder("LocationResult(location=");
            return builder.append(this.location).append(')').toString();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LocationResult2)) {
                return false;
            }
            Location ownLocation = this.location;
            if (!Intrinsics.areEqual(ownLocation, ((LocationResult2) other).location)) {
                return false;
            }

            return true;
        }

        public final int hashCode() {
            Location ownLocation = this.location;
            if (ownLocation == null) {
                return 0;
            }

            return ownLocation.hashCode();
        }
    }
}
