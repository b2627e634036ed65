/*
 * Reward offered for a price, with an optional map of string attributes. The URL and
 * short-description properties look up fixed keys in that map on each access. Parceling writes a
 * presence flag and the map entries before the scalar fields. CREATOR reads them back in the same
 * order and rebuilds the map as an insertion-ordered LinkedHashMap.
 */
package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed

/**
 * Model class for `PurchasableReward` objects.
 */
@Keyed
public data class PurchasableReward(
        public val customAttributes: Map<String, String>? = null,
        public val description: String = "",
        public val id: Long = 0,
        public val name: String = "",
        public val priceAmount: Long = 0) : Parcelable {

    /**
     * The confirmation URL from the custom attributes, if any.
     */
    public val confirmationUrl: String?
        get() = customAttributes?.get(KEY_CONFIRMATION_URL)

    /**
     * The detail URL from the custom attributes, if any.
     */
    public val detailUrl: String?
        get() = customAttributes?.get(KEY_DETAIL_URL)

    /**
     * The banner image URL from the custom attributes, if any.
     */
    public val bannerUrl: String?
        get() = customAttributes?.get(KEY_BANNER_URL)

    /**
     * A succinct description of the reward
     */
    public val shortDescription: String?
        get() = customAttributes?.get(KEY_SHORT_DESCRIPTION)

    public override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 or 1 flag keeps a null map apart from an empty one. For example, the map
        // {banner_url=x} is written as 1, 1, "banner_url", "x", followed by description, id, name
        // and priceAmount.
        if (customAttributes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(customAttributes.size)
            for ((key, value) in customAttributes) {
                out.writeString(key)
                out.writeString(value)
            }
        }

        out.writeString(description)
        out.writeLong(id)
        out.writeString(name)
        out.writeLong(priceAmount)
    }

    public companion object {
        private const val KEY_BANNER_URL = "banner_url"
        private const val KEY_CONFIRMATION_URL = "confirmation_url"
        private const val KEY_DETAIL_URL = "detail_url"
        private const val KEY_SHORT_DESCRIPTION = "short_description"

        @JvmField
        public val CREATOR: Parcelable.Creator<PurchasableReward> = object : Parcelable.Creator<PurchasableReward> {

            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): PurchasableReward {
                val customAttributes = run {
                    val isPresent = source.readInt()

                    if (isPresent == 0) {
                        null
                    } else {
                        val count = source.readInt()
                        // The stored count presizes the map. A count of 0 makes 0..-1 an empty
                        // range, which gives an empty non-null map. If the parcel holds the same
                        // key twice, put keeps the last value.
                        val map = LinkedHashMap<String?, String?>(count)

                        for (i in 0..count - 1) {
                            map.put(source.readString(), source.readString())
                        }

                        // readString returns String?, so the map is filled with nullable types. It
                        // is then cast to Map<String, String> without its entries being checked.
                        map as Map<String, String>
                    }
                }

                return PurchasableReward(customAttributes,
                        source.readString()!!,
                        source.readLong(),
                        source.readString()!!,
                        source.readLong())
            }

            override fun newArray(size: Int): Array<PurchasableReward?> {
                return arrayOfNulls(size)
            }
        }
    }
}
