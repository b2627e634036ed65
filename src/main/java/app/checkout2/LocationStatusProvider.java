/*
 * Merges the latest location-services result with the latest geolocation repository update into
 * one LocationStatus. combineLatest waits until both sources have emitted once, then calls
 * handleResults for every new value from either side, together with the other side's most recent
 * value. handleResults checks its cases in a fixed order: services loading, then an error on
 * either side, then a pending update, then an idle services result, and finally a located update.
 */
package app.checkout2;

import android.location.Location;
import java.util.Objects;
import app.zalvevel.GeoLocationRepository;
import app.zalvevel.LocationStatusSource;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Processes location updates from the GeoLocationRepository and the LocationServicesUseCase
 * and generates a combined location status.
 */
public final class LocationStatusProvider {
    public final LocationStatusSource locationServicesUseCase;

    public final GeoLocationRepository geoLocationRepository;

    public LocationStatusProvider(LocationStatusSource locationServicesUseCase, GeoLocationRepository geoLocationRepository) {
        Intrinsics.checkNotNullParameter(locationServicesUseCase, "locationServicesUseCase");
        Intrinsics.checkNotNullParameter(geoLocationRepository, "geoLocationRepository");
        this.locationServicesUseCase = locationServicesUseCase;
        this.geoLocationRepository = geoLocationRepository;
    }

    /**
     * Each call builds a new combined stream; an error signal from either source ends it, while
     * error values inside results become Error statuses.
     */
    public final Observable<LocationStatus> observeStatus() {
        Observable observable = Observable.combineLatest(locationServicesUseCase.observeLocation(), geoLocationRepository.observeLocation(), this::handleResults);
        Intrinsics.checkNotNullExpressionValue(observable, "combineLatest(\n        l…this::handleResults\n    )");
        return observable;
    }

    /**
     * ActionDispatcher case 0: the latest location-services result and repository update joined
     * into one status.
     */
    public final LocationStatus handleResults(LocationStatusSource.LocationResult2 locationResult2, GeoLocationRepository.LocationUpdate locationUpdate) {
        // Fallback location for Disabled when the update carries none.
        Location location = null;
        // Only feeds the ternary below, which therefore reduces to "services error or update
        // failure".
        boolean alwaysFalse = false;
        LocationStatusProvider locationStatusProvider = this;
        Objects.requireNonNull(locationStatusProvider);
        LocationStatusProvider.LocationStatus locationStatus;
        // Loading wins over everything; Loading with a Located update still gives Unavailable.
        if (locationResult2 instanceof LocationStatusSource.LocationResult2.Loading) {
            locationStatus = LocationStatusProvider.LocationStatus.Unavailable.instance;
        } else {
            // Checked once and reused to pick which side's throwable to report.
            boolean isLocationError = locationResult2 instanceof LocationStatusSource.LocationResult2.LocationError;
            // A services error takes precedence: if both sides failed, the Error carries the
            // services throwable.
            if (isLocationError || locationUpdate instanceof GeoLocationRepository.LocationUpdate.Failure ? true : alwaysFalse) {
                if (isLocationError) {
                    Throwable throwable = ((LocationStatusSource.LocationResult2.LocationError) locationResult2).error;
                    locationStatus = new LocationStatusProvider.LocationStatus.Error(throwable);
                } else {
                    if (!(locationUpdate instanceof GeoLocationRepository.LocationUpdate.Failure)) {
                        String message = "Invalid result. Permission Denied should be be handled as an error state."
                                .toString();
                        throw new IllegalStateException(message);
                    }
                    // Here the update is the failing side, so its throwable is reported.
                    Throwable throwable = ((GeoLocationRepository.LocationUpdate.Failure) locationUpdate).throwable;
                    locationStatus = new LocationStatusProvider.LocationStatus.Error(throwable);
                }
            } else if (locationUpdate instanceof GeoLocationRepository.LocationUpdate.Pending) {
                // Reached only with no error on either side; a pending update gives Idle even when
                // services are idle, since this branch comes before the services Idle case.
                locationStatus = LocationStatusProvider.LocationStatus.Idle.instance;
            } else if (locationResult2 instanceof LocationStatusSource.LocationResult2.Idle) {
                // Idle services map to Disabled, keeping the location only when the update is
                // Located and null otherwise; Idle plus Located(loc) gives Disabled(loc).
                GeoLocationRepository.LocationUpdate.Located located;
                if (locationUpdate instanceof GeoLocationRepository.LocationUpdate.Located) {
                    located = (GeoLocationRepository.LocationUpdate.Located) locationUpdate;
                } else {
                    located = null;
                }
                Location lastLocation = located != null ? located.location : location;
                locationStatus = new LocationStatusProvider.LocationStatus.Disabled(lastLocation);
            } else {
                // Any other services result needs a Located update; anything else throws
                // IllegalStateException.
                if (!(locationUpdate instanceof GeoLocationRepository.LocationUpdate.Located)) {
                    String message = "Invalid location result.".toString();
                    throw new IllegalStateException(message);
                }
                Location currentLocation = ((GeoLocationRepository.LocationUpdate.Located) locationUpdate).location;
                // A Located update with a null location gives InProgress; a non-null one gives
                // Success.
                locationStatus = currentLocation != null ? new LocationStatusProvider.LocationStatus.Success(currentLocation) : LocationStatusProvider.LocationStatus.InProgress.instance;
            }
        }
        return locationStatus;
    }

