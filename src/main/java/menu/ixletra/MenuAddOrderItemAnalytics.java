/*
 * Value object carrying the fulfillment type and location id for an add-order card's analytics,
 * with equality and hashing over both fields.
 */
package menu.ixletra;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import app.analytics.Result;

import kotlin.jvm.internal.Intrinsics;

public final class MenuAddOrderItemAnalytics implements Result {
    public final OrderConveyance.FulfillmentType fulfillmentType;
    public final long locationId;

    /**
     * Defaults to PICKUP with location id 0.
     */
    public MenuAddOrderItemAnalytics() {
        OrderConveyance.FulfillmentType type = OrderConveyance.FulfillmentType.PICKUP;
        Intrinsics.checkNotNullParameter(type, "fulfillmentType");
        this.fulfillmentType = type;
        this.locationId = 0L;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at the end; otherwise both the type and the id must match.
        if (this != obj) {
            if (!(obj instanceof MenuAddOrderItemAnalytics)) {
                return false;
            }
            MenuAddOrderItemAnalytics menuAddOrderItemAnalytics = (MenuAddOrderItemAnalytics) obj;
            if (this.fulfillmentType != menuAddOrderItemAnalytics.fulfillmentType) {
                return false;
            }
            return this.locationId == menuAddOrderItemAnalytics.locationId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: for location id 5, Long.hashCode(5) is 5, so the result is typeHash*31 + 5.
        return (this.fulfillmentType.hashCode() * 31) + Long.hashCode(this.locationId);
    }

    @Override
    public final String toString() {
        return "MenuAddOrderItemAnalytics(fulfillmentType=" + this.fulfillmentType + ", locationId=" + this.locationId + ')';
    }

    public MenuAddOrderItemAnalytics(OrderConveyance.FulfillmentType fulfillmentType, long locationId) {
        this.fulfillmentType = fulfillmentType;
        this.locationId = locationId;
    }
}
