/*
 * Checks the Haversine helper against known distances and checks that its meters figure is the
 * miles figure times 1609.344. It also checks that LocationBoundsCalculator yields the same miles,
 * that LocationDistanceComparator sorts nearest first, and that ContextDistanceFormatter prints
 * meters as miles with one decimal. The location helper fills the long Location constructor with
 * only an id, coordinates, a name and an open state.
 */
package evdafen;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.meldelia.levelup.core.model.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.map3.ContextDistanceFormatter;
import favorites.locations.LocationBoundsCalculator;
import favorites.locations.LocationDistanceComparator;

/**
 * The distance rule: Haversine on a sphere of mean radius 3958.76 mi, in miles, the same value in
 * meters, and the ordering and formatting built on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class DistanceRulesTest {

    @Test
    public void oneDegreeOfLatitudeIsAbout69Miles() {
        // One degree of latitude is the radius times π/180: 3958.76 × 0.0174533 ≈ 69.09 mi,
        // checked to within 0.01.
        assertEquals(69.09f, HaversineDistance.INSTANCE.distanceInMiles(0, 0, 1, 0), 0.01f);
        // Identical points must give exactly zero, so no tolerance is allowed.
        assertEquals(0f, HaversineDistance.INSTANCE.distanceInMiles(39.8, -89.6, 39.8, -89.6), 0f);
        // Symmetric.
        assertEquals(HaversineDistance.INSTANCE.distanceInMiles(39.80, -89.64, 39.84, -89.68),
                HaversineDistance.INSTANCE.distanceInMiles(39.84, -89.68, 39.80, -89.64), 1e-6f);
    }

    @Test
    public void metersAreMilesTimes1609() {
        final float miles = HaversineDistance.INSTANCE.distanceInMiles(39.80, -89.64, 39.84, -89.68);
        assertEquals(miles * 1609.344f,
                HaversineDistance.INSTANCE.distanceInMeters(39.80, -89.64, 39.84, -89.68), 0.01f);
        // The same pair of points through LocationBoundsCalculator must match the helper's miles
        // to within 1e-4.
        assertEquals(miles, new LocationBoundsCalculator(5, 50).distanceInMiles(39.80, -89.64, 39.84, -89.68), 1e-4);
    }

    @Test
    public void comparatorPutsTheNearestFirst() {
        final Location near = location(1, 39.81, -89.64);
        final Location middle = location(2, 39.90, -89.64);
        // All three share one longitude, so distance from the origin grows with latitude alone:
        // 0.01°, 0.10° and 0.70° north, about 0.69, 6.9 and 48 mi.
        final Location far = location(3, 40.50, -89.64);
        final List<Location> list = new ArrayList<>(Arrays.asList(far, near, middle));
        // The input order far, near, middle is not the expected one, so a comparator that left the
        // list untouched would fail the check.
        Collections.sort(list, new LocationDistanceComparator<>(new LocationBoundsCalculator(5, 50), 39.80, -89.64));
        assertEquals(Arrays.asList(near, middle, far), list);
    }

    @Test
    public void distanceTextIsInMiles() {
        final ContextDistanceFormatter formatter = new ContextDistanceFormatter(RuntimeEnvironment.getApplication());
        // 3218.688 m is exactly 2 × 1609.344 and 804.672 m is exactly half a mile, so both give
        // one clean decimal.
        assertEquals("2.0 mi", formatter.format(3218.688f));
        assertEquals("0.5 mi", formatter.format(804.672f));
    }

    /**
     * Apart from id, latitude, longitude, the name "Location <id>" and the OPEN state, every
     * argument is null, false, zero or an empty set.
     */
    static Location location(final long id, final double lat, final double lng) {
        return new Location(false, false, Collections.<Integer>emptySet(), null, null, null, null, id, null, lat,
                null, null, lng, null, 0L, null, "Location " + id, 0, null, Location.OpenState.OPEN, null, null,
                null, 0, null, false, null, null, null, null, false);
    }
}
