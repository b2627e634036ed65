package ordering;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.net.api.UserAddressApi;
import com.meldelia.levelup.core.net.api.UserAddressPostBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.preferences.StoragePrefs;
import app.zalvevel.CartManager;
import config.PreferencesConfigurationStorage;
import journey.Journey;

/**
 * With delivery on (as the developer menu stores it), a signed-in person with a saved address
 * chooses Delivery on the Order tab: the landing delivers to that address from the location that
 * delivers there, and View menu opens its menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class, qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class DeliveryLandingTest {

    @Test
    public void deliveryUsesTheSavedAddress() throws Exception {
        try (Journey j = Journey.startSignedIn("dee@example.com")) {
            deliveryWithSavedAddress(j);
            j.tap("Order");
            j.find("Choose pickup or delivery");
            j.draw("delivery-start");
            j.tap(R.id.fulfillment_picker);
            j.draw("fulfillment-sheet");
            j.tap("Delivery");
            j.find("Deliver to");
            j.draw("delivery-landing");
            landingShows(j, "Home");
            // Change address: the saved addresses, one's edit form, an address search that finds
            // nothing and one that finds a place (its new-address form); back to the landing.
            // The address search's stand-in (Places) asks this journey's server.
            System.setProperty(com.google.android.libraries.places.api.Places.BASE_URL_PROPERTY, com.meldelia.levelup.core.net.RequestExecutor.cachedBaseUrl);
            j.tap("Change address");
            j.find("200 Oak St");
            j.draw("delivery-addresses");
            j.tap("Edit");
            j.find("Delete address");
            j.draw("delivery-address-edit");
            j.back();
            j.type(R.id.levelup_fragment_select_delivery_address_query_edittext, "999 Nowhere Blvd");
            j.settle();
            j.draw("delivery-address-search-miss");
            j.type(R.id.levelup_fragment_select_delivery_address_query_edittext, "742 Maple");
            j.find("742 Maple Ave, Springfield, IL 62704, USA");
            j.draw("delivery-address-search");
            j.tap("742 Maple Ave, Springfield, IL 62704, USA");
            j.find("Save address");
            j.draw("delivery-address-new");
            j.back();
            j.back();
            j.find("Deliver to");
            j.tap("View menu");
            // After closing time the landing asks to order for later: the person goes on.
            if (j.shows("Ordering for later")) {
                j.tap("Continue");
            }
            j.find("Green Machine");
            j.draw("delivery-menu");

            final CartManager cart = GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartManager.class), null, null);
            assertEquals(OrderConveyance.FulfillmentType.DELIVERY, cart.loadCart().blockingFirst().cart.getConfiguration().getFulfillmentType());
        }
    }

    /**
     * The person deletes the address their delivery cart uses (from the landing's address list):
     * the Order tab no longer insists on the gone address, and the person goes on ordering.
     */
    @Test
    public void aPersonGoesOnAfterDeletingTheCartsAddress() throws Exception {
        try (Journey j = Journey.startSignedIn("dan@example.com")) {
            deliveryWithSavedAddress(j);
            MapPicker.standNearDowntown();
            j.tap("Order");
            j.tap(R.id.fulfillment_picker);
            j.tap("Delivery");
            landingShows(j, "Home");
            // The person picks the saved address for the cart, then opens it again to delete it.
            j.tap(R.id.location_change);
            j.draw("delivery-addresses");
            j.tap("200 Oak St");
            j.find("Deliver to");
            j.tap(R.id.location_change);
            j.tap(R.id.levelup_select_delivery_address_edit);
            j.draw("edit-address");
            j.tap(R.id.levelup_edit_delivery_address_delivery_delete_button);
            j.draw("after-delete");
            j.back();
            // The Order tab asks for an address again; the person goes on with pickup.
            j.find("Add a delivery address");
            j.draw("order-tab-address-gone");
            j.tap(R.id.fulfillment_picker);
            j.tap("Pickup");
            j.tap(R.id.location_change);
            MapPicker.pickNearest(j);
            j.find("Downtown");
            OrderRoute.viewMenu(j);
            j.find("Green Machine");
        }
    }

    /**
     * With the stores closed, Delivery's "Ordering for later" names the earliest time the store's
     * hours give; the person goes on through checkout (delivery as soon as possible) and places the
     * order, which the server holds for that time.
     */
    @Test
    public void aPersonOrdersDeliveryForLaterWhileTheStoreIsClosed() throws Exception {
        // The stores open two hours from now (Chicago time), for an hour.
        final java.time.ZoneId chicago = java.time.ZoneId.of("America/Chicago");
        final java.time.LocalTime opens = java.time.LocalTime.of((java.time.LocalTime.now(chicago).getHour() + 2) % 24, 0);
        final com.google.gson.JsonObject seed = com.google.gson.JsonParser.parseString(new String(
                com.meldelia.levelup.stubs.server.ApiServer.class.getResourceAsStream("/seed.json").readAllBytes(), "UTF-8")).getAsJsonObject();
        for (final com.google.gson.JsonElement l : seed.getAsJsonArray("locations")) {
            l.getAsJsonObject().addProperty("open", opens.toString());
            l.getAsJsonObject().addProperty("close", opens.getHour() == 23 ? "23:59" : opens.plusHours(1).toString());
        }
        final java.io.File file = java.io.File.createTempFile("seed", ".json");
        java.nio.file.Files.write(file.toPath(), seed.toString().getBytes("UTF-8"));
        System.setProperty("api.server.seed", file.getPath());
        final Journey j;
        try {
            j = Journey.startSignedIn("del@example.com");
        } finally {
            System.clearProperty("api.server.seed");
        }
        try (j) {
            final String time = opens.format(java.time.format.DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.US));
            deliveryWithSavedAddress(j);
            j.tap("Order");
            j.tap(R.id.fulfillment_picker);
            j.tap("Delivery");
            j.find("Deliver to");
            j.tap("View menu");
            j.find("Ordering for later");
            j.until(() -> j.screen().matches("(?s).*\"The earliest ready time is \\w+ at " + time.toLowerCase() + "\\.\".*"), "the earliest time " + time + " on the sheet");
            j.draw("delivery-ordering-for-later");
            j.tap("Continue");
            j.find("Berry Blast");
            j.tap("Berry Blast");
            j.find("Add to cart");
            j.tap("Add to cart");
            j.tap("Review order ($8.99)");
            j.on(com.meldelia.levelup.ui.screen.checkout.view.CheckoutActivity.class);
            j.until(() -> j.screen().contains("ASAP (today, " + time) || j.screen().contains("ASAP (tomorrow, " + time), "the delivery time " + time + " at checkout");
            j.tap("Add a card to continue");
            checkoutjob.CheckoutJobTest.addCard(j);
            j.on(com.meldelia.levelup.ui.screen.checkout.view.CheckoutActivity.class);
            j.find("Visa ending in 1111");
            j.draw("delivery-later-checkout");
            final com.google.gson.JsonObject order = checkoutjob.CheckoutJobTest.placeOrder(j, checkoutjob.CheckoutJobTest.placeOrderTotal(j));
            j.find("Order confirmed");
            j.draw("delivery-later-confirmation");
            assertEquals("delivery", checkoutjob.CheckoutRoute.str(order.getAsJsonObject("conveyance"), "fulfillment_type"));
            assertEquals(opens, java.time.OffsetDateTime.parse(checkoutjob.CheckoutRoute.str(order, "ready_at")).atZoneSameInstant(chicago).toLocalTime());
        }
    }

    /** Delivery on (as the developer menu stores it) and the address the person saved before ("Home", 200 Oak St). */
    private static void deliveryWithSavedAddress(final Journey j) {
        StoragePrefs.setAppBoolean(j.context, PreferencesConfigurationStorage.keyPrefixer.prefixKey("menu_delivery_enabled"), true);
        GlobalContext.INSTANCE.get().<UserAddressApi>get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserAddressApi.class), null, null)
                .createUserAddress(new UserAddressPostBody(UserAddress.AddressType.OTHER, null, "Springfield", "Home", null, null,
                        "62701", "IL", "200 Oak St")).blockingGet();
    }

    /** Waits for the landing's location name to read this (find(text) would also match the bottom tab "Home"). */
    private static void landingShows(final Journey j, final String name) {
        j.until(() -> name.contentEquals(j.<TextView>find(R.id.location_name).getText()), "\"" + name + "\" on the landing");
    }
}
