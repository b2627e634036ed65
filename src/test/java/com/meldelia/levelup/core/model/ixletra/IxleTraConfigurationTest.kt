/*
 * Builds IxleTraConfiguration values directly and checks what getOrder, Cart and shouldIncludeTip
 * derive from them. The rules covered are when no order is produced, how the tip depends on
 * fulfillment type and acceptance, and that the delivery address goes only with delivery. Curbside
 * details are gated three ways, and ready times are compared by strict order. The last test feeds
 * configurationFromEntities an empty list and then one positional entity row, with the passed
 * fulfillment type used for the empty list. One shared two-item list serves every test.
 */
package com.meldelia.levelup.core.model.ixletra

import app.campaign.IxleTraConfigurationEntity
import app.levelup.helpers.AppHelpers
import app.zalvevel.configurationFromEntities
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.ixletra.OrderConveyance.FulfillmentType
import com.meldelia.levelup.core.model.ixletra.OrderConveyance.VehicleDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

/**
 * The cart configuration rules: the order it builds (location, conveyance, tip, curbside), and the
 * configuration read from the configuration table's row (configurationFromEntities).
 */
class IxleTraConfigurationTest {

    /**
     * Line amounts are already totals for their quantity: 1998 for two of item 11 and 1299 for one
     * of item 12. They add up to the 3297 cart total checked later.
     */
    private val items = listOf(
        IxleTraCartItem(amount = MonetaryValue(1998), menuItemId = 11, name = "Green Machine", quantity = 2, optionIdsToQuantities = mapOf(5012L to 1)),
        IxleTraCartItem(amount = MonetaryValue(1299), menuItemId = 12, name = "Berry Blast", quantity = 1, specialInstructions = "Less ice"),
    )

    @Test
    fun noOrderWithoutACartLocation() {
        assertNull(IxleTraConfiguration(fulfillmentType = FulfillmentType.PICKUP).getOrder(items))
        // Cart.order is null here too, for a cart that has a location id but no items.
        assertNull(Cart(IxleTraConfiguration(cartLocation = CartLocation(7)), emptyList()).order)
    }

    @Test
    fun deliveryOrderSendsTheAddressAndTheChosenTip() {
        // Analytics is not started: the order is still built and nothing is sent.
        assertNull(AppHelpers.mParticle)
        val configuration = IxleTraConfiguration(
            cartLocation = CartLocation(7, "1 Main St"),
            cartDeliveryAddress = CartDeliveryAddress(3, "2 Elm St"),
            fulfillmentType = FulfillmentType.DELIVERY,
            tipAcceptedDelivery = true,
            tipDollars = MonetaryValue(250),
            calculatedTip = 400,
            specialInstructions = "Ring twice",
            curbsidePickupSelected = true,
            supportsCurbsidePickup = true,
        )

        // Both tip flags and the curbside flags are set, yet for delivery the tip sent is
        // tipDollars (250), not calculatedTip (400), even with useCalculatedTip true. Curbside
        // also goes out as false.
        val order = configuration.getOrder(items, useCalculatedTip = true, curbsidePickupEnabled = true)!!

        assertEquals(7L, order.locationId)
        assertEquals(3L, order.conveyance.deliveryAddressId)
        assertEquals(FulfillmentType.DELIVERY, order.conveyance.fulfillmentType)
        assertEquals(false, order.conveyance.curbsidePickupSelected)
        assertEquals(250L, order.tipAmount!!.amount)
        assertEquals("Ring twice", order.specialInstructions)
        assertEquals(listOf(11L, 12L), order.items.map { it.id })
        assertEquals(3297L, Cart(configuration, items).totalPrice.amount)
    }

    @Test
    fun pickupTipIsTheCalculatedTipOnlyWhenAskedAndAccepted() {
        val accepted = IxleTraConfiguration(cartLocation = CartLocation(7), fulfillmentType = FulfillmentType.PICKUP, tipAcceptedPickup = true, calculatedTip = 120, cartDeliveryAddress = CartDeliveryAddress(3))

        assertEquals(120L, accepted.getOrder(items, useCalculatedTip = true)!!.tipAmount!!.amount)
        // With useCalculatedTip false the pickup tip is sent as zero rather than left out, so
        // tipAmount stays non-null.
        assertEquals(0L, accepted.getOrder(items, useCalculatedTip = false)!!.tipAmount!!.amount)
        // Pickup orders never send the delivery address.
        assertNull(accepted.getOrder(items)!!.conveyance.deliveryAddressId)
        // Accepting only the delivery tip does not count for a pickup order: shouldIncludeTip is
        // false and the 500 in tipDollars is not sent.
        val notAccepted = accepted.copy(tipAcceptedPickup = false, tipAcceptedDelivery = true, tipDollars = MonetaryValue(500))
        assertFalse(notAccepted.shouldIncludeTip())
        assertEquals(0L, notAccepted.getOrder(items, useCalculatedTip = true)!!.tipAmount!!.amount)
        // A default configuration, with no location or fulfillment type given, includes no tip
        // even with both acceptances set.
        assertFalse(IxleTraConfiguration(tipAcceptedPickup = true, tipAcceptedDelivery = true).shouldIncludeTip())
    }

