/*
 * Carries a reward id, optional recipient details and a transfer flag through a Parcel. The parcel
 * holds values by position only, so writeToParcel and createFromParcel must keep the same
 * five-field order.
 */
package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Describes information needed to email rewards.
 */
data class TelbeLio(
    public val rewardId: String = "",
    public val recipientEmail: String? = null,
    public val recipientMessage: String? = null,
    public val recipientName: String? = null,
    @get:JvmName("enableTransferUrl")
    public val enableTransferUrl: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(rewardId)
        out.writeString(recipientEmail)
        out.writeString(recipientMessage)
        out.writeString(recipientName)
        // The flag is stored as an int, 1 for true and 0 for false; createFromParcel treats any
        // nonzero int as true.
        out.writeInt(if (enableTransferUrl) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TelbeLio> = object : Parcelable.Creator<TelbeLio> {
            override fun createFromParcel(parcel: Parcel): TelbeLio {
                // Only rewardId is forced non-null with !!; the three recipient fields keep a null
                // read as null, matching their nullable types.
                return TelbeLio(
                    rewardId = parcel.readString()!!,
                    recipientEmail = parcel.readString(),
                    recipientMessage = parcel.readString(),
                    recipientName = parcel.readString(),
                    enableTransferUrl = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<TelbeLio?> {
                return arrayOfNulls(size)
            }
        }

    }

}
