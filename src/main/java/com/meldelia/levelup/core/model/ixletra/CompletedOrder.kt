package com.meldelia.levelup.core.model.ixletra

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.OrderItem

/**
 * Represents a completed order.
 * Properties:
 * - [conveyance]: tells the method that will be used to receive their order (either pickup or delivery)
 * - [deliveryConfirmationCode]: receipt code for delivery orders
 * - [deliveryFeeAmount]: delivery fee
 * - [deliveryStatusUrl]: URL to retrieve the current state of a delivery order
 * - [discountAmount]: the discount amount applied to this order
 * - [instructions]: free-form text provided to the store for delivery instructions
 * - [items]: a collection of the [OrderItem]s in this order
 * - [latitude]: the latitude to which the order should be delivered, if applicable (0 if not)
 * - [locationId]: the id of the location this order was placed for
 * - [locationSubtitle]: the subtitle of the location
 * - [locationTitle]: the title of the location
 * - [longitude]: the longitude to which the order should be delivered, if applicable (0 if not)
 * - [merchantName]: the name of the merchant that owns the location
 * - [metadata]: the order metadata
 * - [orderNumber]: the "user facing" order number
 * - [phone]: the phone to which the order should be delivered, if applicable (null if not)
 * - [readyAt]: when the order is ready to be received
 * - [serviceFeeAmount]: service fees for the order
 * - [smallOrderDeliveryFeeAmount]: small order fee for delivery orders
 * - [spendAmount]: the amount charged to the consumer for payment
 * - [subtotal]: the subtotal of the order
 * - [taxAmount]: the tax for the order
 * - [tipAmount]: the amount tipped for the order
 * - [totalAmount]: total amount to be paid for the order
 * - [uuid]: unique identifier for order
 */
@Keyed(key = "order")
data class CompletedOrder(
    val conveyance: OrderConveyance = OrderConveyance(),
    val deliveryConfirmationCode: String? = null,
    val deliveryFeeAmount: MonetaryValue = MonetaryValue(),
    val deliveryStatusUrl: String? = null,
    val discountAmount: MonetaryValue = MonetaryValue(),
    val instructions: String? = null,
    val items: List<OrderItem> = emptyList(),
    val latitude: Double = 0.0,
    val locationId: Long = 0L,
    val locationSubtitle: String = "",
    val locationTitle: String = "",
    val longitude: Double = 0.0,
    val merchantName: String = "",
    val metadata: Map<String?, Any?> = emptyMap(),
    val orderNumber: String = "",
    val phone: String? = null,
    val readyAt: String? = null,
    val serviceFeeAmount: MonetaryValue = MonetaryValue(),
    val smallOrderDeliveryFeeAmount: MonetaryValue = MonetaryValue(),
    val spendAmount: MonetaryValue = MonetaryValue(),
    val subtotal: MonetaryValue = MonetaryValue(),
    val taxAmount: MonetaryValue = MonetaryValue(),
    val tipAmount: MonetaryValue = MonetaryValue(),
    val totalAmount: MonetaryValue = MonetaryValue(),
    val uuid: String = "",
) : Parcelable {
    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // Field order here is the wire format. createFromParcel reads the same fields in the same
        // sequence, so any field added, removed or moved must change in both places, or every
        // later field is read from the wrong offset.
        with(out) {
            // Nested values are written inline with no null marker or class name, and the reader
            // calls their CREATOR directly, so these fields must stay non-null types.
            with(conveyance) { writeToParcel(out, flags) }
            writeString(deliveryConfirmationCode)
            with(deliveryFeeAmount) { writeToParcel(out, flags) }
            writeString(deliveryStatusUrl)
            with(discountAmount) { writeToParcel(out, flags) }
            writeString(instructions)
            // The count goes first so the reader knows how many items follow. Two items write 2
            // and then two item payloads, and an empty list writes only 0.
            writeInt(items.size)
            items.forEach { item ->
                with(item) { writeToParcel(out, flags) }
            }
            writeDouble(latitude)
            writeLong(locationId)
            writeString(locationSubtitle)
            writeString(locationTitle)
            writeDouble(longitude)
            writeString(merchantName)
            // Same count-then-entries layout as items. Each entry is a key string followed by a
            // type-tagged value.
            writeInt(metadata.size)
            metadata.entries.forEach { (k, v) ->
                writeString(k)
                // writeValue tags each value with its type, so it accepts only types Parcel knows
                // how to write. Any other metadata value makes writing fail at runtime.
                writeValue(v)
            }
            writeString(orderNumber)
            writeString(phone)
            writeString(readyAt)
            with(serviceFeeAmount) { writeToParcel(out, flags) }
            with(smallOrderDeliveryFeeAmount) {
                writeToParcel(
                    out,
                    flags,
                )
            }
            with(spendAmount) { writeToParcel(out, flags) }
            with(subtotal) { writeToParcel(out, flags) }
            with(taxAmount) { writeToParcel(out, flags) }
            with(tipAmount) { writeToParcel(out, flags) }
            with(totalAmount) { writeToParcel(out, flags) }
            writeString(uuid)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<CompletedOrder> {
                override fun createFromParcel(`in`: Parcel): CompletedOrder =
                    with(`in`) {
                        CompletedOrder(
                            conveyance = OrderConveyance.CREATOR.createFromParcel(this),
                            deliveryConfirmationCode = readString(),
                            deliveryFeeAmount = MonetaryValue.CREATOR.createFromParcel(this),
                            deliveryStatusUrl = readString(),
                            discountAmount = MonetaryValue.CREATOR.createFromParcel(this),
                            instructions = readString(),
                            items =
                                mutableListOf<OrderItem>().apply {
                                    // Inside apply, this is the list, so the parcel has to be
                                    // named as this@with.
                                    repeat(readInt()) { OrderItem.CREATOR.createFromParcel(this@with).also { add(it) } }
                                },
                            latitude = readDouble(),
                            locationId = readLong(),
                            locationSubtitle = readString()!!,
                            locationTitle = readString()!!,
                            longitude = readDouble(),
                            merchantName = readString()!!,
                            metadata =
                                mutableMapOf<String?, Any?>().apply {
                                    // Keys may be null, matching Map<String?, Any?>. Values are
                                    // rebuilt with this class's class loader so that Parcelable or
                                    // Serializable values can be resolved.
                                    repeat(readInt()) { put(readString(), readValue(CompletedOrder::class.java.classLoader)) }
                                },
                            orderNumber = readString()!!,
                            phone = readString(),
                            readyAt = readString(),
                            serviceFeeAmount = MonetaryValue.CREATOR.createFromParcel(this),
                            smallOrderDeliveryFeeAmount = MonetaryValue.CREATOR.createFromParcel(this),
                            spendAmount = MonetaryValue.CREATOR.createFromParcel(this),
                            subtotal = MonetaryValue.CREATOR.createFromParcel(this),
                            taxAmount = MonetaryValue.CREATOR.createFromParcel(this),
                            tipAmount = MonetaryValue.CREATOR.createFromParcel(this),
                            totalAmount = MonetaryValue.CREATOR.createFromParcel(this),
                            uuid = readString()!!,
                        )
                    }

                override fun newArray(size: Int): Array<CompletedOrder?> = arrayOfNulls(size)
            }
    }
}
