/*
 * Keeps the cart store and order configurator that a location change works with, and defines value
 * types describing that change. A LocationAction records the new location plus two flags: whether
 * to clear the cart and whether to update pickup and location. CartStep names the two possible
 * steps as stateless singletons.
 */
package app.location;

import com.meldelia.levelup.core.model.Location;

import app.zalvevel.CartManager;
import app.checkout2.OrderConfigurator;
import kotlin.jvm.internal.Intrinsics;

public final class CartLocationUpdater {
    public final CartManager cartRepository;
    public final OrderConfigurator cartUpdateUseCase;

    public CartLocationUpdater(CartManager cartLocalRepository, OrderConfigurator orderConfigurator) {
        super();
        Intrinsics.checkNotNullParameter(cartLocalRepository, "cartLocalRepository");
        Intrinsics.checkNotNullParameter(orderConfigurator, "cartUpdateUseCase");
        this.cartRepository = cartLocalRepository;
        this.cartUpdateUseCase = orderConfigurator;
    }


    /**
     * This is a value object: equals compares the location with areEqual and then both flags. Two
     * actions with an equal location and equal flags are therefore interchangeable, including as
     * map keys.
     */
    public static final class LocationAction {
        public final Location location;
        public final boolean clearCart;
        public final boolean updatePickupAndLocation;

        public LocationAction(Location location, boolean clearCart, boolean updatePickupAndLocation) {
            super();
            Intrinsics.checkNotNullParameter(location, "location");
            this.location = location;
            this.clearCart = clearCart;
            this.updatePickupAndLocation = updatePickupAndLocation;
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder("Action(location=");
            builder.append(this.location);
            builder.append(", clearCart=");
            builder.append(this.clearCart);
            builder.append(", updatePickupAndLocation=");
            return builder.append(this.updatePickupAndLocation).append(')').toString();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LocationAction)) {
                return false;
            }
            Location ownLocation = this.location;
            if (!Intrinsics.areEqual(ownLocation, ((LocationAction) other).location)) {
                return false;
            }

            boolean flag = this.clearCart;
            if (flag != ((LocationAction) other).clearCart) {
                return false;
            }

            flag = this.updatePickupAndLocation;
            if (flag != ((LocationAction)other).updatePickupAndLocation) {
                return false;
            }

            return true;
        }

        public final int hashCode() {
            int result = this.location.hashCode();
            boolean flag = this.clearCart;
            // This follows the usual 31-multiplier scheme, with each boolean counting as 1 or 0.
            // For a location hash h with flags true and false, the result is (h*31+1)*31+0.
            result = (((result * 31) + (flag ? 1 : 0)) * 31);
            flag = this.updatePickupAndLocation;
            return result + (flag ? 1 : 0);
        }
    }

    /**
     * The set of steps is closed, and each step is a stateless singleton, so steps can be compared
     * with == against instance.
     */
    public static abstract class CartStep {
        public static final class UpdatePickup extends CartStep {
            public static final UpdatePickup instance = new UpdatePickup();
        }

        public static final class ClearCart extends CartStep {
            public static final ClearCart instance = new ClearCart();
        }
    }
}
