/*
 * Carries item-count progress and reward text for a loyalty campaign and passes it through an
 * Android Parcel, so writeToParcel and createFromParcel must keep the same field order.
 */
package com.meldelia.levelup.core.model.campaign

import android.os.Parcel
import android.os.Parcelable

data class ItemBasedLoyaltyV1 @JvmOverloads constructor(
    val progressItemCount: Int = 0,
    val requiredItemCount: Int = 0,
    val requiredItemPlural: String = "",
    val requiredItemSingular: String = "",
    val rewardArticle: String? = null,
    val rewardTitle: String? = null,
) : Parcelable {
    companion object {
        const val REPRESENTATION_KEY = "item_based_loyalty_v1"

        @JvmField
        val CREATOR: Parcelable.Creator<ItemBasedLoyaltyV1> = Creator()
    }

    class Creator : Parcelable.Creator<ItemBasedLoyaltyV1> {
        /**
         * Reads follow the write order: two ints, then four strings.
         */
        override fun createFromParcel(parcel: Parcel) = ItemBasedLoyaltyV1(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<ItemBasedLoyaltyV1>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(progressItemCount)
        out.writeInt(requiredItemCount)
        out.writeString(requiredItemPlural)
        out.writeString(requiredItemSingular)
        out.writeString(rewardArticle)
        out.writeString(rewardTitle)
    }
}
