/*
 * Holds one reward as an immutable value whose boolean flags take their JSON names from
 * SerializedName, and carries it across Android Parcels. writeToParcel and
 * CREATOR.createFromParcel must visit the fields in exactly the same order and with the same
 * presence markers, since a Parcel has no field names. Four extra properties are looked up in
 * customAttributes rather than stored.
 */
package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed
import com.google.gson.annotations.SerializedName
import java.util.LinkedHashMap

@Keyed
data class Reward(
    val createdAt: String = "",
    val customAttributes: Map<String, String>? = null,
    val description: String = "",
    val expiresAt: String? = null,
    val id: String = "",
    @SerializedName("pausable")
    val isPausable: Boolean = false,
    @SerializedName("paused")
    val isPaused: Boolean = false,
    val sourceCampaignId: Long? = null,
    val tags: List<String> = emptyList(),
    val title: String = "",
    @SerializedName("transferable")
    val isTransferable: Boolean = false,
    @SerializedName("transfer_required")
    val isTransferRequired: Boolean = false,
    @SerializedName("usable")
    val isUsable: Boolean = false,
    @SerializedName("usable_as_credit")
    val isUsableAsCredit: Boolean = false,
    @SerializedName("usable_now")
    val isUsableNow: Boolean = false,
    val valueRemainingAmount: MonetaryValue? = null
) : Parcelable {

    /**
     * Each of these lookups runs on every access and yields null when the map is null or lacks the
     * key, for example a map without "banner_url".
     */
    val bannerUrl: String?
        get() = customAttributes?.get(KEY_BANNER_URL)

    val confirmationUrl: String?
        get() = customAttributes?.get(KEY_CONFIRMATION_URL)

    val detailUrl: String?
        get() = customAttributes?.get(KEY_DETAIL_URL)

    val shortDescription: String?
        get() = customAttributes?.get(KEY_SHORT_DESCRIPTION)

    override fun describeContents() = 0

    /**
     * The write order here is the wire format, so any added, removed or moved field must change
     * createFromParcel the same way, or every later read goes out of step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createdAt)

        // customAttributes
        if (null == customAttributes) {
            // Each nullable field is preceded by an int flag, 0 for null and 1 for present, so a
            // null map stays distinct from an empty one, which writes 1 and then size 0.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(customAttributes.size)
            // Entries are written key then value, count times, matching the loop in
            // createFromParcel.
            for ((key, value) in customAttributes) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }

        dest.writeString(description)
        dest.writeString(expiresAt)
        dest.writeString(id)
        // Booleans are written as ints, 1 for true and 0 for false, and the reader treats any
        // nonzero int as true.
        dest.writeInt(if (isPausable) 1 else 0)
        dest.writeInt(if (isPaused) 1 else 0)

        // sourceCampaignId
        if (null == sourceCampaignId) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The flag keeps null distinct from every stored id, including 0.
            dest.writeLong(sourceCampaignId)
        }

        dest.writeStringList(tags)
        dest.writeString(title)
        dest.writeInt(if (isTransferable) 1 else 0)
        dest.writeInt(if (isTransferRequired) 1 else 0)
        dest.writeInt(if (isUsable) 1 else 0)
        dest.writeInt(if (isUsableAsCredit) 1 else 0)
        dest.writeInt(if (isUsableNow) 1 else 0)

        // valueRemainingAmount
        if (null == valueRemainingAmount) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested value writes itself at this point, and the reader must call
            // MonetaryValue.CREATOR at the same position.
            valueRemainingAmount.writeToParcel(dest, flags)
        }
    }

    companion object {
        /**
         * These keys are the customAttributes entries read by the derived properties above.
         */
        private const val KEY_BANNER_URL = "banner_url"
        private const val KEY_CONFIRMATION_URL = "confirmation_url"
        private const val KEY_DETAIL_URL = "detail_url"
        private const val KEY_SHORT_DESCRIPTION = "short_description"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Reward> {
            override fun createFromParcel(source: Parcel): Reward {
                val createdAt = source.readString()

                // customAttributes
                val customAttributes: Map<String, String>?
                if (0 == source.readInt()) {
                    customAttributes = null
                } else {
                    val count = source.readInt()
                    // A LinkedHashMap is filled in the written order, so iteration order matches
                    // the sender's map.
                    customAttributes = LinkedHashMap(count)
                    for (i in 0 until count) {
                        // Kotlin evaluates the index before the assigned value, so the key string
                        // is read before its value string, as they were written.
                        customAttributes[source.readString()] = source.readString()
                    }
                }

                val description = source.readString()
                val expiresAt = source.readString()
                val id = source.readString()
                val isPausable = 0 != source.readInt()
                val isPaused = 0 != source.readInt()
                // sourceCampaignId
                val sourceCampaignId = if (0 == source.readInt()) null else source.readLong()
                val tags = source.createStringArrayList()
                val title = source.readString()
                val isTransferable = 0 != source.readInt()
                val isTransferRequired = 0 != source.readInt()
                val isUsable = 0 != source.readInt()
                val isUsableAsCredit = 0 != source.readInt()
                val isUsableNow = 0 != source.readInt()
                val valueRemainingAmount: MonetaryValue?
                if (0 == source.readInt()) {
                    valueRemainingAmount = null
                } else {
                    valueRemainingAmount = MonetaryValue.CREATOR.createFromParcel(source)
                }
                // Arguments are positional, so they must follow the constructor order; swapping
                // two adjacent Boolean arguments would still compile but exchange their meanings.
                return Reward(
                    createdAt,
                    customAttributes,
                    description,
                    expiresAt,
                    id,
                    isPausable,
                    isPaused,
                    sourceCampaignId,
                    tags,
                    title,
                    isTransferable,
                    isTransferRequired,
                    isUsable,
                    isUsableAsCredit,
                    isUsableNow,
                    valueRemainingAmount)
            }

            // The returned array is filled with nulls of the requested size.
            override fun newArray(size: Int) = arrayOfNulls<Reward>(size)
        }
    }
}
