/*
 * Signs a user in, fetches location 101 through the LocationsTestApp, and opens the full details
 * screen with that location as its intent extra. The theme is applied before setup. The test then
 * waits until the hours view exists and is visible and the first address line has text, since
 * these are filled in after setup returns. It then compares the address, phone and hours texts.
 * setUp and tearDown give each test its own LocationsTestApp.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.factory.json.LocationJsonFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import locations.LocationsTestApp;
import locations.LocationsTestApplication;

/**
 * Location details: signed in, the full details screen shows a pickup location from the stand-in
 * server with its address, phone and opening hours. (Signed out, the screen's loyalty request asks
 * for a login and the screen closes.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocationsTestApplication.class)
public final class LocationFullDetailsActivityTest {

    private LocationsTestApp app;

    @Before
    public void setUp() {
        app = new LocationsTestApp();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void showsAddressPhoneAndHours() throws Exception {
        // Signs in before the activity is built, so the screen starts with a session.
        pay.ServerUser.signIn("hours@example.com");
        final Location location = new LocationJsonFactory().from(app.get("v15/locations/101"));

        final Intent intent = new Intent(app.context, LocationFullDetailsActivity.class)
                .putExtra(LocationFullDetailsActivity.EXTRA_LOCATION, location);
        final ActivityController<LocationFullDetailsActivity> controller =
                Robolectric.buildActivity(LocationFullDetailsActivity.class, intent);
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        final LocationFullDetailsActivity activity = controller.setup().get();

        // All three conditions are needed: the hours view can exist while still hidden, and the
        // first address line can still be empty until the details are filled in.
        LocationsTestApp.await(() -> activity.findViewById(R.id.levelup_location_hours) != null
                && activity.findViewById(R.id.levelup_location_hours).getVisibility() == View.VISIBLE
                && ((TextView) activity.findViewById(R.id.levelup_location_address1)).length() > 0, "the details");
        assertEquals("100 Main St", ((TextView) activity.findViewById(R.id.levelup_location_address1)).getText().toString());
        // The third address line holds city, state and postal code together; the second line is
        // not checked here.
        assertEquals("Springfield, IL 62701", ((TextView) activity.findViewById(R.id.levelup_location_address3)).getText().toString());
        assertEquals("2175550101", ((TextView) activity.findViewById(R.id.levelup_location_phone)).getText().toString());
        assertEquals("Mon-Sun 7am-8pm", ((TextView) activity.findViewById(R.id.levelup_location_hours)).getText().toString());
    }
}
