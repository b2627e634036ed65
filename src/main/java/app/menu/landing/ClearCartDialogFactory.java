/*
 * Picks the navigation event to send when the user changes fulfillment type, address or location.
 * When the cart holds items, it returns a clear-cart confirmation dialog that carries message and
 * button texts plus the picker result to deliver if the user accepts. When the cart is empty, it
 * skips the dialog and goes straight to the matching picker. The fifth dialog argument holds a
 * title resource in the address and location cases.
 */
package app.menu.landing;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.Cart;

import app.ixletra.picker.NavigationEvent;
import app.ixletra.picker.PickerResult;

import text.TextBinder;
import text.TextResource;

public final class ClearCartDialogFactory {
    /**
     * Takes the whole cart rather than an emptiness flag, because both outcomes need the cart's
     * current fulfillment type.
     */
    public final NavigationEvent fulfillmentDialog(Cart cart) {
        // A non-empty cart must be confirmed first; accepting yields FulfillmentSelected with the
        // type already configured on the cart.
        if (!cart.isEmpty()) {
            return new NavigationEvent.ClearCartOptionDialog(
                    TextResource.Companion.fromResource(R.string.levelup_menu_landing_clear_cart_fulfillment_message, new Object[0]),
                    TextResource.Companion.fromResource(R.string.levelup_menu_landing_clear_cart_fulfillment_positive_button_text, new Object[0]),
                    new PickerResult.FulfillmentSelected(cart.getConfiguration().getFulfillmentType()),
                    TextResource.Companion.fromResource(R.string.levelup_menu_landing_clear_cart_negative_button_text, new Object[0]),
                    TextBinder.EMPTY);
        }
        // Empty cart: opens the fulfillment picker seeded with the cart's current type, with no
        // dialog.
        return new NavigationEvent.FulfillmentPicker(cart.getConfiguration().getFulfillmentType());
    }

    /**
     * For address changes, a non-empty cart gets a titled dialog whose positive result is
     * Dismissed; an empty cart shows the default picker directly.
     */
    public final NavigationEvent addressDialog(boolean isCartEmpty) {
        return isCartEmpty ? NavigationEvent.ShowDefaultPicker.INSTANCE : new NavigationEvent.ClearCartOptionDialog(
                TextResource.Companion.fromResource(R.string.levelup_menu_landing_clear_cart_address_message, new Object[0]),
                TextResource.Companion.fromResource(R.string.levelup_menu_landing_clear_cart_address_positive_button_text, new Object[0]),
                PickerResult.Dismissed.INSTANCE,
                TextResource.Companion.fromResource(R.string.levelup_menu_landing_clear_cart_address_negative_button_text, new Object[0]),
                TextResource.Companion.fromResource(R.string.levelup_menu_landing_clear_cart_address_title, new Object[0]));
    }

    /**
     * For location changes, a non-empty cart gets a titled dialog whose positive result is
     * Confirmed; an empty cart opens the location selector.
     */
    public final NavigationEvent locationDialog(boolean isCartEmpty) {
        return isCartEmpty ? NavigationEvent.ShowLocationSelector.INSTANCE : new NavigationEvent.ClearCartOptionDialog(
                TextResource.Companion.fromResource(R.string.levelup_menu_landing_clear_cart_location_message, new Object[0]),
                TextResource.Companion.fromResource(R.string.levelup_menu_landing_clear_cart_location_positive_button_text, new Object[0]),
                PickerResult.Confirmed.INSTANCE,
                TextResource.Companion.fromResource(R.string.levelup_menu_landing_clear_cart_location_negative_button_text, new Object[0]),
                TextResource.Companion.fromResource(R.string.levelup_menu_landing_clear_cart_location_title, new Object[0]));
    }
}
