package com.meldelia.levelup.core.model.paymentmethod

import android.os.Parcelable
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.PaymentPreferenceType
import java.io.Serializable

/**
 * A base class for payment method types.
 */
abstract class AbstractPaymentMethod : Parcelable {

    /**
     * @return A human readable description of this payment method.
     */
    abstract val description: String

    /**
     * @return Whether or not force two touch is enabled.
     */
    abstract val forceTwoTouchInStore: Boolean

    /**
     * @return Day of the month to bill for periodic billing, if applicable.
     */
    abstract val monthlyBillingDay: Int?

    /**
     * @return The monthly transaction limit amount, if applicable.
     */
    abstract val monthlyTransactionLimitAmount: MonetaryValue?

    abstract val paymentPreferenceType: PaymentPreferenceType

    /**
     * @return The balance below which the user will trigger a reload.
     */
    abstract val preloadReloadThresholdAmount: MonetaryValue?

    /**
     * @return The amount that will be added to the stored value account when we reload.
     */
    abstract val preloadValueAmount: MonetaryValue?

    /**
     * @return The object of type specific metadata.
     */
    abstract val metadata: Serializable

    /**
     * @return The associated payment method type.
     */
    abstract val type: String

    /**
     * @return Whether or not force two touch is enabled.
     */
    fun isForceTwoTouchInStore(): Boolean = forceTwoTouchInStore
}
