/*
 * Holds a summary of payment options, with a default for every field, and makes it Parcelable by
 * hand. writeToParcel writes the fields in declaration order and createFromParcel reads them back
 * in that same order, so a field added, removed or reordered in one must change in the other too.
 * Booleans travel as 1 or 0 ints. The options list is written as a count followed by each enum
 * name. Each MonetaryValue is written and read by its own writeToParcel and CREATOR.
 */
package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed

/**
 * A class containing a summary of [PaymentPreference] with [PaymentPreferenceType] identifying payment
 * option types for this [PaymentOptionsSummary].
 */
@Keyed(key = "payment_options_summary")
data class PaymentOptionsSummary(
    val defaultBillingPreference: String = "",

    @get:JvmName("forceTwoTouchInStore")
    val forceTwoTouchInStore: Boolean = false,

    val maxCreditLimitAmount: MonetaryValue = MonetaryValue(),

    val monthlyBillingDay: String = "",

    val multiMerchantApp: Boolean = false,

    val options: List<PaymentPreferenceType> = emptyList(),

    val preloadBalanceAmount: MonetaryValue = MonetaryValue(),

    val preloadReloadThresholdAmount: MonetaryValue = MonetaryValue(),

    val preloadValueAmount: MonetaryValue = MonetaryValue()

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PaymentOptionsSummary> {

        override fun createFromParcel(source: Parcel): PaymentOptionsSummary {
            // Arguments are positional and must follow the write order. The !! on the two string
            // reads throws a NullPointerException if the parcel holds a null string there.
            return PaymentOptionsSummary(
                source.readString()!!,
                source.readInt() != 0,
                MonetaryValue.CREATOR.createFromParcel(source),
                source.readString()!!,
                source.readInt() != 0,
                source.readInt().let { size ->
                    ArrayList<PaymentPreferenceType>(size).apply {
                        // Reads exactly as many names as the count says. For two options the
                        // parcel holds 2 and then two strings, and the loop runs twice.
                        repeat(size) {
                            // valueOf throws IllegalArgumentException if a name matches no
                            // PaymentPreferenceType constant.
                            add(PaymentPreferenceType.valueOf(source.readString()!!))
                        }
                    }
                },
                MonetaryValue.CREATOR.createFromParcel(source),
                MonetaryValue.CREATOR.createFromParcel(source),
                MonetaryValue.CREATOR.createFromParcel(source)
            )
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<PaymentOptionsSummary?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.defaultBillingPreference)
        dest.writeInt(if (this.forceTwoTouchInStore) 1 else 0)
        this.maxCreditLimitAmount.writeToParcel(dest, flags)
        dest.writeString(this.monthlyBillingDay)
        dest.writeInt(if (this.multiMerchantApp) 1 else 0)
        // The size goes before the names so the reader knows how many strings follow. An empty
        // list writes just 0 and no names.
        dest.writeInt(options.size)
        // Enum constants are written by name, which createFromParcel turns back into values with
        // valueOf.
        this.options.forEach { value -> dest.writeString(value.name) }
        this.preloadBalanceAmount.writeToParcel(dest, flags)
        this.preloadReloadThresholdAmount.writeToParcel(dest, flags)
        this.preloadValueAmount.writeToParcel(dest, flags)
    }
}
