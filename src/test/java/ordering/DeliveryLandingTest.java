package ordering;

import static org.junit.Assert.assertEquals;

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
            j.find("Home");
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
            j.find("Home");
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

    /** Delivery on (as the developer menu stores it) and the address the person saved before ("Home", 200 Oak St). */
    private static void deliveryWithSavedAddress(final Journey j) {
        StoragePrefs.setAppBoolean(j.context, PreferencesConfigurationStorage.keyPrefixer.prefixKey("menu_delivery_enabled"), true);
        GlobalContext.INSTANCE.get().<UserAddressApi>get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserAddressApi.class), null, null)
                .createUserAddress(new UserAddressPostBody(UserAddress.AddressType.OTHER, null, "Springfield", "Home", null, null,
                        "62701", "IL", "200 Oak St")).blockingGet();
    }
}
