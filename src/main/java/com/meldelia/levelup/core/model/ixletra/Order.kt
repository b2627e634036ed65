/*
 * Holds an order's conveyance, items, location, promo code, instructions, tip and upsell ids, and
 * flattens it into an Android Parcel and back. writeToParcel writes the fields in a fixed
 * sequence, and Creator.createFromParcel reads them in that same sequence, so adding, removing or
 * reordering a field means changing both sides together. Each nullable nested value is preceded by
 * an int flag, and each list by its size. The companion CREATOR is the field Android looks up to
 * rebuild instances.
 */
package com.meldelia.levelup.core.model.ixletra

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed
import com.meldelia.levelup.core.model.MonetaryValue

@Keyed
public data class Order(
    public val conveyance: OrderConveyance = OrderConveyance(),
    public val items: List<SimplifiedOrderItem> = listOf(),
    public val locationId: Long = 0L,
    public val promoCode: String? = null,
    public val specialInstructions: String? = null,
    public val tipAmount: MonetaryValue? = null,
    public val upsellIds: List<Long>? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        conveyance.writeToParcel(out, flags)

        // The count comes first so the reader knows how many item records follow; an empty list
        // writes only 0.
        out.writeInt(items.size)
        items.forEach { it.writeToParcel(out, flags) }

        out.writeLong(locationId)
        // writeString accepts null and reads back as null, so these two strings need no presence
        // flag.
        out.writeString(promoCode)
        out.writeString(specialInstructions)

        // Presence flag: 0 means null and nothing follows; 1 means a MonetaryValue record follows.
        if (tipAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tipAmount?.writeToParcel(out, flags)
        }

        if (upsellIds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size comes after the flag, so upsellIds [5, 9] is written as 1, 2, 5, 9.
            out.writeInt(upsellIds.size)
            upsellIds.forEach { out.writeLong(it) }
        }
    }

    /** Reads orders back in the layout written by [writeToParcel]. */
    public class Creator : Parcelable.Creator<Order> {
        override fun createFromParcel(input: Parcel): Order {
            val conveyance = OrderConveyance.CREATOR.createFromParcel(input)

            // This count must match the size written before the items, or every later field is
            // read from the wrong position.
            val itemsCount = input.readInt()
            val items = ArrayList<SimplifiedOrderItem>(itemsCount)
            for (i in 0 until itemsCount) {
                items.add(SimplifiedOrderItem.CREATOR.createFromParcel(input))
            }

            val locationId = input.readLong()
            val promoCode = input.readString()
            val specialInstructions = input.readString()

            val tipAmount =
                when (input.readInt()) {
                    0 -> null
                    else -> MonetaryValue.CREATOR.createFromParcel(input)
                }

            val upsellIds =
                when (input.readInt()) {
                    0 -> null
                    else -> {
                        val upsellsCount = input.readInt()
                        ArrayList<Long>(upsellsCount).apply {
                            for (i in 0 until upsellsCount) {
                                add(input.readLong())
                            }
                        }
                    }
                }

            return Order(
                conveyance = conveyance,
                items = items,
                locationId = locationId,
                promoCode = promoCode,
                specialInstructions = specialInstructions,
                tipAmount = tipAmount,
                upsellIds = upsellIds,
            )
        }

        @Suppress("PrivatePropertyName", "PropertyName")
        override fun newArray(_size: Int) = arrayOfNulls<Order>(_size)
    }

    public companion object {

        @Suppress("unused")
        @JvmField
        public val CREATOR: Parcelable.Creator<Order> = Creator()
    }
}
