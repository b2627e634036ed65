/*
 * Result of buying a PurchasableReward: the price paid and a transfer URL. It is parceled as a
 * long followed by a string and read back in that order. The URL is read with !!, so it must not
 * be null in the parcel.
 */
package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Model class for [com.meldelia.levelup.core.model.PurchasableReward] purchases.
 */
public data class PurchasedReward(
        public val priceAmount: Long = 0,
        public val transferUrl: String = "") : Parcelable {

    public override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(priceAmount)
        out.writeString(transferUrl)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PurchasedReward> = object : Parcelable.Creator<PurchasedReward> {

            override fun createFromParcel(source: Parcel): PurchasedReward {
                return PurchasedReward(source.readLong(), source.readString()!!)
            }

            override fun newArray(size: Int): Array<PurchasedReward?> {
                return arrayOfNulls(size)
            }
        }
    }
}
