/*
 * Builds the cart configuration model from stored configuration rows. The caller passes the
 * table's rows along with a fallback fulfillment type; only the first row is read, and the
 * fallback is used only when the list is empty. The JvmName annotation fixes the Java class name
 * through which Java callers reach this top-level function.
 */
@file:JvmName("CartConfigurationMappingKt")

package app.zalvevel

import app.campaign.IxleTraConfigurationEntity
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.ixletra.CartDeliveryAddress
import com.meldelia.levelup.core.model.ixletra.CartLocation
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration
import com.meldelia.levelup.core.model.ixletra.OrderConveyance.FulfillmentType
import com.meldelia.levelup.core.model.ixletra.OrderConveyance.VehicleDetails

/**
 * The cart configuration from the rows of the configuration table (at most one). Without a row,
 * an empty configuration with the app's default fulfillment type.
 */
fun configurationFromEntities(
    entities: List<IxleTraConfigurationEntity>,
    defaultFulfillmentType: FulfillmentType,
): IxleTraConfiguration {
    // With no row, every other field keeps the model's own defaults; an empty list with a delivery
    // fallback gives a configuration built from just that fulfillment type.
    val entity = entities.firstOrNull() ?: return IxleTraConfiguration(fulfillmentType = defaultFulfillmentType)
    // Missing address summaries and vehicle fields become empty strings, and a missing tip percent
    // becomes 0. Tip dollars and delivery minimum are wrapped as MonetaryValue only when stored
    // and stay null otherwise. The upsell ids are copied into a new mutable list, so changes to it
    // do not touch the row.
    return IxleTraConfiguration(
        calculatedTip = entity.calculatedTip,
        cartDeliveryAddress = CartDeliveryAddress(entity.deliveryAddressId, entity.deliveryAddressSummary ?: ""),
        cartLocation = CartLocation(entity.cartLocationId, entity.locationAddressSummary ?: ""),
        displayedUpsellIds = entity.displayedUpsellIds?.toMutableList(),
        fulfillmentType = entity.fulfillmentType,
        lastCartAddAt = entity.lastCartAddAt,
        lastDeliveryAddressId = entity.lastDeliveryAddressId,
        lastPickupLocationId = entity.lastPickupLocationId,
        menuUrl = entity.menuUrl,
        orderCompletionUrl = entity.orderCompletionUrl,
        promoCode = entity.promoCode,
        selectedReadyTime = entity.selectedReadyTime,
        specialInstructions = entity.specialInstructions,
        timeZone = entity.timeZone,
        tipAcceptedDelivery = entity.tipAcceptedDelivery,
        tipAcceptedPickup = entity.tipAcceptedPickup,
        tipDollars = entity.tipDollars?.let { MonetaryValue(it) },
        tipPercent = entity.tipPercent ?: 0,
        deliveryMinimum = entity.deliveryMinimum?.let { MonetaryValue(it) },
        curbsidePickupSelected = entity.curbsidePickupSelected,
        vehicleDetails = VehicleDetails(entity.carColor ?: "", entity.carMake ?: "", entity.carModel ?: ""),
        supportsCurbsidePickup = entity.supportsCurbsidePickup,
    )
}
