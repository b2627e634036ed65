/*
 * Holds the state of a cart being set up for checkout (location, delivery address, fulfillment
 * type, ready time, tip settings and curbside details) as an immutable Parcelable data class.
 * getOrder combines that state with the caller's cart items to build an Order. It picks the
 * conveyance fields by fulfillment type and the tip through shouldIncludeTip, then logs the order
 * as a custom event. writeToParcel and Creator.createFromParcel must handle the fields in exactly
 * the same order, and each nullable value is preceded by an int presence flag.
 */
package com.meldelia.levelup.core.model.ixletra

import android.os.Parcel
import android.os.Parcelable
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.ixletra.OrderConveyance.FulfillmentType
import com.meldelia.levelup.core.model.ixletra.OrderConveyance.VehicleDetails
import dates.DateUtils
import app.integrations.CrashReporter
import app.analytics.AnalyticsBridge
import java.util.Date

data class IxleTraConfiguration @JvmOverloads constructor(
    val calculatedTip: Long = 0,
    val cartDeliveryAddress: CartDeliveryAddress = CartDeliveryAddress(),
    val cartLocation: CartLocation = CartLocation(),
    val displayedUpsellIds: MutableList<Long>? = null,
    val fulfillmentType: FulfillmentType = FulfillmentType.UNKNOWN,
    val lastCartAddAt: Long? = null,
    val lastDeliveryAddressId: Long? = null,
    val lastPickupLocationId: Long? = null,
    val menuUrl: String? = null,
    val orderCompletionUrl: String? = null,
    val promoCode: String? = null,
    val selectedReadyTime: Long? = null,
    val specialInstructions: String? = null,
    val timeZone: String? = null,
    val tipAcceptedDelivery: Boolean = false,
    val tipAcceptedPickup: Boolean = false,
    val tipDollars: MonetaryValue? = null,
    val tipPercent: Int = 0,
    val deliveryMinimum: MonetaryValue? = null,
    val curbsidePickupSelected: Boolean = false,
    val vehicleDetails: VehicleDetails = VehicleDetails(),
    val supportsCurbsidePickup: Boolean = false,
) : Parcelable {

    /**
     * Generate an [Order] based on the current state of the configuration and the given [cartItems].
     *
     * Returns `null` when `cartLocation.id` is `null`.
     */
    @JvmOverloads
    fun getOrder(
        cartItems: List<IxleTraCartItem>,
        useCalculatedTip: Boolean = false,
        curbsidePickupEnabled: Boolean = false,
    ): Order? {
        // Without a location id no Order is built, and nothing is logged.
        if (cartLocation.id == null) {
            return null
        }

        // Only DELIVERY sends the delivery address id. Every other type, including UNKNOWN, takes
        // the pickup branch with a null address.
        val orderConveyance = if (fulfillmentType == FulfillmentType.DELIVERY) {
            OrderConveyance(
                deliveryAddressId = cartDeliveryAddress.id,
                desiredReadyTime = createReadyTimeString(),
                _fulfillmentType = fulfillmentType,
            )
        } else {
            // All three flags must hold: the stored selection, the caller's switch and the
            // location's support. For example, selected=true, enabled=false and supported=true
            // gives false, so vehicleDetails is dropped.
            val isCurbsidePickup =
                curbsidePickupSelected && curbsidePickupEnabled && supportsCurbsidePickup
            val vehicleDetailsObj = if (isCurbsidePickup) vehicleDetails else null

            OrderConveyance(
                deliveryAddressId = null,
                desiredReadyTime = createReadyTimeString(),
                _fulfillmentType = fulfillmentType,
                curbsidePickupSelected = isCurbsidePickup,
                vehicleDetails = vehicleDetailsObj,
            )
        }

        // Build the SimplifiedOrderItems out of the cartItems
        val simplifiedOrderItems = cartItems.map { cartItem ->
            cartItem.simplifiedOrderItem
        }

        // The tip is zero unless the acceptance flag for the current fulfillment type is set. When
        // it is, a non-null tipDollars wins; otherwise calculatedTip is used only if
        // useCalculatedTip is true. For example, a delivery order with tipAcceptedDelivery=true,
        // tipDollars=null, calculatedTip=250 and useCalculatedTip=true yields MonetaryValue(250).
        val tip = if (shouldIncludeTip()) {
            tipDollars ?: getCalculatedTip(useCalculatedTip)
        } else {
            MonetaryValue(0)
        }

        val order = Order(
            conveyance = orderConveyance,
            items = simplifiedOrderItems,
            locationId = cartLocation.id,
            specialInstructions = specialInstructions,
            tipAmount = tip,
            upsellIds = displayedUpsellIds,
        )

        // Record the order as a custom event once the reporter is set up; failures are only reported.
        val eventMetadata = mapOf("Order" to order)
        // Logging runs after the Order is built. Any Throwable it raises is caught and handed to
        // CrashReporter, so a logging failure never prevents the order from being returned.
        try {
            // When kit is null the event is skipped.
            if (AnalyticsBridge.kit != null) {
                AnalyticsBridge.kit?.logCustomEvent("Order Configuration", 1, AnalyticsBridge.INSTANCE.normalizeAttributes(eventMetadata))
            }
        } catch (e: Throwable) {
            CrashReporter.recordException(e)
        }

        return order
    }

    /**
     * @param useCalculatedTip when `true` the precalculated tip will be used otherwise a value of 0 will be used.
     */
    private fun getCalculatedTip(useCalculatedTip: Boolean): MonetaryValue {
        // With useCalculatedTip false the tip is zero even if calculatedTip is non-zero.
        return if (useCalculatedTip) {
            MonetaryValue(calculatedTip)
        } else {
            MonetaryValue(0)
        }
    }

    /**
     * Returns null when no ready time is selected. Otherwise the epoch-millisecond value is
     * wrapped in a Date and formatted by DateUtils.format.
     */
    private fun createReadyTimeString(): String? {
        return selectedReadyTime
            ?.let { time -> DateUtils.format(Date(time)) }
    }

    /**
     * The write order here defines the parcel layout, and createFromParcel reads it back
     * positionally. Adding, removing or reordering a field requires the same change in both
     * places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(calculatedTip)
        cartDeliveryAddress.writeToParcel(out, flags)
        cartLocation.writeToParcel(out, flags)
        // A nullable value is written as a 1 or 0 presence int, followed by the value only when it
        // is present. The list writes its size before its elements.
        displayedUpsellIds
            ?.let {
                out.writeInt(1)
                out.writeInt(it.size)
                it.forEach(out::writeLong)
            }
            ?: out.writeInt(0)
        // The enum is stored by name. FulfillmentType.valueOf on the read side throws if the name
        // matches no constant.
        out.writeString(fulfillmentType.name)
        lastCartAddAt
            ?.let {
                out.writeInt(1)
                out.writeLong(it)
            }
            ?: out.writeInt(0)
        lastDeliveryAddressId
            ?.let {
                out.writeInt(1)
                out.writeLong(it)
            }
            ?: out.writeInt(0)
        lastPickupLocationId
            ?.let {
                out.writeInt(1)
                out.writeLong(it)
            }
            ?: out.writeInt(0)
        out.writeString(menuUrl)
        out.writeString(orderCompletionUrl)
        out.writeString(promoCode)
        selectedReadyTime
            ?.let {
                out.writeInt(1)
                out.writeLong(it)
            }
            ?: out.writeInt(0)
        out.writeString(specialInstructions)
        out.writeString(timeZone)
        // Booleans are written as 1 or 0 and read back as != 0.
        out.writeInt(if (tipAcceptedDelivery) 1 else 0)
        out.writeInt(if (tipAcceptedPickup) 1 else 0)
        // MonetaryValue writes its own fields after the presence flag.
        tipDollars
            ?.let {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
            ?: out.writeInt(0)
        out.writeInt(tipPercent)
        deliveryMinimum
            ?.let {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
            ?: out.writeInt(0)
        out.writeInt(if (curbsidePickupSelected) 1 else 0)
        vehicleDetails.writeToParcel(out, flags)
        out.writeInt(if (supportsCurbsidePickup) 1 else 0)
    }

    /**
     * No file descriptors are written, so there are no special content flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null when no ready time is selected.
     */
    fun getSelectedReadyDate(): Date? {
        return selectedReadyTime?.let { Date(it) }
    }

    fun isDeliveryOrder(): Boolean {
        return fulfillmentType == FulfillmentType.DELIVERY
    }

    fun isPickupOrder(): Boolean {
        return fulfillmentType == FulfillmentType.PICKUP
    }

    /**
     * Returns false when no ready time is set. The comparison is strict and uses epoch
     * milliseconds, so equal times return false.
     */
    fun isReadyTimeBefore(date: Date): Boolean {
        return selectedReadyTime?.let { it < date.time } ?: false
    }

    /**
     * With UNKNOWN or any type other than DELIVERY or PICKUP, no tip is included regardless of the
     * acceptance flags.
     */
    fun shouldIncludeTip(): Boolean {
        return (isDeliveryOrder() && tipAcceptedDelivery) ||
            (isPickupOrder() && tipAcceptedPickup)
    }

    class Creator : Parcelable.Creator<IxleTraConfiguration> {
        override fun createFromParcel(source: Parcel): IxleTraConfiguration {
            // Named arguments are evaluated in the order written, so each read consumes the parcel
            // in the same sequence writeToParcel produced it.
            return IxleTraConfiguration(
                calculatedTip = source.readLong(),
                cartDeliveryAddress = CartDeliveryAddress.CREATOR.createFromParcel(source),
                cartLocation = CartLocation.CREATOR.createFromParcel(source),
                displayedUpsellIds = if (source.readInt() == 0) {
                    null
                } else {
                    // The size int is read first, then that many longs, mirroring the write side.
                    MutableList(source.readInt()) {
                        source.readLong()
                    }
                },
                fulfillmentType = FulfillmentType.valueOf(source.readString()),
                lastCartAddAt = if (source.readInt() == 0) null else source.readLong(),
                lastDeliveryAddressId = if (source.readInt() == 0) null else source.readLong(),
                lastPickupLocationId = if (source.readInt() == 0) null else source.readLong(),
                menuUrl = source.readString(),
                orderCompletionUrl = source.readString(),
                promoCode = source.readString(),
                selectedReadyTime = if (source.readInt() == 0) null else source.readLong(),
                specialInstructions = source.readString(),
                timeZone = source.readString(),
                tipAcceptedDelivery = source.readInt() != 0,
                tipAcceptedPickup = source.readInt() != 0,
                tipDollars = if (source.readInt() == 0) {
                    null
                } else {
                    // Reached only when the presence flag was 1, matching the conditional write.
                    MonetaryValue.CREATOR.createFromParcel(source)
                },
                tipPercent = source.readInt(),
                deliveryMinimum = if (source.readInt() == 0) {
                    null
                } else {
                    MonetaryValue.CREATOR.createFromParcel(source)
                },
                curbsidePickupSelected = source.readInt() != 0,
                vehicleDetails = VehicleDetails.CREATOR.createFromParcel(source),
                supportsCurbsidePickup = source.readInt() != 0,
            )
        }

        /**
         * Returns an array of nulls that the framework fills in.
         */
        override fun newArray(size: Int): Array<out IxleTraConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IxleTraConfiguration> = Creator()
    }
}
