package app.zalvevel;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import kotlin.jvm.internal.Intrinsics;

/**
 * The device location from the fused location client as a stream of LocationUpdate values:
 * Pending until the first fix, Located for the last known fix and each live update, Failure when
 * the location permission is missing or the client fails (Permission Denied is an error state).
 */
public final class GeoLocationRepository {

    /**
     * The permissions asked for; either one lets the repository read the location.
     */
    public static final List<String> LOCATION_PERMISSIONS = Arrays.asList(
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");

    public final PermissionChecker permissionChecker;

    public final FusedLocationProviderClient locationClient;

    public GeoLocationRepository(PermissionChecker permissionChecker, FusedLocationProviderClient locationClient) {
        Intrinsics.checkNotNullParameter(permissionChecker, "permissionChecker");
        Intrinsics.checkNotNullParameter(locationClient, "locationClient");
        this.permissionChecker = permissionChecker;
        this.locationClient = locationClient;
    }

    public final boolean hasLocationPermission() {
        for (String permission : LOCATION_PERMISSIONS) {
            if (permissionChecker.hasPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    public final Observable<LocationUpdate> observeLocation() {
        return Observable.<LocationUpdate>create(emitter -> {
            if (!hasLocationPermission()) {
                emitter.onNext(new LocationUpdate.Failure(new SecurityException("Location permission denied")));
                return;
            }
            emitter.onNext(LocationUpdate.Pending.INSTANCE);
            LocationCallback callback = new LocationCallback(emitter);
            // Live updates wait until the last known location has been sent.
            locationClient.requestLocationUpdates(LocationRequest.create(), callback, Looper.getMainLooper());
            locationClient.getLastLocation().addOnCompleteListener(complete -> {
                Intrinsics.checkNotNullParameter(complete, "task");
                // A failed client (no Play services, as under Robolectric) ends the stream as a
                // Failure instead of throwing from getResult.
                if (!complete.isSuccessful()) {
                    emitter.tryOnError(complete.getException());
                    return;
                }
                LocationUpdate.Located located =
                        new LocationUpdate.Located((Location) complete.getResult());
                emitter.onNext(located);
                release(callback, false);
            });
            emitter.setCancellable(() -> release(callback, true));
        }).onErrorReturn(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return new LocationUpdate.Failure(it);
        });
    }

    /**
     * Lets the callback's live updates through; when stopping, also removes it from the client.
     */
    public final void release(LocationCallback callback, boolean stop) {
        callback.held = false;
        if (stop) {
            locationClient.removeLocationUpdates(callback);
        }
    }

    public static final class LocationCallback extends com.google.android.gms.location.LocationCallback {
        public final ObservableEmitter<LocationUpdate> emitter;

        public boolean held = true;

        public LocationCallback(ObservableEmitter<LocationUpdate> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onLocationResult(LocationResult result) {
            if (!held) {
                emitter.onNext(new LocationUpdate.Located(result.getLastLocation()));
            }
        }
    }

    public static abstract class LocationUpdate {

        public static final class Pending extends LocationUpdate {
            public static final Pending INSTANCE = new Pending();
        }

        /**
         * A null location means no fix yet.
         */
        public static final class Located extends LocationUpdate {
            public final Location location;

            public Located(Location location) {
                this.location = location;
            }
        }

        public static final class Failure extends LocationUpdate {
            public final Throwable throwable;

            public Failure(Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                this.throwable = throwable;
            }
        }
    }
}
