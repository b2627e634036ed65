/*
 * Holds a cart delivery address as an optional id plus a one-line summary, and makes it
 * Parcelable. writeToParcel and CREATOR.createFromParcel must write and read the same fields in
 * the same order, so any change to one must be mirrored in the other.
 */
package com.meldelia.levelup.core.model.ixletra

import android.os.Parcel
import android.os.Parcelable

/**
 * A delivery address in a cart.
 *
 * @property addressSummary A very short, one-line summary of the address.
 */
public data class CartDeliveryAddress(
    val id: Long? = null,
    val addressSummary: String = "") : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null id is written as a lone 0 flag with no long after it, and the reader skips
        // readLong when it sees 0.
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
        val CREATOR: Parcelable.Creator<CartDeliveryAddress> = object :
                Parcelable.Creator<CartDeliveryAddress> {
            override fun createFromParcel(inParcel: Parcel): CartDeliveryAddress {
                return CartDeliveryAddress(if (inParcel.readInt() == 0) null else inParcel.readLong(),
                        inParcel.readString()!!)
            }

            override fun newArray(inSize: Int): Array<CartDeliveryAddress?> =
                    arrayOfNulls(inSize)
        }
    }
}
