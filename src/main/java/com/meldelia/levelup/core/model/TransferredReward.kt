package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The answer to a reward transfer (POST v15/reward_transfers): the link the recipient opens to
 * take the reward.
 */
data class TransferredReward(
    val transferUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(transferUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferredReward> = object : Parcelable.Creator<TransferredReward> {
            override fun createFromParcel(parcel: Parcel): TransferredReward = TransferredReward(parcel.readString())

            override fun newArray(size: Int): Array<TransferredReward?> = arrayOfNulls(size)
        }
    }
}
