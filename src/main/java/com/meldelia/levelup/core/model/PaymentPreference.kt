/*
 * Holds a payment method's preference flags and preload amounts, each of which may be null. It
 * makes itself Parcelable by hand. Every field is written as a presence int: 0 means null and
 * nothing more follows, while 1 is followed by the value. createFromParcel reads the flags and
 * values back in the same order that writeToParcel writes them.
 */
package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed

/**
 * A class containing the preference data for a payment method such as its
 * preload values and auto-preload enabled.
 */
@Keyed
data class PaymentPreference(
    @get:JvmName("forceTwoTouchInStore")
    val forceTwoTouchInStore: Boolean? = null,

    val preload: Boolean? = false,

    val preloadReloadThresholdAmount: MonetaryValue? = null,

    val preloadValueAmount: MonetaryValue? = null

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PaymentPreference> {

        override fun createFromParcel(source: Parcel): PaymentPreference =
            with(source) {

                // Each argument first reads a presence flag. A 0 gives null and reads nothing
                // more. Otherwise the value is read next. For example, preload = true is read from
                // 1 then 1, and a null preload from a single 0.
                PaymentPreference(
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt() != 0
                    },
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt() != 0
                    },
                    if (readInt() == 0) {
                        null
                    } else {
                        MonetaryValue.CREATOR.createFromParcel(source)
                    },
                    if (readInt() == 0) {
                        null
                    } else {
                        MonetaryValue.CREATOR.createFromParcel(source)
                    }
                )
            }

        override fun newArray(size: Int): Array<PaymentPreference?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the presence flag before the value. A true value writes 1 then 1, false writes 1
        // then 0, and null writes only 0.
        if (forceTwoTouchInStore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (forceTwoTouchInStore) 1 else 0)
        }
        if (preload == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (preload) 1 else 0)
        }
        // A present amount writes 1 and then the MonetaryValue's own fields. A null amount writes
        // only 0.
        if (preloadReloadThresholdAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            preloadReloadThresholdAmount.writeToParcel(dest, flags)
        }
        if (preloadValueAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            preloadValueAmount.writeToParcel(dest, flags)
        }
    }
}