    /**
     * Possible outputs; Idle, InProgress and Unavailable are shared singletons compared by
     * identity, and the others compare by their payload.
     */
    public static abstract class LocationStatus {
        public final static class Error extends LocationStatus {
            /**
             * Equality compares the throwable itself, so two Error statuses are equal only when
             * their throwables are equal.
             */
            public final Throwable error;

            public Error(Throwable error) {
                super();
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }
            @Override
            public final String toString() {
                return new StringBuilder("Error(error=").append(this.error).append(')').toString();
            }
            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Error)) {
                    return false;
                }
                Error other = (Error) o;
                if (!Intrinsics.areEqual(this.error, other.error)) {
                    return false;
                }
                return true;
            }
            @Override
            public final int hashCode() {
                return this.error.hashCode();
            }
        }
        public final static class Idle extends LocationStatus {
            public static final Idle instance = new Idle();
        }
        public final static class InProgress extends LocationStatus {
            public static final InProgress instance = new InProgress();
        }
        public final static class Success extends LocationStatus {
            /**
             * Never null when built by handleResults, which sends null locations to InProgress.
             */
            public final Location location;

            public Success(Location location) {
                this.location = location;
            }
            @Override
            public final String toString() {
                return new StringBuilder("Success(location=").append(this.location).append(')').toString();
            }
            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Success)) {
                    return false;
                }
                Success other = (Success) o;
                if (!Intrinsics.areEqual(this.location, other.location)) {
                    return false;
                }
                return true;
            }
            @Override
            public final int hashCode() {
                return this.location.hashCode();
            }
        }
        public final static class Unavailable extends LocationStatus {
            public static final Unavailable instance = new Unavailable();
        }
        public final static class Disabled extends LocationStatus {
            /**
             * May be null when services are idle and the update is not Located; hashCode returns 0
             * then.
             */
            public final Location location;

            public Disabled(Location location) {
                this.location = location;
            }
            @Override
            public final String toString() {
                return new StringBuilder("LocationServicesDisabled(location=").append(this.location).append(')').toString();
            }
            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Disabled)) {
                    return false;
                }
                Disabled other = (Disabled) o;
                if (!Intrinsics.areEqual(this.location, other.location)) {
                    return false;
                }
                return true;
            }
            @Override
            public final int hashCode() {
                Location location2 = this.location;
                if (location2 == null) {
                    return 0;
                }
                return location2.hashCode();
            }
        }
    }
}
