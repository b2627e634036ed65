/*
 * Loads one device location through the loader framework, with lastLocation as the only cache. A
 * forced load first removes the listener and any pending timeout. If nothing is cached, it
 * registers the listener with each enabled provider, posts a timeout message and seeds the cache
 * from last known fixes. loadInBackground then returns the cached fix, and deliverResult hands it
 * on while the loader is started. The listener, stop, reset and the timeout handler all work on
 * that same cache and on the what-0 message, which marks that updates are still registered.
 */
package location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import util.ViewUtils;

@Deprecated
public final class LocationFetcher extends androidx.loader.content.AsyncTaskLoader<Location> {
    public static final long MIN_UPDATE_INTERVAL_MS;
    public static final List<String> PROVIDERS;
    public static final long TIMEOUT_MS;
    public final AtomicReference<Location> lastLocation = new AtomicReference<>();
    // Keeps the better fix and drops the cached one when a provider goes away while started.
    public final LocationListener locationListener = new LocationListener() {
        @Override
        public final void onLocationChanged(Location location) {
            // A better fix is cached and onContentChanged is called. While started, that forces a
            // load, which removes the listener and, since the cache is no longer null, does not
            // register it again.
            if(ViewUtils.isBetterLocation(location, LocationFetcher.this.lastLocation.get())) {
                LocationFetcher.this.lastLocation.set(location);
                LocationFetcher.this.onContentChanged();
            }
        }

        @Override
        public final void onProviderDisabled(String provider) {
            if(LocationFetcher.this.isStarted()) {
                LocationFetcher.this.lastLocation.set(null);
                LocationFetcher.this.onContentChanged();
            }
        }

        @Override
        public final void onStatusChanged(String provider, int status, Bundle extras) {
            // Status 0 is LocationProvider.OUT_OF_SERVICE; any other status leaves the cache as it
            // is.
            if(LocationFetcher.this.isStarted() && status == 0) {
                LocationFetcher.this.lastLocation.set(null);
                LocationFetcher.this.onContentChanged();
            }
        }

        @Override
        public final void onProviderEnabled(String provider) {}
    };
    public final LocationPermissions permissions;
    public final LocationFetcher.TimeoutHandler timeoutHandler = new LocationFetcher.TimeoutHandler(this);

    @Override
    public final void deliverResult(Location value) {
        Location location = (Location) value;
        if(!this.isReset()) {
            this.lastLocation.set(location);
            if(this.isStarted()) {
                super.deliverResult(location);
            }

        }
    }

    // Re-registers provider updates, seeds the cached fix from the last known locations and restarts the load.
    @Override
    public final void onForceLoad() {
        LocationPermissions perms = this.permissions;
        if(perms != null) {
            // Old registrations and timeouts are cleared first, so updates stay registered only if
            // this pass registers them again.
            perms.locationManager.removeUpdates(this.locationListener);
        }

        this.timeoutHandler.removeMessages(0);
        // Registration happens only with an empty cache; with a cached fix, the load below just
        // returns it.
        if(this.lastLocation.get() == null) {
            for(String provider : PROVIDERS) {
                LocationPermissions permissions = this.permissions;
                if(permissions != null) {
                    boolean requested;
                    try {
                        // An IllegalArgumentException from these calls counts the provider as not
                        // requested, and the loop moves on to the next one.
                        if(permissions.locationManager.isProviderEnabled(provider)) {
                            if(permissions.hasLocationPermission()) {
                                permissions.locationManager.requestLocationUpdates(provider, MIN_UPDATE_INTERVAL_MS, 0.0F, this.locationListener);
                            }

                            // The timeout is posted for each enabled provider even without
                            // permission, so two enabled providers queue two messages; the first
                            // to fire removes the listener and clears the rest.
                            this.timeoutHandler.sendEmptyMessageDelayed(0, TIMEOUT_MS);
                            requested = true;
                        } else {
                            requested = false;
                        }
                    } catch (IllegalArgumentException e) {
                        requested = false;
                    }

                    if(requested) {
                        // Without permission both lookups give null, so null is cached. The
                        // provider's own fix wins only when it is non-null and judged better than
                        // the passive one; otherwise the passive fix, possibly null, is cached.
                        Location providerLocation = permissions.hasLocationPermission()
                                ? permissions.locationManager.getLastKnownLocation(provider) : null;
                        Location passiveLocation = permissions.hasLocationPermission()
                                ? permissions.locationManager.getLastKnownLocation("passive") : null;
                        if(providerLocation != null && ViewUtils.isBetterLocation(providerLocation, passiveLocation)) {
                            this.lastLocation.set(providerLocation);
                        } else {
                            this.lastLocation.set(passiveLocation);
                        }
                    }
                }
            }
        }

        super.onForceLoad();
    }

    @Override
    public final void onReset() {
        this.cancelLoad();
        LocationPermissions perms = this.permissions;
        if(perms != null) {
            perms.locationManager.removeUpdates(this.locationListener);
        }

        this.timeoutHandler.removeMessages(0);
        this.lastLocation.set(null);
    }

    @Override
    public final void onStartLoading() {
        // takeContentChanged reads and clears the flag set while stopped, for example by
        // onStopLoading. A set flag discards the cached fix, so the forced load below registers
        // again.
        if(this.takeContentChanged()) {
            this.lastLocation.set(null);
        }

        this.onForceLoad();
    }

    @Override
    public final void onStopLoading() {
        this.cancelLoad();
        // A pending timeout means updates are still registered. They are removed here, and the
        // content is marked changed so the next start registers them again.
        if(this.timeoutHandler.hasMessages(0)) {
            LocationPermissions perms = this.permissions;
            if(perms != null) {
                perms.locationManager.removeUpdates(this.locationListener);
            }

            this.timeoutHandler.removeMessages(0);
            this.onContentChanged();
        }
    }

    @Override
    public final Location loadInBackground() {
        return this.lastLocation.get();
    }

    public LocationFetcher(Context context) {
        super(context);
        // With no location service, permissions stays null and each provider call in this class is
        // skipped.
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        this.permissions = locationManager != null ? new LocationPermissions(context, locationManager) : null;
    }

    static {
        // Network comes before gps, so when both are enabled the gps pass runs last and its choice
        // is what stays cached. The timeout is 2 minutes and the minimum update interval 5
        // seconds.
        PROVIDERS = Arrays.asList("network", "gps");
        TIMEOUT_MS = TimeUnit.MINUTES.toMillis(2L);
        MIN_UPDATE_INTERVAL_MS = TimeUnit.SECONDS.toMillis(5L);
    }

    // Stops listening for updates once the timeout message arrives.
    public static final class TimeoutHandler extends Handler {
        public final LocationFetcher fetcher;

        @Override
        public final void handleMessage(Message message) {
            if(message.what == 0) {
                LocationPermissions permissions = this.fetcher.permissions;
                if(permissions != null) {
                    permissions.locationManager.removeUpdates(this.fetcher.locationListener);
                }

                this.fetcher.timeoutHandler.removeMessages(0);
            }

        }

        /**
         * Handler() binds to the Looper of the thread that builds it, so timeout messages are
         * handled on that thread.
         */
        public TimeoutHandler(LocationFetcher fetcher) {
            super();
            this.fetcher = fetcher;
        }
    }
}
