package com.meldelia.levelup.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.factory.json.LocationJsonFactory;
import com.meldelia.levelup.ui.activity.LocationFullDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import locations.LocationsTestApp;
import locations.LocationsTestApplication;

/**
 * Map markers: the location details map callbacks put one marker on the pickup location, centre
 * the camera on it at street zoom with the map's gestures and toolbar off, wire the marker's info
 * window to open the location in a maps app, and unhook the listeners when the screen pauses. The
 * map is Play services' own GoogleMap over a recording delegate (no map renders in Robolectric).
 * Signed in: signed out, the details screen's loyalty request asks for a login and the screen
 * opens the logged-out landing, which could be the started screen the test reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocationsTestApplication.class)
public final class LocationMapMarkerTest {

    private LocationsTestApp app;
    private final List<String> calls = new ArrayList<>();
    private final List<Object> args = new ArrayList<>();

    @Before
    public void setUp() {
        app = new LocationsTestApp();
        // Camera updates are made by the maps delegate; this one wraps the asked-for update.
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ICameraUpdateFactoryDelegate.class},
                (proxy, method, a) -> ObjectWrapper.wrap(method.getName() + (a == null ? "" : java.util.Arrays.toString(a)))));
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private GoogleMap recordingMap() {
        final IUiSettingsDelegate ui = (IUiSettingsDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IUiSettingsDelegate.class}, (proxy, method, a) -> {
                    calls.add("ui." + method.getName() + "(" + a[0] + ")");
                    args.add(a[0]);
                    return null;
                });
        return new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IGoogleMapDelegate.class}, (proxy, method, a) -> {
                    if (method.getName().equals("getUiSettings")) {
                        return ui;
                    }
                    calls.add(method.getName());
                    args.add(a == null ? null : a[0]);
                    return null;
                }));
    }

    @Test
    public void theDetailsMapMarksTheLocation() throws Exception {
        pay.ServerUser.signIn("marker@example.com");
        final Location location = new LocationJsonFactory().from(app.get("v15/locations/102"));
        final Intent intent = new Intent(app.context, LocationFullDetailsActivity.class)
                .putExtra(LocationFullDetailsActivity.EXTRA_LOCATION, location);
        final ActivityController<LocationFullDetailsActivity> controller =
                Robolectric.buildActivity(LocationFullDetailsActivity.class, intent);
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        final LocationFullDetailsActivity activity = controller.setup().get();
        final LocationFullDetailsFragment fragment = (LocationFullDetailsFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(LocationFullDetailsFragment.class.getName());

        new LocationFullDetailsMapCallback(fragment, location).onMapReady(recordingMap());

        assertTrue(calls.toString(), calls.contains("ui.setAllGesturesEnabled(false)"));
        assertTrue(calls.toString(), calls.contains("ui.setMapToolbarEnabled(false)"));
        final MarkerOptions marker = (MarkerOptions) args.get(calls.indexOf("addMarker"));
        assertEquals(new LatLng(39.8120, -89.6600), marker.getPosition());
        assertEquals(2, calls.stream().filter("moveCamera"::equals).count());
        assertNotNull(args.get(calls.indexOf("setOnMapClickListener")));
        assertNotNull(args.get(calls.indexOf("setOnInfoWindowClickListener")));

        // The info window opens the location in a maps app, labelled with its street address.
        LocationFullDetailsFragment.openInMaps(fragment, location);
        final Intent maps = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("geo", maps.getData().getScheme());
        assertEquals("25 River Rd@39.812000,-89.660000", maps.getData().getQueryParameter("q"));

        // When the screen pauses, the listeners are taken off the map again.
        calls.clear();
        args.clear();
        new MapInitializer().onMapReady(recordingMap());
        assertEquals(2, calls.size());
        assertNull(args.get(calls.indexOf("setOnMapClickListener")));
        assertNull(args.get(calls.indexOf("setOnInfoWindowClickListener")));
        assertFalse(calls.contains("addMarker"));
    }
}
