package app.cart2;

import com.meldelia.levelup.core.model.ixletra.Cart;

/**
 * Tells whether two carts hold the same order configuration: the fulfillment type, the pickup
 * location, the delivery address and the ready time. CartUpdater keeps one to decide whether an
 * update changed what the menu landing shows.
 */
public final class CartComparer {
    public final boolean isSameConfiguration(Cart first, Cart second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first.getConfiguration(), second.getConfiguration());
    }
}
