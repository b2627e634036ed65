/*
 * Holds app-level settings as an immutable data class that also travels between Android components
 * as a Parcelable. Most properties default to false, null or 0 when absent, and one JSON key is
 * mapped explicitly to a private list. writeToParcel flattens the properties into a fixed sequence
 * of ints and strings, and Creator.createFromParcel reads that same sequence back in the same
 * order. Nullable collections and the nullable Boolean are each preceded by a 1/0 presence flag,
 * so null and empty values survive the round trip as distinct states.
 */
package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed
import com.google.gson.annotations.SerializedName

/**
 * Constants for an app.
 */
@Keyed(key = "app")
data class AppConstants @JvmOverloads constructor(
    @get:JvmName("allowPromoCode")
    val allowPromoCode: Boolean = false,
    val androidDeeplinkPrefix: String? = null,
    val customAttributes: Map<String, String>? = null,
    val description: String? = null,
    @SerializedName("display_merchant_ids")
    private val _displayMerchantIds: List<Int>? = null,
    val enablePhoneNumberVerification: Boolean = false,
    val id: Int = 0,
    val imageUrl: String? = null,
    val iosDeeplinkPrefix: String? = null,
    val menuUrl: String? = null,
    val name: String? = null,
    val onlineOrderUrl: String? = null,
    val requireVerifiedPhoneIfCreatedAfter: String? = null,
    val windowsDeeplinkPrefix: String? = null,
    @get:JvmName("allowMultipleCreditCards")
    val allowMultipleCreditCards: Boolean? = true
) : Parcelable {

    /**
     * Builds a new IntArray from the private list on every access and returns null when the list
     * itself is null, so changing the returned array does not change this object.
     */
    @Suppress("HasPlatformType")
    val displayMerchantIds: IntArray?
        get() = _displayMerchantIds?.toIntArray()

    /**
     * Returns 0 because none of the written values are marked as special parcel contents.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, and the reader turns them back with "!= 0".
        out.writeInt(if (allowPromoCode) 1 else 0)
        out.writeString(androidDeeplinkPrefix)
        // A present map writes 1, then its size, then alternating key and value strings, so {"a"
        // to "b"} becomes 1, 1, "a", "b". A null map writes only 0, while an empty map writes 1,
        // 0, which keeps null and empty apart.
        customAttributes?.let { attributes ->
            out.writeInt(1)
            out.writeInt(attributes.size)
            attributes.forEach { entry ->
                out.writeString(entry.key)
                out.writeString(entry.value)
            }
        } ?: run {
            out.writeInt(0)
        }
        out.writeString(description)
        // Uses the same flag, size and items layout as the map, so [7, 9] becomes 1, 2, 7, 9 and
        // null becomes 0.
        _displayMerchantIds?.let { merchantIds ->
            out.writeInt(1)
            out.writeInt(merchantIds.size)
            merchantIds.forEach { merchantId ->
                out.writeInt(merchantId)
            }
        } ?: run {
            out.writeInt(0)
        }
        out.writeInt(if (enablePhoneNumberVerification) 1 else 0)
        out.writeInt(id)
        out.writeString(imageUrl)
        out.writeString(iosDeeplinkPrefix)
        out.writeString(menuUrl)
        out.writeString(name)
        out.writeString(onlineOrderUrl)
        out.writeString(requireVerifiedPhoneIfCreatedAfter)
        out.writeString(windowsDeeplinkPrefix)

        // A nullable Boolean needs two ints: null writes 0, true writes 1, 1 and false writes 1,
        // 0.
        allowMultipleCreditCards?.let { allowed ->
            out.writeInt(1)
            out.writeInt(if (allowed) 1 else 0)
        } ?: run {
            out.writeInt(0)
        }
    }

    companion object {
        /** Key for the rewards info destination. */
        const val REWARDS_INFO_DESTINATION_ID_KEY = "my_rewards_info_destination"

        /** Key for the rewards info description. */
        const val REWARDS_INFO_DESCRIPTION_ID_KEY = "my_rewards_info_description"

        /** Key for the copy of the optional wallet registration. */
        const val OPTIONAL_WALLET_REGISTRATION_KEY = "optional_wallet_registration_copy"

        /** Key for the status campaign ID. */
        const val STATUS_CAMPAIGN_ID_KEY = "status_campaign_id"

        /** Key for the loyalty campaign ID. */
        const val LOYALTY_CAMPAIGN_ID_KEY = "loyalty_campaign_id"

        /** Key for the loyalty rewards store campaign ID. */
        const val LOYALTY_REWARDS_STORE_CAMPAIGN_ID_KEY =
            "loyalty_rewards_store_campaign_id"

        /** Key for the loyalty earn amount description. */
        @Suppress("unused")
        const val LOYALTY_EARN_AMOUNT_DESCRIPTION =
            "loyalty_earn_amount_description"

        @JvmField
        val CREATOR: Parcelable.Creator<AppConstants> = Creator()
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. A field added to one method
     * must be added at the same position in the other, or every later read is shifted.
     */
    class Creator : Parcelable.Creator<AppConstants> {
        override fun createFromParcel(parcel: Parcel): AppConstants {
            val allowPromoCode = parcel.readInt() != 0
            val androidDeeplinkPrefix: String? = parcel.readString()
            val customAttributes: MutableMap<String, String>? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val customAttributesSize = parcel.readInt()
                    // A LinkedHashMap keeps entries in the order they were written, and it is
                    // presized to the count read just before it.
                    LinkedHashMap<String, String>(customAttributesSize).apply {
                        repeat(customAttributesSize) {
                            put(parcel.readString(), parcel.readString())
                        }
                    }
                }
            val description: String? = parcel.readString()
            // Reads a flag first, then a size, then that many ints, mirroring the merchant-id
            // layout written in writeToParcel.
            val displayMerchantIds: MutableList<Int>? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val displayMerchantIdsSize = parcel.readInt()
                    ArrayList<Int>(displayMerchantIdsSize).apply {
                        repeat(displayMerchantIdsSize) {
                            add(parcel.readInt())
                        }
                    }
                }
            val enablePhoneNumberVerification = parcel.readInt() != 0
            val id = parcel.readInt()
            val imageUrl: String? = parcel.readString()
            val iosDeeplinkPrefix: String? = parcel.readString()
            val menuUrl: String? = parcel.readString()
            val name: String? = parcel.readString()
            val onlineOrderUrl: String? = parcel.readString()
            val requireVerifiedPhoneIfCreatedAfter: String? =
                parcel.readString()
            val windowsDeeplinkPrefix: String? = parcel.readString()

            // The first int says whether a value follows, and the second int holds the Boolean as
            // 1 or 0.
            val allowMultipleCreditCards: Boolean? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }

            // The rebuilt list is passed into the private constructor parameter, so
            // displayMerchantIds behaves as it did on the object that was written.
            return AppConstants(
                allowPromoCode = allowPromoCode,
                androidDeeplinkPrefix = androidDeeplinkPrefix,
                customAttributes = customAttributes,
                description = description,
                _displayMerchantIds = displayMerchantIds,
                enablePhoneNumberVerification = enablePhoneNumberVerification,
                id = id,
                imageUrl = imageUrl,
                iosDeeplinkPrefix = iosDeeplinkPrefix,
                menuUrl = menuUrl,
                name = name,
                onlineOrderUrl = onlineOrderUrl,
                requireVerifiedPhoneIfCreatedAfter =
                requireVerifiedPhoneIfCreatedAfter,
                windowsDeeplinkPrefix = windowsDeeplinkPrefix,
                allowMultipleCreditCards = allowMultipleCreditCards
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<AppConstants?> = arrayOfNulls(size)
    }
}
