/*
 * Checks that the menu landing shows a pickup location as closed, together with today's open
 * hours. The test copies the server's seed data, rewrites the first location's hours to a one-hour
 * window that cannot contain the current hour, and starts the stub server on that modified seed.
 * It then stores a pickup cart for location 101 and opens the landing. Finally it polls until the
 * hours label is filled and compares the start of that label with "Closed · " followed by the
 * formatted hours.
 */
package com.meldelia.levelup.ui.screen.selberen.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.flow.NavigationFlowIntents;
import app.flow.SelbeRenFlow;
import app.zalvevel.CartManager;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.stubs.server.ApiServer;
import intents.IntentFactory;

import java.time.LocalTime;
import java.time.ZoneId;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The menu landing for a pickup cart at location 101 shows the location's state and today's open
 * hours from the server's open_hours (OpenHoursLoader through LandingStates): with the location
 * closed now (a seed whose hours are an hour that is not now), the label reads "Closed · 12:00 AM
 * – 1:00 AM" (or 3:00 AM – 4:00 AM) and the time zone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class SelbeRenOpenHoursTest {

    /**
     * Started inside the test itself, after the modified seed is written, and stopped by stop().
     */
    private ApiServer server;

    @After
    public void stop() {
        pay.ServerUser.stopServer(server);
    }

    @Test
    public void theLandingShowsTodaysHoursOfAClosedLocation() throws Exception {
        // Chooses a window that excludes the current Chicago hour. At 00:30 or 01:30 the hour is
        // below 2, so the window is 03:00–04:00. At 02:10 or later it is 00:00–01:00, which is
        // already over.
        boolean early = LocalTime.now(ZoneId.of("America/Chicago")).getHour() < 2;
        com.google.gson.JsonObject seed = com.google.gson.JsonParser.parseString(new String(
                ApiServer.class.getResourceAsStream("/seed.json").readAllBytes(), "UTF-8")).getAsJsonObject();
        // Changes the first seeded location, whose open and close values the server then serves as
        // the location's hours.
        com.google.gson.JsonObject downtown = seed.getAsJsonArray("locations").get(0).getAsJsonObject();
        downtown.addProperty("open", early ? "03:00" : "00:00");
        downtown.addProperty("close", early ? "04:00" : "01:00");
        java.io.File file = java.io.File.createTempFile("seed", ".json");
        java.nio.file.Files.write(file.toPath(), seed.toString().getBytes("UTF-8"));
        // The server reads the seed path from this system property when it starts. Clearing it in
        // finally keeps later tests on the default seed even if startup throws.
        System.setProperty("api.server.seed", file.getPath());
        try {
            server = pay.ServerUser.startServer();
        } finally {
            System.clearProperty("api.server.seed");
        }
        Context context = ApplicationProvider.getApplicationContext();
        String menuUrl;
        // Fetches location 101 from the running server to get the pickup menu URL the cart
        // configuration needs.
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(RequestExecutor.cachedBaseUrl + "v15/locations/101").openStream(), "UTF-8")) {
            menuUrl = com.google.gson.JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject()
                    .getAsJsonObject("location").get("pickup_menu_url").getAsString();
        }
        CartManager cart = (CartManager) org.koin.core.context.GlobalContext.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartManager.class), null, null);
        // Sets up the cart for pickup at location 101 and blocks until the change is stored, so
        // the landing loads that location when it opens.
        cart.updateConfiguration(dao -> {
            dao.setCartLocationId(101L);
            dao.setLastPickupLocationId(101L);
            dao.setFulfillmentType(OrderConveyance.FulfillmentType.PICKUP);
            dao.setMenuUrl(menuUrl);
            return kotlin.Unit.INSTANCE;
        }).blockingAwait();

        Intent intent = IntentFactory.createIntent(context, R.string.levelup_activity_menu_landing)
                .putExtra(NavigationFlowIntents.NAVIGATION_FLOW_EXTRA, new SelbeRenFlow());
        SelbeRenActivity activity = Robolectric.buildActivity(SelbeRenActivity.class, intent).setup().get();
        TextView hours = activity.findViewById(R.id.location_hours);
        // Waits up to 1500 rounds of 20 ms, about 30 seconds, for the "·" that separates the state
        // from the hours.
        for (int i = 0; i < 1500 && !hours.getText().toString().contains("·"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // Formats the expected hours through the app's own string resource, so the test does not
        // depend on the separator that resource uses between the two times.
        String today = context.getString(R.string.levelup_locations_map_opening_hours_format,
                early ? "3:00 AM" : "12:00 AM", early ? "4:00 AM" : "1:00 AM");
        String shown = hours.getText().toString();
        // Compares only a prefix because the time zone follows the hours. Math.min keeps substring
        // in range when the label is shorter, so a short label fails the assertion instead of
        // throwing.
        assertEquals("Closed · " + today, shown.substring(0, Math.min(shown.length(), ("Closed · " + today).length())));
    }
}
