/*
 * Starts one ApiServer for the whole class on a free port and loads locations 101 and 102 through
 * its LocationsApi. It then checks CartValidator's isValid and validate on single-item carts built
 * by the cart helper. validate returns an Invalid result whose reason is an int code. The tests
 * fix those codes as 1 for age, 2 for fulfilment type, 3 for location and 4 for menu, and the age
 * check takes precedence when several differ.
 */
package app.ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.CartDeliveryAddress;
import com.meldelia.levelup.core.model.ixletra.CartLocation;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance.FulfillmentType;
import com.meldelia.levelup.core.net.api.LocationsApi;
import com.meldelia.levelup.stubs.server.ApiServer;

import java.util.Collections;

import menu.StandInMenu;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * CartValidator against seed locations 101 and 102 of the stand-in server: a cart stays valid for the location,
 * fulfilment type and menu it was filled for, on the day it was filled; otherwise it is dropped with its reason.
 * Pending: CartValidator compiles once app.labels.EnumLabels does (it needs app.checkout2.AppConstantsLoader).
 */
public final class CartValidatorTest {

    private static ApiServer server;

    private static Location location101;

    private static Location location102;

    @BeforeClass
    public static void loadLocations() throws Exception {
        // Port 0 lets the server bind any free port; StandInMenu.retrofit points the client at it.
        server = ApiServer.start(0);
        final LocationsApi api = StandInMenu.retrofit(server).create(LocationsApi.class);
        // blockingGet waits for each reply, so both locations are loaded before any test runs.
        location101 = api.getLocation(101L).blockingGet();
        location102 = api.getLocation(102L).blockingGet();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Builds a cart for the given location id, fulfilment type, last-add time in epoch
     * milliseconds and menu URL; the remaining configuration fields are zero, empty or null.
     */
    private static Cart cart(final Long locationId, final FulfillmentType type, final Long lastAddAt, final String menuUrl) {
        final IxleTraConfiguration configuration = new IxleTraConfiguration(0L, new CartDeliveryAddress(), new CartLocation(locationId, ""), null,
                type, lastAddAt, null, null, menuUrl);
        // The single item is the same in every cart, so results differ only through the
        // configuration arguments.
        final IxleTraCartItem item = new IxleTraCartItem(new MonetaryValue(699L), "", 1L, 1002L, "Citrus Sunrise",
                Collections.<Long, Integer>emptyMap(), 1, null, null, null);
        return new Cart(configuration, Collections.singletonList(item));
    }

    /**
     * Casts to Invalid, so a valid result makes the test fail with ClassCastException rather than
     * an assertion message.
     */
    private static int reason(final CartValidator.CartCheckResult result) {
        return ((CartValidator.CartCheckResult.Invalid) result).reason;
    }

    @Test
    public void aCartFilledTodayForThisLocationAndMenuStays() {
        final long now = System.currentTimeMillis();
        // Same location, same fulfilment type, the location's own pickup menu URL and a last add
        // at the current time: nothing differs, so the cart is valid.
        assertTrue(CartValidator.INSTANCE.isValid(cart(101L, FulfillmentType.PICKUP, now, location101.getPickupMenuUrl()),
                FulfillmentType.PICKUP, location101));
        // An empty cart is always valid.
        assertTrue(CartValidator.INSTANCE.isValid(new Cart(new IxleTraConfiguration(), Collections.<IxleTraCartItem>emptyList()),
                FulfillmentType.DELIVERY, location102));
    }

    @Test
    public void aStaleOrForeignCartIsDroppedWithItsReason() {
        // now is read once so every cart in the test shares one timestamp; a last add at now minus
        // STALE_CART_MILLIS, exactly at the limit, already counts as stale.
        final long now = System.currentTimeMillis();
        final String menu = location101.getPickupMenuUrl();
        // A day old: stale first, whatever else differs.
        assertEquals(1, reason(CartValidator.INSTANCE.validate(cart(101L, FulfillmentType.PICKUP, now - CartValidator.STALE_CART_MILLIS, menu),
                FulfillmentType.DELIVERY, location102)));
        // Only the fulfilment type differs (a pickup cart checked for delivery), giving reason 2.
        assertEquals(2, reason(CartValidator.INSTANCE.validate(cart(101L, FulfillmentType.PICKUP, now, menu), FulfillmentType.DELIVERY, location101)));
        // Only the location differs (a cart for 101 checked against location 102), giving reason
        // 3.
        assertEquals(3, reason(CartValidator.INSTANCE.validate(cart(101L, FulfillmentType.PICKUP, now, menu), FulfillmentType.PICKUP, location102)));
        // Only the menu URL differs from the location's pickup menu, giving reason 4.
        assertEquals(4, reason(CartValidator.INSTANCE.validate(cart(101L, FulfillmentType.PICKUP, now, "v15/menus/999"),
                FulfillmentType.PICKUP, location101)));
    }
}
