/*
 * Pairs a MonetaryValue with a flag saying whether the user may set a custom amount, read from the
 * JSON key custom_amount by Gson and passed between Android components as a Parcel. The
 * MonetaryValue writes its own fields first and the flag follows as an int; Creator reads them
 * back in that order.
 */
package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GiftCard(

        /**
         * @return the {@link com.meldelia.levelup.core.model.MonetaryValue} resource.
         */
        val value: MonetaryValue = MonetaryValue(),

        /**
         * Whether the user can set a custom amount.
         *
         * @return Whether the user can set a custom amount.
         */
        @SerializedName("custom_amount")
        val isCustomAmount: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel (out: Parcel, flags: Int) {
        value.writeToParcel(out, flags)
        out.writeInt(if (isCustomAmount) 1 else 0)
    }

    class Creator : Parcelable.Creator<GiftCard> {

        override fun createFromParcel(parcel: Parcel): GiftCard {
            val monetaryValue = MonetaryValue.CREATOR.createFromParcel(parcel)
            // Any nonzero int reads as true, which matches the 1 or 0 written for the flag.
            val isCustomAmount = parcel.readInt() != 0

            return GiftCard(monetaryValue, isCustomAmount)
        }

        override fun newArray(size: Int): Array<GiftCard?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftCard> = Creator()
    }
}
