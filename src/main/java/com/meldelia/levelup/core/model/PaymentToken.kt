package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed

/**
 * A class containing payment token data and messages about
 * payment-related actions that the user may need to take.
 *
 * The fields are:
 * [data]: The payment token identification data for this [PaymentToken].
 * [id]: The payment token ID for this [PaymentToken].
 * [action]: The action to be taken by a user.
 * [message]: The message for this [PaymentToken]
 * [paymentSourceAvailable]: Whether a payment source is available for this
 * [PaymentToken]
 * [forceTwoTouchInStore]: Whether to force two-touch in-store payments
 * for this [PaymentToken]
 */
@Keyed(key = "payment_token")
data class PaymentToken(
    val data: String = "",

    val id: Long = 0L,

    val action: String? = null,

    val message: String? = null,

    val paymentSourceAvailable: Boolean = false,

    val forceTwoTouchInStore: Boolean = false

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PaymentToken> {

        /**
         * Reads in the order writeToParcel writes; data is never null on write, so the !! holds
         * for parcels produced by this class.
         */
        override fun createFromParcel(source: Parcel): PaymentToken = with(source) {
            PaymentToken(
                readString()!!,
                readLong(),
                readString(),
                readString(),
                readInt() != 0,
                readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PaymentToken?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(data)
            writeLong(id)
            // action and message may be null; writeString records null and readString returns it,
            // so no presence flag is needed here.
            writeString(action)
            writeString(message)
            // Stored as 1 or 0; any non-zero int reads back as true.
            writeInt(if (paymentSourceAvailable) 1 else 0)
            writeInt(if (forceTwoTouchInStore) 1 else 0)
        }
    }
}
