/*
 * Describes a suggested order with a banner type, conveyance, items and total, and parcels it in a
 * fixed field order. writeToParcel writes the banner as its enum name, then an optional conveyance
 * behind a 0/1 marker. The item count follows with each OrderItem, and finally the MonetaryValue
 * total and the uuid. createFromParcel reads these back in the same sequence through each type's
 * CREATOR, so the two methods must change together.
 */
package com.meldelia.levelup.core.model.ixletra

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed
import com.google.gson.annotations.SerializedName
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.OrderItem

/**
 * An order suggested to the user, either from past orders or from popular orders.
 */
@Keyed(key = "order")
data class SuggestedOrder(

    val banner: SuggestedOrder.Type = Type.UNKNOWN,

    val createdAt: String? = null,

    val conveyance: OrderConveyance? = null,

    val description: String = "",

    val locationId: Long = 0,

    val merchantName: String? = null,

    val specialInstructions: String? = null,

    @SerializedName("items") val suggestedOrderItems: List<OrderItem> = listOf(),

    val totalAmount: MonetaryValue = MonetaryValue(),

    val uuid: String? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum is stored by its name, and the reader passes it to Type.valueOf, so a name that
        // is missing from Type makes reading throw IllegalArgumentException.
        out.writeString(banner.name)
        out.writeString(createdAt)
        // A 0 marker alone stands for a missing conveyance; 1 is followed by the conveyance's own
        // fields.
        if (conveyance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            conveyance.writeToParcel(out, flags)
        }
        // description is non-null, so the reader applies !! to readString() for this field.
        out.writeString(description)
        out.writeLong(locationId)
        out.writeString(merchantName)
        out.writeString(specialInstructions)
        // Size followed by each item, without per-item null markers.
        out.writeInt(suggestedOrderItems.size)
        for (item in suggestedOrderItems) {
            item.writeToParcel(out, flags)
        }
        // totalAmount is non-null and is written with no marker, so the reader always parses a
        // MonetaryValue at this position.
        totalAmount.writeToParcel(out, flags)
        out.writeString(uuid)
    }

    /**
     * UNKNOWN is the banner default when none is given.
     */
    enum class Type {
        PAST,
        POPULAR,
        UNKNOWN
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<SuggestedOrder> =
                object : Parcelable.Creator<SuggestedOrder> {

            override fun createFromParcel(parcel: Parcel): SuggestedOrder =
                    SuggestedOrder(
                        banner = Type.valueOf(parcel.readString()!!),
                        createdAt = parcel.readString(),
                        conveyance =
                                if (parcel.readInt() == 0) {
                                    null
                                } else {
                                    OrderConveyance.CREATOR.createFromParcel(parcel)
                                },
                        description = parcel.readString()!!,
                        locationId = parcel.readLong(),
                        merchantName = parcel.readString(),
                        specialInstructions = parcel.readString(),
                        suggestedOrderItems = List(parcel.readInt()) {
                            // Items are read once per index in order, matching the written
                            // sequence; a count of zero gives an empty list.
                            OrderItem.CREATOR.createFromParcel(parcel)
                        },
                        totalAmount = MonetaryValue.CREATOR.createFromParcel(parcel),
                        uuid = parcel.readString()
                    )


            override fun newArray(i: Int): Array<SuggestedOrder?>? = arrayOfNulls(i)
        }
    }
}
