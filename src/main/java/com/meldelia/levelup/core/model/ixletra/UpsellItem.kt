/*
 * Describes one purchasable item in an upsell. It writes its five fields to an Android Parcel in
 * declaration order, and createFromParcel reads them back in that same order.
 */
package com.meldelia.levelup.core.model.ixletra

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed

/**
 * Encapsulates the item information for an upsell.
 */
@Keyed(key = "item")
data class UpsellItem(
    val id: Long = 0,
    val name: String = "",
    val description: String = "",
    val imageUrl: String? = null,
    val priceAmount: Long = 0
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeLong(priceAmount)
    }

    companion object CREATOR : Parcelable.Creator<UpsellItem> {
        /**
         * name and description are non-null properties written as strings, so their reads are
         * asserted with !!, while imageUrl stays nullable.
         */
        override fun createFromParcel(parcel: Parcel) = UpsellItem(
            id = parcel.readLong(),
            name = parcel.readString()!!,
            description = parcel.readString()!!,
            imageUrl = parcel.readString(),
            priceAmount = parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<UpsellItem>(size)
    }
}
