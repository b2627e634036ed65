/*
 * Reports location-service status as a short RxJava stream of LocationResult2 values.
 * observeLocation first emits Loading. It then checks, on the scheduler returned by
 * schedulers.getAccentColor(), whether a LocationManager exists and has location turned on, and
 * emits one of two fixed states. Any exception from that check is emitted as a LocationError, so
 * the stream completes normally instead of failing. All cases but the error are singletons; the
 * error carries its Throwable and compares by it.
 */
package app.zalvevel;

import android.location.LocationManager;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.location.LocationManagerCompat;
import ui.theme.ThemeColors;

public final class LocationStatusSource {

    /**
     * May be null: a null manager takes the same branch as location being off, without calling the
     * platform API.
     */
    public final LocationManager  locationManager;
    public final ThemeColors schedulers;

    public LocationStatusSource(LocationManager locationManager, ThemeColors schedulers) {
        // Only the schedulers argument is checked; the location manager is allowed to be null.
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.locationManager = locationManager;
        this.schedulers = schedulers;
    }

    public final io.reactivex.Observable<LocationResult2> observeLocation() {
        // fromCallable defers the check until subscription, so each subscriber reads the setting
        // as it is then. startWith puts Loading ahead of the callable's result, so Loading is
        // emitted even when the check later throws and becomes a LocationError.
        io.reactivex.Observable onErrorReturn =
                io.reactivex.Observable.fromCallable(() -> locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager) ? (LocationResult2) LocationResult2.Unavailable.INSTANCE : LocationResult2.Idle.INSTANCE)
                        .subscribeOn(schedulers.getAccentColor())
                        .startWith(LocationResult2.Loading.INSTANCE)
                        .onErrorReturn(it -> new LocationResult2.LocationError(it));

        Intrinsics.checkNotNullExpressionValue(onErrorReturn, "fromCallable {\n        v…turn { Result.Error(it) }");
        return onErrorReturn;
    }

    /**
     * Idle, Loading and Unavailable are stateless singletons, so subscribers can compare them by
     * identity; only LocationError carries data.
     */
    public static abstract class LocationResult2 {

        public static final class Idle extends LocationResult2 {
            public static final LocationStatusSource.LocationResult2.Idle INSTANCE = new LocationStatusSource.LocationResult2.Idle();
        }

        public static final class Loading extends LocationResult2 {
            public static final LocationStatusSource.LocationResult2.Loading INSTANCE = new LocationStatusSource.LocationResult2.Loading();
        }

        public static final class Unavailable extends LocationResult2 {
            public static final LocationStatusSource.LocationResult2.Unavailable INSTANCE = new LocationStatusSource.LocationResult2.Unavailable();
        }

        public static final class LocationError extends LocationResult2 {

            public final Throwable error;

            public LocationError(Throwable error) {
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }

            @Override
            public String toString() {
                return new StringBuilder("Error(error=").append(this.error).append(')').toString();
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof LocationStatusSource.LocationResult2.LocationError)) {
                    return false;
                } else {
                    LocationResult2.LocationError that = (LocationResult2.LocationError) other;
                    // Equality and hash follow the wrapped Throwable, which the constructor
                    // requires to be non-null.
                    if (!Intrinsics.areEqual(this.error, that.error)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public int hashCode() {
                return this.error.hashCode();
            }
        }
    }
}
