/*
 * Holds one option chosen for an order item, with its price, free allowance and quantity, and
 * moves it through an Android Parcel. writeToParcel writes the six fields in a fixed order, and
 * Creator.createFromParcel rebuilds the option by reading them in that same order. This lets
 * OrderItem embed options directly inside its own parcel sequence. equals and hashCode both cover
 * all six fields.
 */
package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed

@Keyed(
        key = "option")
public data class OrderOption(public val id: Long = 0,
                              public val freeQuantity: Int = 0,
                              public val freeValue: MonetaryValue = MonetaryValue(),
                              public val name: String = "",
                              public val priceAmount: MonetaryValue = MonetaryValue(),
                              public val quantity: Int = 0) : Parcelable {

    public override fun describeContents(): Int = 0

    public override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is OrderOption)
            return false
        return id == other.id
                && freeQuantity == other.freeQuantity
                && freeValue == other.freeValue
                && name == other.name
                && priceAmount == other.priceAmount
                && quantity == other.quantity
    }

    /**
     * Uses the same 31-based fold as equals' fields, adding the Int fields directly, so equal
     * options hash alike.
     */
    public override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + freeQuantity
        result = 31 * result + freeValue.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + priceAmount.hashCode()
        result = 31 * result + quantity
        return result
    }

    /**
     * Options are written inline with no length prefix. OrderItem's reader relies on this exact
     * sequence to find where one option ends and the next begins, so any change here must be
     * matched in createFromParcel.
     */
    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeInt(freeQuantity)
        freeValue.writeToParcel(out, flags)
        out.writeString(name)
        priceAmount.writeToParcel(out, flags)
        out.writeInt(quantity)
    }

    public class Creator : Parcelable.Creator<OrderOption> {
        public override fun createFromParcel(source: Parcel): OrderOption {
            // Kotlin evaluates named arguments in the order they are written, so these reads run
            // top to bottom and match writeToParcel. Reordering the arguments would misread the
            // parcel.
            return OrderOption(id = source.readLong(),
                    freeQuantity = source.readInt(),
                    freeValue = MonetaryValue.CREATOR.createFromParcel(source),
                    name = source.readString()!!,
                    priceAmount = MonetaryValue.CREATOR.createFromParcel(source),
                    quantity = source.readInt())
        }

        public override fun newArray(size: Int): Array<OrderOption?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        /**
         * Exposed as a static field so the Android framework can find the creator.
         */
        @JvmField()
        public val CREATOR: Parcelable.Creator<OrderOption> = Creator()
    }
}
