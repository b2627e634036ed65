/*
 * Builds a GeoLocationRepository from the Robolectric application, a permission checker and a
 * fused-location client, and reads the first one or two updates of observeLocation. With no
 * location permission the first update is a Failure holding a SecurityException. With coarse
 * permission the first update is Pending. With fine permission, Pending is followed by a Failure,
 * because the location client's task fails, and the stream then completes.
 */
package app.zalvevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import io.reactivex.observers.TestObserver;

/**
 * The device-location stream: without a location permission it is a Failure (Permission Denied is
 * an error state), with one it starts Pending.
 */
@RunWith(RobolectricTestRunner.class)
public final class GeoLocationRepositoryTest {

    /**
     * Each test builds its own repository after granting permissions on the shadow application, so
     * the checker sees exactly that test's grants.
     */
    private static GeoLocationRepository repository() {
        final Application context = RuntimeEnvironment.getApplication();
        return new GeoLocationRepository(new PermissionChecker(context), new FusedLocationProviderClient(context));
    }

    @Test
    public void withoutPermissionTheUpdateIsAFailure() {
        // take(1) ends the stream after the first update, so blockingGet returns without waiting
        // for a real location.
        final List<GeoLocationRepository.LocationUpdate> updates = repository().observeLocation().take(1).toList().blockingGet();
        assertTrue(updates.get(0) instanceof GeoLocationRepository.LocationUpdate.Failure);
        assertTrue(((GeoLocationRepository.LocationUpdate.Failure) updates.get(0)).throwable instanceof SecurityException);
    }

    @Test
    public void withCoarsePermissionTheUpdateStartsPending() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION");
        final List<GeoLocationRepository.LocationUpdate> updates = repository().observeLocation().take(1).toList().blockingGet();
        assertEquals(GeoLocationRepository.LocationUpdate.Pending.INSTANCE, updates.get(0));
    }

    @Test
    public void aFailingLocationClientEndsInAFailure() throws InterruptedException {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        // No Google Play services under Robolectric: the client's last-location task fails.
        final TestObserver<GeoLocationRepository.LocationUpdate> observer = repository().observeLocation().test();
        // Up to 200 passes of about 10 ms each: every pass drains the main looper, where the
        // client's task callbacks are delivered, and the loop stops once two updates have arrived.
        for (int i = 0; i < 200 && observer.valueCount() < 2; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        observer.assertValueAt(0, GeoLocationRepository.LocationUpdate.Pending.INSTANCE);
        assertTrue(observer.values().get(1) instanceof GeoLocationRepository.LocationUpdate.Failure);
        // The failure ends the stream normally, so completion is expected here and not an error
        // signal.
        observer.assertComplete();
    }
}