    @Test
    fun curbsideNeedsSelectionSupportAndTheFeature() {
        val car = VehicleDetails("Red", "Mazda", "3")
        val curbside = IxleTraConfiguration(cartLocation = CartLocation(7), fulfillmentType = FulfillmentType.PICKUP, curbsidePickupSelected = true, supportsCurbsidePickup = true, vehicleDetails = car)

        // Curbside details go out when the configuration selects and supports curbside and the
        // caller enables the feature. Turning the feature off clears both the selection and the
        // vehicle, and dropping location support clears the vehicle.
        val enabled = curbside.getOrder(items, curbsidePickupEnabled = true)!!.conveyance
        assertEquals(true, enabled.curbsidePickupSelected)
        assertEquals(car, enabled.vehicleDetails)
        val disabled = curbside.getOrder(items, curbsidePickupEnabled = false)!!.conveyance
        assertEquals(false, disabled.curbsidePickupSelected)
        assertNull(disabled.vehicleDetails)
        assertNull(curbside.copy(supportsCurbsidePickup = false).getOrder(items, curbsidePickupEnabled = true)!!.conveyance.vehicleDetails)
    }

    @Test
    fun readyTimeIsBeforeOnlyWhenStrictlyEarlier() {
        // Ready times are compared in epoch milliseconds: 1000 is before 1001 but not before
        // itself. A configuration with no selected ready time is not before 1001.
        val configuration = IxleTraConfiguration(selectedReadyTime = 1_000L)
        assertTrue(configuration.isReadyTimeBefore(Date(1_001L)))
        assertFalse(configuration.isReadyTimeBefore(Date(1_000L)))
        assertFalse(IxleTraConfiguration().isReadyTimeBefore(Date(1_001L)))
        // The order without a ready time leaves the conveyance's ready time out.
        val cart = Cart(configuration.copy(cartLocation = CartLocation(7)), items)
        // From the same configuration, order fills desiredReadyTime from the selected time, while
        // orderWithoutReadyTime leaves it null.
        assertTrue(cart.order!!.conveyance.desiredReadyTime != null)
        assertNull(cart.orderWithoutReadyTime!!.conveyance.desiredReadyTime)
    }

    @Test
    fun configurationComesFromTheTableRowOrTheDefaultFulfillmentType() {
        // An empty row list falls back to the passed fulfillment type and leaves the cart location
        // id null.
        val none = configurationFromEntities(emptyList(), FulfillmentType.DELIVERY)
        assertEquals(FulfillmentType.DELIVERY, none.fulfillmentType)
        assertNull(none.cartLocation.id)

        // The entity constructor is positional; the assertions below show where each value lands.
        // They give the location id 7 with 1 Main St and the address id 3 with 2 Elm St. They also
        // give the 1500 delivery minimum, the 250 tip dollars, the tip percent 15, the three
        // vehicle strings and the promo code.
        val row = IxleTraConfigurationEntity(
            0, 400, 7, 3, 1500, listOf(21L, 22L), FulfillmentType.PICKUP, 1_000L, 3, 7, "v15/menus/1", null, 2_000L,
            "Less ice", "America/New_York", false, true, 250, 15, true, true, "Red", "Mazda", "3", "2 Elm St", "1 Main St", "SAVE5",
        )
        val configuration = configurationFromEntities(listOf(row), FulfillmentType.DELIVERY)

        assertEquals(FulfillmentType.PICKUP, configuration.fulfillmentType)
        assertEquals(CartLocation(7, "1 Main St"), configuration.cartLocation)
        assertEquals(CartDeliveryAddress(3, "2 Elm St"), configuration.cartDeliveryAddress)
        assertEquals(listOf(21L, 22L), configuration.displayedUpsellIds)
        assertEquals(250L, configuration.tipDollars!!.amount)
        assertEquals(1500L, configuration.deliveryMinimum!!.amount)
        assertEquals(15, configuration.tipPercent)
        assertEquals(VehicleDetails("Red", "Mazda", "3"), configuration.vehicleDetails)
        assertEquals("SAVE5", configuration.promoCode)
        // The row's tip settings make shouldIncludeTip true for this pickup configuration, and
        // getOrder with default arguments sends the stored 250 tip dollars.
        assertTrue(configuration.shouldIncludeTip())
        assertEquals(250L, configuration.getOrder(items)!!.tipAmount!!.amount)
    }
}
