package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable

data class RewardPurchase(

    /**
     * @return the id of the purchasable reward that this purchase is based on.
     */
    val purchasableRewardId: Long = 0,

    /**
     * @return whether the transfer URL is enabled.
     */
    @get:JvmName("enableTransferUrl")
    val enableTransferUrl: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The fields are written as a long, then a 0/1 int. createFromParcel reads them in this same
     * order, and any non-zero int reads back as true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(purchasableRewardId)
        dest.writeInt(if (enableTransferUrl) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RewardPurchase> {
            override fun createFromParcel(source: Parcel) =
                RewardPurchase(
                    source.readLong(),
                    0 != source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<RewardPurchase>(size)
        }
    }
}
