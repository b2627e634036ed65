/*
 * Holds one order item and flattens it to and from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must agree field for field: id, the option count followed by each
 * option through SimplifiedOrderOption's own parcel code, quantity, the two nullable strings, then
 * a 0/1 flag ahead of upsellId. Any change to the field order on one side must be mirrored on the
 * other, or every later field is read from the wrong position.
 */
package com.meldelia.levelup.core.model.ixletra

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed

/**
 * An order item with its options, quantity, recipient and special instructions.
 */
@Keyed(key = "item")
data class SimplifiedOrderItem(

    val id: Long = 0,

    val options: List<SimplifiedOrderOption> = emptyList(),

    val quantity: Int = 0,

    val recipientName: String? = null,

    val specialInstructions: String? = null,

    val upsellId: Long? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        // Size followed by each option, without per-item null markers.
        out.writeInt(options.size)
        for (option in options) {
            option.writeToParcel(out, flags)
        }
        out.writeInt(quantity)
        out.writeString(recipientName)
        out.writeString(specialInstructions)
        // A nullable Long has no direct parcel form, so a marker goes first: a null upsellId
        // writes only 0, and an upsellId of 7 writes 1 and then 7.
        if (upsellId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(upsellId)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SimplifiedOrderItem> {
            override fun createFromParcel(parcel: Parcel): SimplifiedOrderItem {
                val id = parcel.readLong()
                // List(size) runs the lambda once per index in order, so options come back in the
                // order they were written; a size of zero gives an empty list.
                val options = List(parcel.readInt()) {
                    SimplifiedOrderOption.CREATOR.createFromParcel(parcel)
                }
                val quantity = parcel.readInt()
                val recipientName = parcel.readString()
                val specialInstructions = parcel.readString()
                val upsellId = if (parcel.readInt() == 0) null else parcel.readLong()

                return SimplifiedOrderItem(id, options, quantity, recipientName,
                        specialInstructions, upsellId)
            }

            override fun newArray(i: Int): Array<SimplifiedOrderItem?>? =
                            arrayOfNulls<SimplifiedOrderItem?>(i)
        }
    }
}
