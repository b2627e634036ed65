/*
 * Checks SelbeRenResult.Factory.create on pickup carts. A valid cart with a resolved location and
 * two ready times yields PickUpSuccess, carrying the location and only the later time. An empty
 * location result yields EmptyPickupLocation wrapping the cart. These are plain JUnit tests with
 * no Robolectric runner.
 */
package checkout.ixletra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ordering.CartValidator;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.CartDeliveryAddress;
import com.meldelia.levelup.core.model.ixletra.CartLocation;
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance.FulfillmentType;
import com.meldelia.levelup.core.model.ixletra.ReadyTimes;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;

/**
 * The menu landing's domain state: a pickup cart with a resolved location becomes PickUpSuccess,
 * with an open location's first ready time dropped; without a location the landing asks for one.
 */
public class SelbeRenResultTest {

    /**
     * Pickup fulfillment with the given location id, which may be null, an empty location name and
     * no cart items.
     */
    private static Cart pickupCart(Long locationId) {
        return new Cart(new IxleTraConfiguration(0L, new CartDeliveryAddress(), new CartLocation(locationId, ""), null,
                FulfillmentType.PICKUP, null, null, null, null), Collections.emptyList());
    }

    @Test
    public void pickupWithResolvedLocationIsSuccessWithoutFirstReadyTime() {
        Cart cart = pickupCart(7L);
        Location location = new Location();
        // Only the order of the two dates matters: the earlier one is expected to be dropped.
        Date first = new Date(1_000L);
        Date second = new Date(2_000L);

        // Arguments are positional; the nulls fill the inputs this case does not supply.
        SelbeRenResult result = SelbeRenResult.Factory.create(cart, CartValidator.CartCheckResult.Valid.INSTANCE, null, null,
                new LocationResolver.LocationResult.SuccessResult(location),
                new ReadyTimesInteractor.ReadyTimesResult.SuccessResult(new ReadyTimes(Arrays.asList(first, second))),
                null, null);

        assertTrue(result instanceof SelbeRenResult.PickUpSuccess);
        SelbeRenResult.PickUpSuccess success = (SelbeRenResult.PickUpSuccess) result;
        assertEquals(location, success.location);
        // Of [first, second], only second remains in the result's ready times.
        assertEquals(Collections.singletonList(second), success.readyTimes.getReadyTimes());
    }

    @Test
    public void pickupWithoutLocationAsksForOne() {
        // A null location id leaves the cart without a location.
        Cart cart = pickupCart(null);

        SelbeRenResult result = SelbeRenResult.Factory.create(cart, CartValidator.CartCheckResult.Valid.INSTANCE, null, null,
                LocationResolver.LocationResult.EmptyResult.INSTANCE, null, null, null);

        // The result is compared with equals against a fresh EmptyPickupLocation built on the same
        // cart.
        assertEquals(new SelbeRenResult.EmptyPickupLocation(cart), result);
    }
}
