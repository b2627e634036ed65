/*
 * Declares the database operations on cart item rows: get returns a Query over
 * IxleTraCartItemEntity rows, while insert, update, delete and clear change them. Extending
 * Transacter lets callers group several of these calls in one transaction, as CartItemMappingKt
 * does for batch inserts.
 */
package app.campaign;

import java.util.Map;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface CartItemDao extends Transacter {
    Query<IxleTraCartItemEntity> get();

    void insertCartItem(final long amount, final String description,
                        final long menuItemId, final String name,
                        final Map<Long, Integer> optionIdsToQuantities, final int quantity,
                        final String recipientName, final String specialInstructions,
                        final Long upsellId);

    /**
     * Unlike deleteCartItem, this takes the row id as a boxed Long, so the signature admits null.
     */
    void updateCartItem(final Long cartItemId, final long amount, final String description,
                        final long menuItemId, final String name,
                        final Map<Long, Integer> optionIdsToQuantities, final int quantity,
                        final String recipientName, final String specialInstructions,
                        final Long upsellId);

    void deleteCartItem(final long cartItemId);

    void clear();
}
