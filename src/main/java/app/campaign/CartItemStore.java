/*
 * Describes a cart item store that extends Transacter: clear() empties it, addCartItem writes one
 * row from its column values, and get() returns a SQLDelight Query typed to
 * RecentlyCompletedOrderEntity rows. Callers can group these calls in one transaction through the
 * Transacter methods.
 */
package app.campaign;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface CartItemStore extends Transacter {

    void clear();

    /**
     * The boxed parameters (Long, String, Boolean, Integer and the FulfillmentType enum) can be
     * passed null from Java. The two quantity_optional and selected_by_default flags and
     * schema_version are primitives and always need a value.
     */
    void addCartItem(
            Long add_cart_item_option_item__menu_cart_option_id,
            String add_cart_item_option_item__menu_item_name,
            Long add_cart_item_option_item__menu_option_item_id,
            boolean add_cart_item_option_item__quantity_optional,
            boolean add_cart_item_option_item__selected_by_default,
            String cart_item_id_local,
            String cart_item_notes,
            String cost_id,
            Boolean is_visible,
            String locator_code,
            String merchant_menu_key,
            Integer quantity,
            long schema_version,
            OrderConveyance.FulfillmentType user_provided_conveyance_type,
            String user_provided_first_name,
            String user_provided_first_name_pronunciation);
    
    Query<RecentlyCompletedOrderEntity> get();
}
