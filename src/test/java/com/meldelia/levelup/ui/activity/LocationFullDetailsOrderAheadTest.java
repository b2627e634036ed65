/*
 * Drives the full location details screen against a local API server that is started before and
 * stopped after each test. A signed-in user fetches location 101 as JSON, which becomes a Location
 * and is passed to the activity in its intent. The test then polls through await until the loyalty
 * and order-ahead views show. It checks the single web link row and the intents started by tapping
 * that link and then the order-ahead button.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.factory.json.LocationJsonFactory;
import com.meldelia.levelup.stubs.server.ApiServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pay.ServerUser;

/**
 * Signed in, the full location details (opened as the location list opens them) load the
 * merchant's loyalty from the stand-in server and show its section, list the location's web links
 * (a link opens its page), offer gift cards and order ahead; Order ahead opens the menu landing
 * for this location.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class LocationFullDetailsOrderAheadTest {

    /**
     * Started fresh before each test and stopped after it, so every test gets its own server
     * state.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = ServerUser.startServer();
    }

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void ordersAheadFromTheLocationDetails() throws Exception {
        final ServerUser user = ServerUser.signIn("details@example.com");
        final Context context = ApplicationProvider.getApplicationContext();
        // The location is read with the same JSON factory the app uses, so the extra carries
        // exactly what the server returns for id 101; the LOCATION_ID assertion at the end depends
        // on this id.
        final Location location = new LocationJsonFactory().from(user.send("GET", "v15/locations/101", null));
        // setup() drives create, start and resume, so the screen's loading has already begun
        // before the first await.
        final LocationFullDetailsActivity activity = Robolectric.buildActivity(LocationFullDetailsActivity.class,
                new Intent(context, LocationFullDetailsActivity.class).putExtra(LocationFullDetailsActivity.EXTRA_LOCATION, location))
                .setup().get();

        // Loading completes only after posted main-thread work has run, so a plain assertion here
        // would race the load.
        await("the loyalty section", () -> visible(activity, R.id.levelup_location_loyalty_section));
        await("order ahead", () -> visible(activity, R.id.levelup_location_full_details_order_ahead));
        // The expected value is read from the same boolean resource, so the check holds whether
        // gift cards are switched on or off in the build.
        assertEquals(context.getResources().getBoolean(R.bool.levelup_is_gift_card_enabled),
                visible(activity, R.id.levelup_location_full_details_gift_card_order));

        // The location's web links (v15/locations/101/web_links) are listed; a link opens its page.
        final ViewGroup links = activity.findViewById(R.id.levelup_location_full_details_web_links_content);
        // Exactly one link row is expected from the server's data; any other count fails this wait
        // once it times out.
        await("the web links", () -> links.getChildCount() == 1);
        assertEquals("Order catering", ((TextView) links.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        links.getChildAt(0).performClick();
        // getNextStartedActivity removes the intent it returns, so the order-ahead check below
        // sees only the intent started by its own click.
        final Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/catering/downtown", link.getDataString());

        activity.findViewById(R.id.levelup_location_full_details_order_ahead).performClick();
        final Intent menu = shadowOf(activity).getNextStartedActivity();
        assertEquals(context.getString(R.string.levelup_activity_menu_landing), menu.getAction());
        // The default of 0 makes a missing extra fail the comparison rather than throw.
        assertEquals(101L, menu.getLongExtra("com.meldelia.levelup.selberen.extra.LOCATION_ID", 0L));
    }

    /**
     * isShown also requires every ancestor to be visible, so a view inside a hidden section counts
     * as not visible; a missing id yields false instead of a null pointer.
     */
    private static boolean visible(final LocationFullDetailsActivity activity, final int id) {
        final View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    private static void await(final String what, final BooleanSupplier done) throws InterruptedException {
        // Polls at most 1500 times with 10 ms sleeps, about 15 seconds, and stops as soon as the
        // condition holds; each pass sleeps so background work can post to the main looper, then
        // runs what was posted.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a timeout fails with the given description instead
        // of passing silently.
        assertTrue(what, done.getAsBoolean());
    }
}
