package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable

data class GiftCardValueOrder(

        /**
         * The medium the gift card should be delivered on.
         */
        val medium: String? = null,

        /**
         * Optional ID of the {@link Merchant}.
         */
        val merchantId: Long = 0L,

        /**
         * Returns true if purchasing for self.
         */
        val purchasingForSelf: Boolean? = null,

        /**
         * The email address the gift card should be delivered to.
         */
        val recipientEmail: String? = null,

        /**
         * An optional message that can be delivered with the gift card.
         */
        val recipientMessage: String? = null,

        /**
         * The name of the recipient
         */
        val recipientName: String? = null,

        /**
         * The value of the gift card to order.
         */
        val valueAmount: MonetaryValue = MonetaryValue()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel (out: Parcel, flags: Int) {
        out.writeString(medium)
        out.writeLong(merchantId)
        // A nullable Boolean takes a presence int, then the value only when present: null writes
        // 0; true writes 1, 1; false writes 1, 0.
        val hasValue = purchasingForSelf != null
        out.writeInt(if (hasValue) 1 else 0)
        if (hasValue) {
            out.writeInt(if (purchasingForSelf == true) 1 else 0)
        }
        out.writeString(recipientEmail)
        out.writeString(recipientMessage)
        out.writeString(recipientName)
        valueAmount.writeToParcel(out, flags)
    }

    /**
     * Kept only in source, so it is absent at run time.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Medium

    class Creator : Parcelable.Creator<GiftCardValueOrder> {

        override fun createFromParcel(parcel: Parcel): GiftCardValueOrder {

            // Arguments are evaluated left to right, so reads follow the write order; the presence
            // int decides whether a second int is read.
            return GiftCardValueOrder(parcel.readString(),
                    parcel.readLong(),
                    parcel.readInt().let { exists -> if (exists == 0) null else parcel.readInt() != 0 },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    MonetaryValue.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GiftCardValueOrder?> = arrayOfNulls(size)
    }

    companion object {
        const val MEDIUM_PRELOAD = "preload"

        @JvmField
        val CREATOR: Parcelable.Creator<GiftCardValueOrder> = Creator()
    }
}
