/*
 * Describes a credit card payment method and flattens it into an Android Parcel and back.
 * writeToParcel writes the fields in a fixed order, and the nested Creator reads them back in that
 * same order, so the two methods must change together. Each nullable field is written as a
 * presence flag and then, only when present, its value. Card details are held in a nested
 * Serializable Metadata object.
 */
package com.meldelia.levelup.core.model.paymentmethod

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.PaymentPreferenceType
import java.io.Serializable

/**
 * The two preload amounts and metadata have no defaults, so every caller must pass them.
 */
data class CreditCardPaymentMethod(
    override val description: String = "",
    override val forceTwoTouchInStore: Boolean = false,
    override val monthlyBillingDay: Int? = null,
    override val monthlyTransactionLimitAmount: MonetaryValue? = null,
    override val paymentPreferenceType: PaymentPreferenceType = PaymentPreferenceType.INSTANT_BILLING,
    override val preloadReloadThresholdAmount: MonetaryValue?,
    override val preloadValueAmount: MonetaryValue?,
    override val metadata: Metadata
) : AbstractPaymentMethod() {

    /**
     * Every field has a default, so a JSON payload missing a key leaves that field at zero or
     * empty.
     */
    data class Metadata (
        val expirationMonth: Int = 0,
        val expirationYear: Int = 0,
        val issuer: String = "",
        @SerializedName("last_4") val last4: String = ""
    ) : Serializable {
        companion object {
            /**
             * Fixed so that serialized Metadata stays readable after changes to the class;
             * changing it breaks reading older streams.
             */
            private const val serialVersionUID = 5981969651767229950L
        }
    }

    override val type = TYPE_LABEL

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        // Stored as 1 or 0; the reader treats any nonzero value as true.
        out.writeInt(if (forceTwoTouchInStore) 1 else 0)
        // Nullable values are preceded by a presence flag.
        if (monthlyBillingDay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(monthlyBillingDay)
        }
        if (monthlyTransactionLimitAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            monthlyTransactionLimitAmount.writeToParcel(out, flags)
        }
        // Stored by enum name; valueOf on read throws IllegalArgumentException if the name matches
        // no constant.
        out.writeString(paymentPreferenceType.name)
        if (preloadReloadThresholdAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            preloadReloadThresholdAmount.writeToParcel(out, flags)
        }
        if (preloadValueAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            preloadValueAmount.writeToParcel(out, flags)
        }
        // Serialized as a whole object and cast back to Metadata on read.
        out.writeSerializable(metadata)
    }

    class Creator : Parcelable.Creator<CreditCardPaymentMethod> {

        /**
         * Reads must follow write order exactly. For example, a null monthlyBillingDay is a single
         * 0, so the next read is the limit amount's flag.
         */
        override fun createFromParcel(parcel: Parcel): CreditCardPaymentMethod {
            return CreditCardPaymentMethod(
                description = parcel.readString()!!,
                forceTwoTouchInStore = parcel.readInt() != 0,
                monthlyBillingDay =
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                monthlyTransactionLimitAmount = if (parcel.readInt() != 0)
                                                    MonetaryValue.CREATOR.createFromParcel(parcel)
                                                else null,
                paymentPreferenceType = PaymentPreferenceType.valueOf(parcel.readString()!!),
                preloadReloadThresholdAmount =
                    if (parcel.readInt() != 0) MonetaryValue.CREATOR.createFromParcel(parcel)
                    else null,
                preloadValueAmount =
                    if (parcel.readInt() != 0) MonetaryValue.CREATOR.createFromParcel(parcel)
                    else null,
                metadata = parcel.readSerializable() as Metadata
            )
        }

        override fun newArray(size: Int): Array<CreditCardPaymentMethod?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        // Value of the type field for credit card payment methods.
        const val TYPE_LABEL = "credit_card"

        @JvmField val CREATOR: Parcelable.Creator<CreditCardPaymentMethod> = Creator()
    }

}
