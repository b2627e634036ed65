/*
 * Parcels a ticket body and an optional category as two strings, body first, and rebuilds the
 * ticket through CREATOR in that same order.
 */
package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Describes information needed to create a ticket.
 */
data class Ticket(
    public val body: String = "",
    public val category: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(body)
        out.writeString(category)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Ticket> = object : Parcelable.Creator<Ticket> {
            override fun createFromParcel(parcel: Parcel): Ticket {
                // A null body read throws NullPointerException, while a null category is kept as
                // null.
                return Ticket(parcel.readString()!!, parcel.readString())
            }

            override fun newArray(size: Int): Array<Ticket?> {
                return arrayOfNulls(size)
            }
        }

    }

}
