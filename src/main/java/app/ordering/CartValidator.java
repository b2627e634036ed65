/*
 * Decides whether a stored cart still fits the fulfillment type and location the user now has.
 * validate runs its checks in a fixed order and returns the first failure as Invalid with a
 * numbered reason, or else the shared Valid instance. isValid reduces that result to a boolean. An
 * empty cart, or a cart whose stored location has no id, passes before any check runs.
 */
package app.ordering;

import app.choice.ChoiceUtils;
import app.labels.EnumLabels;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class CartValidator {
    public static final CartValidator INSTANCE = new CartValidator();
    /**
     * 24 hours, which is 86,400,000 ms. A cart last added to at least this long ago counts as
     * stale.
     */
    public static final long STALE_CART_MILLIS = TimeUnit.DAYS.toMillis(1);

    /**
     * Result of validate: either the Valid singleton or an Invalid carrying one reason code.
     */
    public static abstract class CartCheckResult {

        /*
         * Reason codes: 1 stale cart, 2 fulfillment type changed,
         * 3 location changed, 4 menu changed.
         */
        public static final class Invalid extends CartCheckResult {

            public final int reason;

            public Invalid(int reason) {
                super();
                enums.ChoiceUtils.checkNotNull(reason, "reason");
                this.reason = reason;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder("Invalid(reason=");
                builder.append(EnumLabels.menuChangeReason(this.reason));
                builder.append(')');
                return builder.toString();
            }

            /**
             * Equality depends only on reason, so two Invalid(3) values are equal, and hashCode is
             * built from the same int.
             */
            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Invalid)) {
                    return false;
                }
                if (this.reason != ((Invalid) obj).reason) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return ChoiceUtils.hashInt(this.reason);
            }
        }

        public static final class Valid extends CartCheckResult {
            /**
             * validate always returns this same object for success, which lets isValid compare
             * against it.
             */
            public static final Valid INSTANCE = new Valid();
        }
    }

    /**
     * The order of checks decides the reason. A cart that is both stale and at another location
     * reports 1, not 3. The menu is checked last, so reason 4 means everything else matched.
     */
    public final CartCheckResult validate(Cart cart, OrderConveyance.FulfillmentType fulfillmentType, Location location) {
        Intrinsics.checkNotNullParameter(cart, "cart");
        Intrinsics.checkNotNullParameter(fulfillmentType, "newFulfillmentType");
        Intrinsics.checkNotNullParameter(location, "newLocation");
        if (!(!cart.isEmpty())) {
            return CartCheckResult.Valid.INSTANCE;
        }
        if (cart.getConfiguration().getCartLocation().getId() == null) {
            return CartCheckResult.Valid.INSTANCE;
        }
        Number lastCartAddAt = cart.getConfiguration().getLastCartAddAt();
        boolean isStale = false;
        // A missing lastCartAddAt never counts as stale. A cart added 25 h ago is 90,000,000 ms
        // old, which is at least the limit, so the result is Invalid(1). Exactly 24 h also counts
        // as stale.
        if (lastCartAddAt != null && new Date().getTime() - lastCartAddAt.longValue() >= STALE_CART_MILLIS) {
            isStale = true;
        }
        if (isStale) {
            return new CartCheckResult.Invalid(1);
        }
        if (!(cart.getConfiguration().getFulfillmentType() == fulfillmentType)) {
            return new CartCheckResult.Invalid(2);
        }
        Long cartLocationId = cart.getConfiguration().getCartLocation().getId();
        long newLocationId = location.getId();
        // A differing id means the user switched locations; for example, cart location 12 with new
        // location 15 gives Invalid(3).
        if (cartLocationId == null || cartLocationId.longValue() != newLocationId) {
            return new CartCheckResult.Invalid(3);
        }
        IxleTraConfiguration configuration = cart.getConfiguration();
        boolean menuMatches = false;
        // The cart's menu URL must equal the location's menu URL for the chosen fulfillment type,
        // and areEqual treats two nulls as equal. Any other enum value throws
        // IllegalStateException.
        switch (fulfillmentType) {
            case DELIVERY:
                menuMatches = Intrinsics.areEqual(configuration.getMenuUrl(), location.getDeliveryMenuUrl());
                break;
            case PICKUP:
                menuMatches = Intrinsics.areEqual(configuration.getMenuUrl(), location.getPickupMenuUrl());
                break;
            default:
                throw new IllegalStateException("Unknown fulfillment type: " + fulfillmentType);
        }
        if (!menuMatches) {
            return new CartCheckResult.Invalid(4);
        }
        return CartCheckResult.Valid.INSTANCE;
    }

    /**
     * True only when validate returns the Valid singleton; any Invalid reason gives false.
     */
    public final boolean isValid(Cart cart, OrderConveyance.FulfillmentType fulfillmentType, Location location) {
        Intrinsics.checkNotNullParameter(cart, "cart");
        Intrinsics.checkNotNullParameter(fulfillmentType, "newFulfillmentType");
        Intrinsics.checkNotNullParameter(location, "newLocation");
        return Intrinsics.areEqual(validate(cart, fulfillmentType, location), CartCheckResult.Valid.INSTANCE);
    }
}
