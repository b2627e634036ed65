/*
 * Holds an order location as an optional id plus a summary, parcelled in the same layout as
 * CartDeliveryAddress: an int flag, which is 1 followed by the long id or 0 alone, then the
 * summary string.
 */
package com.meldelia.levelup.core.model.ixletra

import android.os.Parcel
import android.os.Parcelable

/**
 * A location in an order.
 */
public data class CartLocation(
    val id: Long? = null,
    val addressSummary: String= "") : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        out.writeString(addressSummary)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartLocation> = object : Parcelable.Creator<CartLocation> {
            // Reads in the order the fields were written; the flag decides whether a long follows,
            // so flag 1 then 42 gives id 42.
            override fun createFromParcel(inParcel: Parcel): CartLocation {
                return CartLocation(if (inParcel.readInt() == 0) null else inParcel.readLong(),
                        inParcel.readString()!!)
            }

            override fun newArray(inSize: Int): Array<CartLocation?> =
                    arrayOfNulls(inSize)
        }
    }
}
