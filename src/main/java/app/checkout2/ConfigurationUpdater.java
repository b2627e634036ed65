/*
 * Applies one configuration action to an IxleTraConfigurationDao, the receiver handed in when the
 * cart manager runs this function. The action's subclass selects which DAO fields are written;
 * OrderConfigurator supplies the address renderer and the default tip lookup used along the way.
 * Fields an action does not name are left as they were, and an action of any unlisted subclass
 * changes nothing.
 */
package app.checkout2;

import app.campaign.IxleTraConfigurationDao;
import com.meldelia.levelup.core.model.AddressInfo;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import kotlin.Unit;
import app.checkout2.OrderConfigurator.ConfigurationAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the effect of one configuration action into the order-ahead configuration.
 */
public final class ConfigurationUpdater extends Lambda implements Function1 {
    /**
     * The action to apply; its subclass is checked on every invoke.
     */
    public final ConfigurationAction action;
    /**
     * Supplies the address formatter and the per-fulfillment-type default tip percent.
     */
    public final OrderConfigurator configurator;

    public ConfigurationUpdater(ConfigurationAction configurationAction, OrderConfigurator orderConfigurator) {
        super(1);
        this.action = configurationAction;
        this.configurator = orderConfigurator;
    }

    @Override
    public final Object invoke(Object obj) {
        IxleTraConfigurationDao updateConfiguration = (IxleTraConfigurationDao) obj;
        // The DAO is the function's receiver; a null argument throws before any field is written.
        Intrinsics.checkNotNullParameter(updateConfiguration, "$this$updateConfiguration");
        ConfigurationAction configurationAction = this.action;
        if (configurationAction instanceof ConfigurationAction.UpdateConfiguration) {
            ((ConfigurationAction.UpdateConfiguration) configurationAction).block.invoke(updateConfiguration);
        } else if (configurationAction instanceof ConfigurationAction.ApplyDefaultTip) {
            // Both tip fields are written together, so a stored dollar tip and a stored percent
            // tip come from the same action.
            updateConfiguration.setTipDollars(((ConfigurationAction.ApplyDefaultTip) configurationAction).tipDollars);
            updateConfiguration.setTipPercent(((ConfigurationAction.ApplyDefaultTip) this.action).tipPercent);
        } else if (configurationAction instanceof ConfigurationAction.UpdateDeliveryAddress) {
            // The user address is converted to AddressInfo only so the renderer can turn it into
            // the stored summary text.
            AddressInfo fromUserAddress = AddressInfo.Companion.fromUserAddress(((ConfigurationAction.UpdateDeliveryAddress) configurationAction).address);
            updateConfiguration.setDeliveryAddressId(((ConfigurationAction.UpdateDeliveryAddress) this.action).address.getId());
            updateConfiguration.setDeliveryAddressSummary(this.configurator.addressInfoRenderer.format(fromUserAddress));
        } else if (configurationAction instanceof ConfigurationAction.UpdateFulfillmentType) {
            updateConfiguration.setFulfillmentType(((ConfigurationAction.UpdateFulfillmentType) configurationAction).fulfillmentType);
            // Changing the fulfillment type also resets the tip percent to that type's default,
            // overwriting any percent set earlier.
            updateConfiguration.setTipPercent(this.configurator.tipDefaults.getDefaultTipPercent(((ConfigurationAction.UpdateFulfillmentType) this.action).fulfillmentType));
        } else if (configurationAction instanceof ConfigurationAction.UpdateLocation) {
            // A location id of 0 leaves the current cart location id untouched, while the
            // remaining location fields below are still written.
            if (((ConfigurationAction.UpdateLocation) configurationAction).location.getId() != 0) {
                updateConfiguration.setCartLocationId(((ConfigurationAction.UpdateLocation) this.action).location.getId());
            }
            AddressInfo fromLocation = AddressInfo.Companion.fromLocation(((ConfigurationAction.UpdateLocation) this.action).location);
            updateConfiguration.setLocationAddressSummary(this.configurator.addressInfoRenderer.format(fromLocation));
            MonetaryValue deliveryMinimumAmount = ((ConfigurationAction.UpdateLocation) this.action).location.getDeliveryMinimumAmount();
            // A location without a delivery minimum stores null rather than keeping the old
            // minimum.
            updateConfiguration.setDeliveryMinimum(deliveryMinimumAmount != null ? Long.valueOf(deliveryMinimumAmount.getAmount()) : null);
            updateConfiguration.setSupportsCurbsidePickup(((ConfigurationAction.UpdateLocation) this.action).location.getSupportsCurbsidePickup());
            updateConfiguration.setTimeZone(((ConfigurationAction.UpdateLocation) this.action).location.getTimeZone());
            updateConfiguration.setTipAcceptedDelivery(((ConfigurationAction.UpdateLocation) this.action).location.acceptsTipsOnDelivery());
            updateConfiguration.setTipAcceptedPickup(((ConfigurationAction.UpdateLocation) this.action).location.acceptsTipsOnPickup());
            OrderConveyance.FulfillmentType fulfillmentType = ((ConfigurationAction.UpdateLocation) this.action).fulfillmentType;
            // The menu URL is chosen by fulfillment type; types other than DELIVERY and PICKUP
            // leave the menu URL and the last pickup location unchanged.
            switch (fulfillmentType) {
                case DELIVERY: {
                    String deliveryMenuUrl = ((ConfigurationAction.UpdateLocation) this.action).location.getDeliveryMenuUrl();
                    // A null delivery URL keeps whatever menu URL was stored before.
                    if (deliveryMenuUrl != null) {
                        updateConfiguration.setMenuUrl(deliveryMenuUrl);
                    }
                    break;
                }
                case PICKUP: {
                    String pickupMenuUrl = ((ConfigurationAction.UpdateLocation) this.action).location.getPickupMenuUrl();
                    if (pickupMenuUrl != null) {
                        updateConfiguration.setMenuUrl(pickupMenuUrl);
                    }
                    // Recorded for pickup even when the id is 0 and even when no pickup URL was
                    // found.
                    updateConfiguration.setLastPickupLocationId(((ConfigurationAction.UpdateLocation) this.action).location.getId());
                    break;
                }
                default:
                    break;
            }
        } else if (configurationAction instanceof ConfigurationAction.UpdatePickupLocationId) {
            // Sets only the last pickup location; the cart location is not changed by this action.
            updateConfiguration.setLastPickupLocationId(((ConfigurationAction.UpdatePickupLocationId) configurationAction).locationId);
        } else if (configurationAction instanceof ConfigurationAction.UpdateReadyTime) {
            // A null readyTime is passed through to the setter as is.
            updateConfiguration.setSelectedReadyTime(((ConfigurationAction.UpdateReadyTime) configurationAction).readyTime);
        }
        // The function has no result; the writes to the DAO are its whole effect.
        return Unit.INSTANCE;
    }
}
