/*
 * Groups several UpsellItem purchases under one prompt and moves them through an Android Parcel.
 * writeToParcel writes the scalars, then the item count, then each item's own fields;
 * createFromParcel reads in that same order and uses the count to know how many items to read.
 */
package com.meldelia.levelup.core.model.ixletra

import android.os.Parcel
import android.os.Parcelable

/**
 * An upsell represents a collection of items to purchase as one single upsell prompt
 */
data class Upsell(
    val id: Long = 0,
    val prompt: String = "",
    @get:JvmName("showPrices") val showPrices: Boolean = false,
    val items: List<UpsellItem> = emptyList()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(prompt)
        // The Boolean is stored as an Int, 1 for true and 0 for false; the read treats any nonzero
        // value as true.
        parcel.writeInt(showPrices.takeIf { it }?.let { 1 } ?: 0)
        // Item count followed by each item's own parcel form
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<Upsell> {
        override fun createFromParcel(parcel: Parcel): Upsell {
            val id = parcel.readLong()
            val prompt = parcel.readString()!!
            val showPrices = (parcel.readInt() != 0)
            val count = parcel.readInt()
            val items = ArrayList<UpsellItem>(count)
            // Items are read one after another because each read advances the shared parcel
            // position.
            for (i in 0 until count) {
                items.add(UpsellItem.CREATOR.createFromParcel(parcel))
            }
            return Upsell(
                id = id,
                prompt = prompt,
                showPrices = showPrices,
                items = items
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Upsell>(size)
    }
}
