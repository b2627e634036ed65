/*
 * Each test gets a LocationsTestApp, created in setUp and stopped in tearDown, whose get() returns
 * the server's JSON for a path. Location 103 is parsed with LocationJsonFactory and passed in the
 * intent extra, so the screen shows exactly what the server returned. text() maps a hidden view to
 * null, so fields the screen leaves out can be asserted too. The test waits for the hours view,
 * compares each field, then presses the directions button and checks the intent it starts.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
 * Location details (the list's details screen): a pickup location from the stand-in server
 * with its name, address, phone and hours; the directions button opens Google Maps directions to
 * it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocationsTestApplication.class)
public final class LocationDetailsActivityTest {

    private LocationsTestApp app;

    @Before
    public void setUp() {
        app = new LocationsTestApp();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Returns the text only when the view is VISIBLE; GONE and INVISIBLE both read as null, which
     * is how the missing second address line is checked.
     */
    private static String text(final LocationDetailsActivity activity, final int id) {
        final TextView view = activity.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    @Test
    public void showsTheLocationAndOpensDirections() throws Exception {
        final Location location = new LocationJsonFactory().from(app.get("v15/locations/103"));
        final Intent intent = new Intent(app.context, LocationDetailsActivity.class)
                .putExtra(LocationDetailsActivity.EXTRA_LOCATION, location);
        final ActivityController<LocationDetailsActivity> controller =
                Robolectric.buildActivity(LocationDetailsActivity.class, intent);
        // The theme is set before setup() so the layout inflates under it.
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        final LocationDetailsActivity activity = controller.setup().get();
        // The details view is not yet present when setup() returns, so the test waits until the
        // hours view exists.
        LocationsTestApp.await(() -> activity.findViewById(R.id.levelup_location_hours) != null, "the details");

        assertEquals("Airport", text(activity, R.id.levelup_location_name));
        assertEquals("1200 Capital Airport Dr", text(activity, R.id.levelup_location_address1));
        // The location has no second address line, so the screen must hide that view rather than
        // show empty text.
        assertEquals(null, text(activity, R.id.levelup_location_address2));
        assertEquals("Springfield, IL 62707", text(activity, R.id.levelup_location_address3));
        assertEquals("2175550103", text(activity, R.id.levelup_location_phone));
        assertEquals("Mon-Sun 5am-10pm", text(activity, R.id.levelup_location_hours));

        // button2 is the directions button; the intent it starts is only recorded, and no map app
        // runs.
        activity.findViewById(android.R.id.button2).performClick();
        final Intent directions = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", directions.getPackage());
        // The destination is the location's latitude and longitude written to six decimal places,
        // with walking directions requested.
        assertEquals("http://maps.google.com/maps?daddr=39.844100,-89.677900&dirflg=w",
                directions.getData().toString());
    }
}
