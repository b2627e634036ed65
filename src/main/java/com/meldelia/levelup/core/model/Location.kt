/*
 * Location is an immutable merchant location record that Android can pass between components as a
 * Parcel. writeToParcel writes every property in constructor order, and Creator reads them back in
 * that same order, passing them positionally to the constructor. Collections and nullable
 * non-string values use a layout of a presence flag, a size and then the entries. Any change to a
 * property, its type or its position must be made to both writeToParcel and createFromParcel
 * together, or every later read will shift and decode the wrong values.
 */
package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import annotations.Keyed

/**
 * Represents a merchant location.
 */
@Keyed
data class Location(
    @get:JvmName("acceptsTipsOnDelivery") val acceptsTipsOnDelivery: Boolean = false,
    @get:JvmName("acceptsTipsOnPickup") val acceptsTipsOnPickup: Boolean = false,
    val categories: Set<Int> = emptySet(),
    val deliveryMenuUrl: String? = null,
    val deliveryMinimumAmount: MonetaryValue? = null,
    val extendedAddress: String? = null,
    val hours: String? = null,
    val id: Long = 0L,
    @SerializedName("instore_menu_url")
    val inStoreMenuUrl: String? = null,
    @get:JvmName("getLatitude") val latitude: Double = 0.0,
    val locality: String? = null,
    val locationAttributes: Map<String, String>? = null,
    @get:JvmName("getLongitude") val longitude: Double = 0.0,
    val merchantDescription: String? = null,
    @get:JvmName("getMerchantId") val merchantId: Long = 0L,
    @get:JvmName("getMerchantName") val merchantName: String? = null,
    val name: String? = null,
    @get:JvmName("getNearbyLocationCount") val nearbyLocationCount: Int = 0,
    @SerializedName("open_hours")
    @get:JvmName("getRawOpenHours") val rawOpenHours: Map<String, List<Map<String, String>>>? = null,
    @get:JvmName("getOpenState") val openState: OpenState = OpenState.OPEN,
    val phone: String? = null,
    val pickupMenuUrl: String? = null,
    val postalCode: String? = null,
    @get:JvmName("getReadyTimeEstimateInMinutes") val readyTimeEstimateInMinutes: Int = 0,
    val region: String? = null,
    @SerializedName("shown")
    @get:JvmName("isShown") val isShown: Boolean = false,
    val streetAddress: String? = null,
    val timeZone: String? = null,
    val deliveryFeeAmount: MonetaryValue? = null,
    @get:JvmName("getDeliveryTimeEstimateInMinutes") val deliveryTimeEstimateInMinutes: Int? = null,
    val supportsCurbsidePickup: Boolean = false
) : Parcelable {

    /**
     * The location's open status.
     */
    enum class OpenState {
        OPEN,
        CLOSING_SOON,
        OPENING_SOON,
        CLOSED
    }

    // Parcel has no boolean writer used here, so each Boolean is stored as an Int, 1 for true and
    // 0 for false; the reader treats any non-zero value as true.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(acceptsTipsOnDelivery.let { if (it) 1 else 0 })
        out.writeInt(acceptsTipsOnPickup.let { if (it) 1 else 0 })
        // The size goes first so the reader knows how many ints to consume; for example,
        // categories {3, 7} writes 2, 3, 7.
        out.writeInt(categories.size)
        categories.forEach(out::writeInt)
        out.writeString(deliveryMenuUrl)
        // A 0 or 1 flag precedes nullable objects because an absent value otherwise leaves nothing
        // to read; when the flag is 1, MonetaryValue writes its own fields, which
        // MonetaryValue.CREATOR reads back.
        deliveryMinimumAmount.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(extendedAddress)
        out.writeString(hours)
        out.writeLong(id)
        out.writeString(inStoreMenuUrl)
        out.writeDouble(latitude)
        out.writeString(locality)
        // The layout is a null flag, then the entry count, then alternating key and value strings,
        // so an empty map writes 1, 0 and stays distinct from null, which writes only 0.
        locationAttributes.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it.size)
                for ((key, value) in it) {
                    out.writeString(key)
                    out.writeString(value)
                }
            }
        }
        out.writeDouble(longitude)
        out.writeString(merchantDescription)
        out.writeLong(merchantId)
        out.writeString(merchantName)
        out.writeString(name)
        out.writeInt(nearbyLocationCount)
        // The nested layout is a null flag, the outer count, then for each key its list length,
        // and for each row its entry count and key/value strings; for example, {"a": [{"x": "y"}]}
        // writes 1, 1, "a", 1, 1, "x", "y".
        rawOpenHours.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it.size)
                for ((outerKey, outerValue) in it) {
                    out.writeString(outerKey)
                    out.writeInt(outerValue.size)
                    outerValue.forEach { row ->
                        out.writeInt(row.size)
                        for ((innerKey, innerValue) in row) {
                            out.writeString(innerKey)
                            out.writeString(innerValue)
                        }
                    }
                }
            }
        }

        // OpenState is stored by constant name rather than ordinal, so reordering the enum
        // constants does not change the decoded value, but renaming one does.
        out.writeString(openState.name)
        out.writeString(phone)
        out.writeString(pickupMenuUrl)
        out.writeString(postalCode)
        out.writeInt(readyTimeEstimateInMinutes)
        out.writeString(region)
        out.writeInt(isShown.let { if (it) 1 else 0 })
        out.writeString(streetAddress)
        out.writeString(timeZone)
        deliveryFeeAmount.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        // The flag lets a null estimate round-trip as null instead of collapsing into 0 minutes.
        deliveryTimeEstimateInMinutes.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        out.writeInt(supportsCurbsidePickup.let { if (it) 1 else 0 })
    }

    // Returns 0 because no field in this parcel holds a file descriptor.
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Location> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each parcel read consumes the
         * next value in exactly the order writeToParcel produced.
         */
        override fun createFromParcel(parcel: Parcel) = Location(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            (0 until parcel.readInt()).mapTo(LinkedHashSet()) {
                // Each category is added to a LinkedHashSet, so the set keeps the order in which
                // the categories were written.
                parcel.readInt()
            },
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                MonetaryValue.CREATOR.createFromParcel(parcel)
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                // The size is read once and reused both as the loop bound and as the map's initial
                // capacity.
                val size = parcel.readInt()
                (0 until size).associateTo(LinkedHashMap(size)) {
                    parcel.readString() to parcel.readString()
                }
            },
            parcel.readDouble(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            if (parcel.readInt() == 0) {
                null
            } else {
                (0 until parcel.readInt()).associateTo(LinkedHashMap()) {
                    parcel.readString() to (0 until parcel.readInt()).map {
                        (0 until parcel.readInt()).associateTo(LinkedHashMap()) {
                            parcel.readString() to parcel.readString()
                        }
                    }
                }
            },
            OpenState.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                MonetaryValue.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            parcel.readInt() != 0
        )

        /**
         * Android calls newArray to size arrays of parcelled locations; its slots start as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<Location>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = Creator()
    }
}
