/*
 * Drives the menu landing against a running local API server and checks that it empties a cart
 * whose last add is two days old. The test reads location 101 from the server and configures the
 * app's own CartManager from the Koin graph. It puts one item in the cart, subscribes to loadCart,
 * and only then builds SelbeRenActivity, so the observer is already listening when the drop
 * happens. It then polls the main looper until the item table is empty and the location name is
 * shown, and waits for the observer to receive an empty cart.
 */
package app.cart2;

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
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.screen.selberen.view.SelbeRenActivity;

import intents.IntentFactory;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pay.ServerUser;

/**
 * A cart last added to two days ago, for pickup at location 101 with that location's menu, is stale (CartValidator):
 * the menu landing drops it when it opens, so the cart tables hold no items, the cart the landing follows
 * (CartManager.loadCart) turns empty and the landing still shows the location.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class StaleCartDropTest {

    /**
     * Started before each test and stopped after it, so every test gets its own server.
     */
    private ApiServer server;

    @Before
    public void startServer() {
        server = ServerUser.startServer();
    }

    @After
    public void stop() {
        ServerUser.stopServer(server);
    }

    @Test
    public void aStaleCartIsDroppedWhenTheLandingOpens() throws Exception {
        final Context context = ApplicationProvider.getApplicationContext();
        final String menuUrl;
        // Takes pickup_menu_url from the server's own record for location 101, so the cart names
        // the menu the server reports for it; useDelimiter("\\A") makes next() return the whole
        // response body.
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(RequestExecutor.cachedBaseUrl + "v15/locations/101").openStream(), "UTF-8")) {
            menuUrl = com.google.gson.JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject()
                    .getAsJsonObject("location").get("pickup_menu_url").getAsString();
        }
        // Uses the CartManager from the Koin graph that LevelUpApplication started, not a new one,
        // so the landing works on this cart; the two nulls mean no qualifier and no parameters.
        final CartManager cart = (CartManager) org.koin.core.context.GlobalContext.INSTANCE.get()
                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartManager.class), null, null);
        // blockingAwait makes sure the configuration is stored before any item is inserted or the
        // landing opens.
        cart.updateConfiguration(dao -> {
            dao.setCartLocationId(101L);
            dao.setLastPickupLocationId(101L);
            dao.setFulfillmentType(OrderConveyance.FulfillmentType.PICKUP);
            dao.setMenuUrl(menuUrl);
            // The last add is set to the current wall-clock time minus two days.
            dao.setLastCartAddAt(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2));
            return kotlin.Unit.INSTANCE;
        }).blockingAwait();
        app.campaign.CartItemMappingKt.insertCartItems(cart.itemQueries, Collections.singletonList(
                new IxleTraCartItem(new MonetaryValue(699L), "", null, 1002L, "Citrus Sunrise", Collections.<Long, Integer>emptyMap(), 1, null, null, null)));
        // Precondition: exactly one row, so the zero asserted later can only come from the drop.
        assertEquals(1, cart.itemQueries.get().executeAsList().size());

        final Intent intent = IntentFactory.createIntent(context, R.string.levelup_activity_menu_landing)
                .putExtra(NavigationFlowIntents.NAVIGATION_FLOW_EXTRA, new SelbeRenFlow());
        // test() records every Result emitted from here on; it must subscribe before the activity
        // is built, or the emission caused by the drop could be missed.
        final io.reactivex.observers.TestObserver<CartManager.Result> followed = cart.loadCart().test();
        final SelbeRenActivity activity = Robolectric.buildActivity(SelbeRenActivity.class, intent).setup().get();
        // Polls at most 1500 times, idling the main looper and then sleeping 20 ms, until both
        // conditions hold; on timeout the loop just ends and the assertions below fail.
        for (int i = 0; i < 1500 && !(cart.itemQueries.get().executeAsList().isEmpty()
                && "Downtown".contentEquals(((TextView) activity.findViewById(R.id.location_name)).getText())); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(0, cart.itemQueries.get().executeAsList().size());
        // The drop reaches the cart's followers (the landing's cart source), so the landing settles on the location.
        for (int i = 0; i < 250 && (followed.values().isEmpty() || !followed.values().get(followed.values().size() - 1).cart.isEmpty()); i++) {
            Thread.sleep(20);
        }
        // Disposing stops further emissions, so the last value read below cannot change.
        followed.dispose();
        assertEquals(0, followed.values().get(followed.values().size() - 1).cart.getItems().size());
        assertEquals("Downtown", ((TextView) activity.findViewById(R.id.location_name)).getText().toString());
    }
}
