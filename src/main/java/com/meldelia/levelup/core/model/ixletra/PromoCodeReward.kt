/*
 * Carries a reward's funding source, id, title and whether it came from checkout. It copies them
 * through an Android Parcel, and writer and reader share one field order.
 */
package com.meldelia.levelup.core.model.ixletra

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed

@Keyed(key = "reward")
data class PromoCodeReward(
    val fundingSource: String = "",

    val id: String                   = "",

    val promoCodeRewardFromCheckout: Boolean  = false,

    val rewardTitle: String          = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fundingSource)
        dest.writeString(id)
        // The Boolean goes as an int, 1 for true or 0 for false. The reader counts any non-zero
        // value as true.
        dest.writeInt(if (promoCodeRewardFromCheckout) 1 else 0)
        dest.writeString(rewardTitle)
    }

    class Creator : Parcelable.Creator<PromoCodeReward> {
        /**
         * Reads the four fields in the order writeToParcel wrote them. The !! on each string holds
         * because only non-null strings are written.
         */
        override fun createFromParcel(source: Parcel): PromoCodeReward =
            PromoCodeReward(
                fundingSource                = source.readString()!!,
                id                           = source.readString()!!,
                promoCodeRewardFromCheckout  = 0 != source.readInt(),
                rewardTitle                  = source.readString()!!
            )

        /**
         * Returns size null slots for the caller to fill.
         */
        override fun newArray(size: Int): Array<PromoCodeReward?> = arrayOfNulls(size)
    }

    companion object {

        /** Creator to parcel up the [PromoCodeReward] */
        @JvmField
        val CREATOR: Parcelable.Creator<PromoCodeReward> = Creator()

    }

}
