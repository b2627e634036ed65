/*
 * Holds an option id and its quantity, parcels them as a long followed by an int, and builds
 * option lists from an id-to-quantity map. createFromParcel reads in the same order that
 * writeToParcel writes. SimplifiedOrderItem writes options inline with no per-option marker, so it
 * depends on this fixed two-field layout.
 */
package com.meldelia.levelup.core.model.ixletra

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed

/**
 * Simplified order option: an option id and its quantity.
 */
@Keyed(key = "option")
data class SimplifiedOrderOption(

    val id: Long = 0,

    val quantity: Int = 0
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeInt(quantity)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SimplifiedOrderOption> =
            object : Parcelable.Creator<SimplifiedOrderOption> {
                override fun createFromParcel(parcel: Parcel): SimplifiedOrderOption {
                    return SimplifiedOrderOption(parcel.readLong(), parcel.readInt())
                }

                override fun newArray(i: Int): Array<SimplifiedOrderOption?>? =
                        arrayOfNulls<SimplifiedOrderOption?>(i)
            }

        /**
         * Convert option ids to quantity to a list of simplified order options.
         *
         * @param optionIdsToQuantity option id -> quantity
         */
        @JvmStatic
        fun convertToListOfOrderOptions(
            optionIdsToQuantity: Map<Long, Int>): List<SimplifiedOrderOption> {

            val listOfOptions = mutableListOf<SimplifiedOrderOption>()

            // Output order follows the map's key iteration order, and an empty map gives an empty
            // list; with an insertion-ordered map {5 to 2, 9 to 1} the result is [(5, 2), (9, 1)].
            for (optionId in optionIdsToQuantity.keys) {
                // The key is taken from this same map's key set, so the lookup finds an entry for
                // it.
                val quantity = optionIdsToQuantity[optionId]!!
                listOfOptions.add(SimplifiedOrderOption(optionId, quantity))
            }

            return listOfOptions
        }
    }
}
