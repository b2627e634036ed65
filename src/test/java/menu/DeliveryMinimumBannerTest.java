/*
 * Drives the order-ahead menu activity under the real application class, which supplies the global
 * Koin CartManager. The test starts the server and reads location 101's pickup menu URL from it.
 * It configures a delivery cart with a 1500 minimum and inserts one 699 item. It then opens the
 * activity, idles the main looper until the banner shows and checks the banner's visibility and
 * text.
 */
package menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.zalvevel.CartManager;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.stubs.server.ApiServer;
import intents.IntentFactory;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pay.ServerUser;

/**
 * The order-ahead menu (IxleTraMenuActivity) for a delivery cart from location 101 of the stand-in
 * server whose delivery minimum is $15.00: with one $6.99 item in the cart, the screen shows the
 * delivery-minimum banner above the review button (MenuViewModel, DeliveryBannerMapper,
 * IxleTraMenuView).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class DeliveryMinimumBannerTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void aDeliveryCartUnderTheMinimumShowsTheMinimumBanner() throws Exception {
        server = ServerUser.startServer();
        Context context = ApplicationProvider.getApplicationContext();
        // Reads location.pickup_menu_url from the raw JSON, so the cart points at the menu this
        // server actually serves.
        String menuUrl = com.google.gson.JsonParser.parseString(ServerUser.request(
                "http://127.0.0.1:" + server.port() + "/", "GET", "v15/locations/101", null, null)).getAsJsonObject()
                .getAsJsonObject("location").get("pickup_menu_url").getAsString();
        // Fetched from the global Koin context that the application class starts, so the activity
        // sees the same cart.
        CartManager cart = (CartManager) GlobalContext.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartManager.class), null, null);
        // blockingAwait makes the configuration stored before the activity is built and reads it.
        cart.updateConfiguration(dao -> {
            dao.setCartLocationId(101L);
            dao.setFulfillmentType(OrderConveyance.FulfillmentType.DELIVERY);
            dao.setMenuUrl(menuUrl);
            // 1500 cents, which the expected message renders as $15.00.
            dao.setDeliveryMinimum(1500L);
            return kotlin.Unit.INSTANCE;
        }).blockingAwait();
        // A single item priced at 699 ($6.99), which is below the 1500 minimum and so should
        // trigger the banner.
        app.campaign.CartItemMappingKt.insertCartItems(cart.itemQueries, Collections.singletonList(
                new IxleTraCartItem(new MonetaryValue(699L), "", null, 1002L, "Citrus Sunrise",
                        Collections.<Long, Integer>emptyMap(), 1, null, null, null)));

        Activity activity = Robolectric.buildActivity(
                com.meldelia.levelup.ui.screen.menu.view.activity.IxleTraMenuActivity.class,
                IntentFactory.createIntent(context, R.string.levelup_activity_order_ahead_menu)).setup().get();
        View banner = activity.findViewById(R.id.levelup_order_ahead_delivery_minimum);
        // Polls up to 1500 times with 20 ms sleeps (about 30 seconds), idling the main looper each
        // pass, and stops as soon as the banner is shown.
        for (int i = 0; i < 1500 && !banner.isShown(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // Checked after the loop, so a banner that never appeared fails here rather than hanging.
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Delivery orders must be at least $15.00.",
                ((TextView) activity.findViewById(R.id.levelup_ixle_tra_delivery_minimum_message)).getText().toString());
    }
}
