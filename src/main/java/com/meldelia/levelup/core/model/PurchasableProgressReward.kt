/*
 * Immutable reward record that can be passed between Android components in a Parcel. writeToParcel
 * writes the nine fields in constructor order, and CREATOR.createFromParcel reads them back in the
 * same order. The parcel stores values without tags, so the two methods must change together. If
 * one method reorders a field, every later value is misread.
 */
package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed

/**
 * Model class for `PurchasableProgressReward` objects.
 */
@Keyed
public data class PurchasableProgressReward(
        public val description: String? = null,
        public val details: String? = null,
        public val formattedRequiredProgress: String = "",
        public val id: Long = 0,
        public val imageUrl: String = "",
        public val name: String = "",
        public val purchasableProgressRewardDescription: String? = null,
        public val purchasableUntil: String? = null,
        public val requiredProgressAmount: Int = 0) : Parcelable {

    public override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable strings are written as they are. formattedRequiredProgress, imageUrl and name are
     * non-null here and are read back with !!, so a parcel with null in one of those slots throws
     * on read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeString(details)
        out.writeString(formattedRequiredProgress)
        out.writeLong(id)
        out.writeString(imageUrl)
        out.writeString(name)
        out.writeString(purchasableProgressRewardDescription)
        out.writeString(purchasableUntil)
        out.writeInt(requiredProgressAmount)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PurchasableProgressReward> = object : Parcelable.Creator<PurchasableProgressReward> {

            // Kotlin evaluates the constructor arguments left to right, so each read takes the
            // next value in the order writeToParcel wrote them.
            override fun createFromParcel(source: Parcel): PurchasableProgressReward {
                return PurchasableProgressReward(source.readString(),
                        source.readString(),
                        source.readString()!!,
                        source.readLong(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString(),
                        source.readString(),
                        source.readInt())
            }

            override fun newArray(size: Int): Array<PurchasableProgressReward?> {
                return arrayOfNulls(size)
            }
        }
    }
}
