/*
 * Checks that a LocationFetcher loader, run against Robolectric's shadowed LocationManager,
 * delivers the stored last-known gps fix when fine-location permission is granted and null without
 * it, and checks the fix-comparison rule in ViewUtils.isBetterLocation. The helper fix builds a
 * Location, and load runs a fetcher until its first delivery by pumping the main looper. Each
 * loader test seeds the shadow manager with an enabled gps provider and a fix before calling load.
 */
package location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.concurrent.atomic.AtomicReference;

import util.ViewUtils;

/**
 * Device location: the app's LocationFetcher loader reads the device position from the
 * platform LocationManager (Robolectric's shadow) once a location permission is granted, and
 * yields nothing without one; the fix comparison rule behind it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class LocationFetcherTest {

    /**
     * Accuracy is set in metres, as Location defines it; altitude, speed and bearing stay unset.
     */
    private static Location fix(final String provider, final double lat, final double lng, final long time, final float accuracy) {
        final Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(time);
        location.setAccuracy(accuracy);
        return location;
    }

    /**
     * Registers a listener under id 0, starts loading, then polls up to 500 times at 10 ms (about
     * 5 s), idling the main looper each round so a posted delivery can run; it fails if nothing
     * arrived, then stops the loader and returns what was delivered, which may be null.
     */
    private static Location load(final Context context) throws InterruptedException {
        final LocationFetcher fetcher = new LocationFetcher(context);
        final AtomicReference<Location> result = new AtomicReference<>();
        // A one-element array lets the lambda set the flag, since it can only capture effectively
        // final locals.
        final boolean[] done = {false};
        fetcher.registerListener(0, (loader, data) -> {
            result.set(data);
            done[0] = true;
        });
        fetcher.startLoading();
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the loader delivered", done[0]);
        fetcher.stopLoading();
        return result.get();
    }

    @Test
    public void withPermissionTheLoaderGivesTheDevicePosition() throws InterruptedException {
        final Application context = RuntimeEnvironment.getApplication();
        // Without this grant the loader yields null even with a fix stored, as the next test
        // shows.
        shadowOf(context).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        final ShadowLocationManager shadow = shadowOf(manager);
        shadow.setProviderEnabled("gps", true);
        shadow.setLastKnownLocation("gps", fix("gps", 39.80, -89.64, System.currentTimeMillis(), 10f));

        final Location location = load(context);
        assertEquals(39.80, location.getLatitude(), 1e-9);
        assertEquals(-89.64, location.getLongitude(), 1e-9);
        assertTrue(new LocationPermissions(context, manager).hasLocationPermission());
    }

    @Test
    public void withoutPermissionThereIsNoPosition() throws InterruptedException {
        final Application context = RuntimeEnvironment.getApplication();
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled("gps", true);
        shadowOf(manager).setLastKnownLocation("gps", fix("gps", 39.80, -89.64, System.currentTimeMillis(), 10f));

        // Nothing is granted in this test, so both the permission check and the loader see no
        // location permission.
        assertFalse(new LocationPermissions(context, manager).hasLocationPermission());
        assertNull(load(context));
    }

    @Test
    public void aFixWinsByAgeFirstThenByAccuracy() {
        // The base time is arbitrary; 121_000 ms puts a fix just past the two-minute window of
        // 120_000 ms.
        final long now = 10_000_000L;
        final Location current = fix("gps", 1, 1, now, 20f);
        // Any fix beats having none.
        assertTrue(ViewUtils.isBetterLocation(current, null));
        // More than two minutes newer wins even when much less accurate; older loses.
        assertTrue(ViewUtils.isBetterLocation(fix("network", 1, 1, now + 121_000, 900f), current));
        assertFalse(ViewUtils.isBetterLocation(fix("gps", 1, 1, now - 121_000, 1f), current));
        // Within two minutes: more accurate wins, newer and as accurate wins.
        assertTrue(ViewUtils.isBetterLocation(fix("network", 1, 1, now - 1000, 5f), current));
        assertTrue(ViewUtils.isBetterLocation(fix("network", 1, 1, now + 1000, 20f), current));
        // Newer but less accurate: only from the same provider and within 200 m.
        assertTrue(ViewUtils.isBetterLocation(fix("gps", 1, 1, now + 1000, 150f), current));
        // Same numbers as above, but the provider differs, so it loses.
        assertFalse(ViewUtils.isBetterLocation(fix("network", 1, 1, now + 1000, 150f), current));
        // 300 m is 280 m worse than 20 m, over the 200 m limit, so it loses even from the same
        // provider.
        assertFalse(ViewUtils.isBetterLocation(fix("gps", 1, 1, now + 1000, 300f), current));
    }
}
