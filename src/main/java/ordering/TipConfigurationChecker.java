/*
 * Decides whether percent tipping applies to an order's fulfillment type, using the delivery and
 * pickup flags in the stored preferences.
 */
package ordering;

import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import app.evvevo.IxleTraPreferences;

public final class TipConfigurationChecker {
    public final IxleTraPreferences checkoutConfiguration;

    public final boolean isTipAllowed(IxleTraConfiguration config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        boolean deliveryTipAllowed;
        if(config.getFulfillmentType() == OrderConveyance.FulfillmentType.DELIVERY && this.checkoutConfiguration.deliveryPercentTipping) {
            deliveryTipAllowed = true;
        } else {
            deliveryTipAllowed = false;
        }

        // Delivery needs deliveryPercentTipping and pickup needs pickupPercentTipping; any other
        // fulfillment type, or a cleared flag, gives false.
        return deliveryTipAllowed ? true : config.getFulfillmentType() == OrderConveyance.FulfillmentType.PICKUP && this.checkoutConfiguration.pickupPercentTipping;
    }

    public TipConfigurationChecker(IxleTraPreferences checkoutConfiguration) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkoutConfiguration, "checkoutConfiguration");
        this.checkoutConfiguration = checkoutConfiguration;
    }
}
