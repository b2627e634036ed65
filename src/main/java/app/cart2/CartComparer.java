package app.cart2;

import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;

/**
 * Tells whether a cart update keeps the order configuration the menu landing was built on (the
 * first commit's isSameOrderConfiguration, merged into DispatchingCallback with CartUpdater as its
 * receiver). CartUpdater keeps one so its cart source passes a cart on only when the landing has to
 * show something else: the fulfillment type, the delivery address or the pickup location changed.
 * Items, menu URL, notes and ready time are not part of it (the ready time comes back through the
 * landing's own ready-time update).
 */
public final class CartComparer {

    /**
     * An address update never counts as the same. Otherwise the fulfillment type must match, and the
     * delivery address id and the last pickup location id must each match or be absent in the last
     * cart (a location absent before counts as changed when the update is a pickup location update).
     */
    public final boolean isSameOrderConfiguration(CartUpdater.CartUpdate lastUpdate, CartUpdater.CartUpdate newUpdate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastUpdate, "lastUpdate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newUpdate, "newUpdate");
        CartEvent cartEvent = newUpdate.event;
        Cart lastCart = lastUpdate.cart;
        Cart newCart = newUpdate.cart;
        boolean isDeliveryAddressChange = cartEvent instanceof CartEvent.UpdateAddress;
        if (isDeliveryAddressChange) {
            return false;
        }
        IxleTraConfiguration lastConfiguration = lastCart.getConfiguration();
        IxleTraConfiguration newConfiguration = newCart.getConfiguration();
        boolean sameFulfillment = lastConfiguration.getFulfillmentType() == newConfiguration.getFulfillmentType();
        boolean sameAddress = kotlin.jvm.internal.Intrinsics.areEqual(lastConfiguration.getCartDeliveryAddress().getId(),
                newConfiguration.getCartDeliveryAddress().getId());
        boolean sameLocation = kotlin.jvm.internal.Intrinsics.areEqual(lastConfiguration.getLastPickupLocationId(),
                newConfiguration.getLastPickupLocationId());
        boolean noLastAddress = lastConfiguration.getCartDeliveryAddress().getId() == null;
        boolean noLastLocation = !(cartEvent instanceof CartEvent.UpdatePickupLocation)
                && lastConfiguration.getLastPickupLocationId() == null;
        return sameFulfillment && (sameAddress || noLastAddress) && (sameLocation || noLastLocation);
    }
}
