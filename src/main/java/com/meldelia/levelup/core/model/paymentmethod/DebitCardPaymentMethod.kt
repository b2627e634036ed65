/*
 * Represents a debit card as a payment method and converts it to and from an Android Parcel.
 * writeToParcel writes each field in a fixed sequence, and CREATOR reads them back in that same
 * sequence. Each nullable field is stored as an int flag, then the value only when the flag is 1.
 * Card details travel in a nested Metadata object, which Java serialization writes as the last
 * item.
 */
package com.meldelia.levelup.core.model.paymentmethod

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.PaymentPreferenceType
import java.io.Serializable

data class DebitCardPaymentMethod(
    override val description: String = "",
    override val forceTwoTouchInStore: Boolean = false,
    override val monthlyBillingDay: Int? = null,
    override val monthlyTransactionLimitAmount: MonetaryValue? = null,
    override val paymentPreferenceType: PaymentPreferenceType =
        PaymentPreferenceType.INSTANT_BILLING,
    override val preloadReloadThresholdAmount: MonetaryValue? = null,
    override val preloadValueAmount: MonetaryValue? = null,
    override val metadata: Metadata = Metadata()
) : AbstractPaymentMethod() {

    /**
     * Fixed for every instance, so it is not a constructor argument and the parcel does not carry
     * it.
     */
    override val type: String = TYPE_LABEL

    /**
     * The metadata for [DebitCardPaymentMethod].
     */
    data class Metadata(
        val expirationMonth: Int = 0,
        val expirationYear: Int = 0,
        val issuer: String = "",
        @SerializedName("last_4")
        val last4: String = ""
    ) : Serializable {

        companion object {
            /**
             * Pinned so that writeSerializable and readSerializable in this file agree on
             * Metadata's stream identity. Without it, the UID would be computed from the class
             * shape.
             */
            private const val serialVersionUID: Long = -8_922_820_980_139_945_596L
        }
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeString(description)
        out.writeInt(if (forceTwoTouchInStore) 1 else 0)

        // Copied to a local so the null check smart-casts. For example, 15 is written as 1 then
        // 15, and null is written as a single 0.
        val localMonthlyBillingDay = monthlyBillingDay
        if (null == localMonthlyBillingDay) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(localMonthlyBillingDay)
        }

        val localMonthlyTransactionLimitAmount = monthlyTransactionLimitAmount

        if (null == localMonthlyTransactionLimitAmount) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // MonetaryValue writes itself inline, so its reader must consume exactly these bytes
            // before the next field.
            localMonthlyTransactionLimitAmount.writeToParcel(out, flags)
        }

        // Stored by constant name, so the reader's valueOf throws IllegalArgumentException if no
        // constant has that name.
        out.writeString(paymentPreferenceType.name)

        val localPreloadReloadThresholdAmount = preloadReloadThresholdAmount

        if (null == localPreloadReloadThresholdAmount) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            localPreloadReloadThresholdAmount.writeToParcel(out, flags)
        }

        val localPreloadValueAmount = preloadValueAmount

        if (null == localPreloadValueAmount) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            localPreloadValueAmount.writeToParcel(out, flags)
        }

        out.writeSerializable(metadata)
    }

    companion object {
        /**
         * Type label of this kind of payment method.
         */
        const val TYPE_LABEL: String = "debit_card"

        @JvmField
        val CREATOR: Parcelable.Creator<DebitCardPaymentMethod> =
            object : Parcelable.Creator<DebitCardPaymentMethod> {
                // Reads must follow the exact write sequence, so any change to writeToParcel needs
                // a matching change here. A null description or enum name fails the !! assertion.
                override fun createFromParcel(parcel: Parcel): DebitCardPaymentMethod =
                    DebitCardPaymentMethod(
                        description = parcel.readString()!!,
                        forceTwoTouchInStore = (parcel.readInt() != 0),
                        monthlyBillingDay = if (parcel.readInt() == 0) null else parcel.readInt(),
                        monthlyTransactionLimitAmount = if (parcel.readInt() == 0) null
                        else MonetaryValue.CREATOR.createFromParcel(parcel),
                        paymentPreferenceType = PaymentPreferenceType.valueOf(parcel.readString()!!),
                        preloadReloadThresholdAmount = if (parcel.readInt() == 0) null
                        else MonetaryValue.CREATOR.createFromParcel(parcel),
                        preloadValueAmount = if (parcel.readInt() == 0) null
                        else MonetaryValue.CREATOR.createFromParcel(parcel),
                        metadata = parcel.readSerializable() as Metadata
                    )

                // Returns an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<DebitCardPaymentMethod?> =
                    arrayOfNulls(size)
            }
    }
}
