/*
 * Holds one order's amounts, location, merchant and support details, and copies them in and out of
 * an Android Parcel by hand. writeToParcel writes all 34 fields, and Creator.createFromParcel
 * reads them back into the constructor in that sequence; CREATOR exposes the Creator to Android.
 * Amounts go through writeParcelable and the two Long ids through writeValue, both of which keep
 * null. The two flags travel as ints.
 */
package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed

/**
 * A past order (a transaction) as the order history and receipts show it. Amounts are null when
 * the order has none.
 *
 * The parcel layout is by position: writeToParcel and Creator.createFromParcel handle the same
 * fields in the same order.
 */
@Keyed
data class Order(
        val balanceAmount: MonetaryValue? = null,
        val bundleClosedAt: String? = null,
        val bundleDescriptor: String? = null,
        val contributionAmount: MonetaryValue? = null,
        val contributionTargetName: String? = null,
        val createdAt: String? = null,
        val creditAppliedAmount: MonetaryValue? = null,
        val creditEarnedAmount: MonetaryValue? = null,
        val deliveryConfirmationCode: String? = null,
        val displayBalanceAmount: MonetaryValue? = null,
        val locationExtendedAddress: String? = null,
        val locationLocality: String? = null,
        val locationName: String? = null,
        val locationPostalCode: String? = null,
        val locationRegion: String? = null,
        val locationStreetAddress: String? = null,
        val locationWebServiceId: Long? = null,
        val isLoyaltyOnlyOrder: Boolean = false,
        val merchantName: String? = null,
        val merchantWebServiceId: Long? = null,
        val receiptImageUrl: String? = null,
        val refundedAt: String? = null,
        val requestedSpendAmount: MonetaryValue? = null,
        val requestedTotalAmount: MonetaryValue? = null,
        val spendAmount: MonetaryValue? = null,
        val state: String? = null,
        val surveyUrl: String? = null,
        val tipAmount: MonetaryValue? = null,
        val totalAmount: MonetaryValue? = null,
        val transactedAt: String? = null,
        val uuid: String? = null,
        val supportPhone: String? = null,
        val supportEmail: String? = null,
        val isManagedDelivery: Boolean = false
) : Parcelable {

    // No field holds a file descriptor, so no content flags are reported.
    override fun describeContents() = 0

    // Adding, removing or moving a field here needs the same change at the same spot in
    // createFromParcel, or every later read takes the wrong bytes.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeParcelable writes the value's class name or a null marker, so a null amount reads
        // back as null; MonetaryValue's own writeToParcel supplies the contents.
        out.writeParcelable(balanceAmount, flags)
        // writeString also accepts null, which readString returns as null.
        out.writeString(bundleClosedAt)
        out.writeString(bundleDescriptor)
        out.writeParcelable(contributionAmount, flags)
        out.writeString(contributionTargetName)
        out.writeString(createdAt)
        out.writeParcelable(creditAppliedAmount, flags)
        out.writeParcelable(creditEarnedAmount, flags)
        out.writeString(deliveryConfirmationCode)
        out.writeParcelable(displayBalanceAmount, flags)
        out.writeString(locationExtendedAddress)
        out.writeString(locationLocality)
        out.writeString(locationName)
        out.writeString(locationPostalCode)
        out.writeString(locationRegion)
        out.writeString(locationStreetAddress)
        // writeValue tags the Long with its type, so null survives and readValue yields a Long or
        // null.
        out.writeValue(locationWebServiceId)
        // Written as 1 or 0; the reader treats any nonzero value as true.
        out.writeInt(if (isLoyaltyOnlyOrder) 1 else 0)
        out.writeString(merchantName)
        // Same tagged form as the location id.
        out.writeValue(merchantWebServiceId)
        out.writeString(receiptImageUrl)
        out.writeString(refundedAt)
        out.writeParcelable(requestedSpendAmount, flags)
        out.writeParcelable(requestedTotalAmount, flags)
        out.writeParcelable(spendAmount, flags)
        out.writeString(state)
        out.writeString(surveyUrl)
        out.writeParcelable(tipAmount, flags)
        out.writeParcelable(totalAmount, flags)
        out.writeString(transactedAt)
        out.writeString(uuid)
        out.writeString(supportPhone)
        out.writeString(supportEmail)
        // This is the last field written, so a field added after it must also be read last.
        out.writeInt(if (isManagedDelivery) 1 else 0)
    }

    class Creator : Parcelable.Creator<Order> {

        /**
         * Kotlin evaluates arguments in call-site order even when they are named, so the order of
         * these lines, not their names, must match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): Order {
            // Resolves the class names that writeParcelable and writeValue stored, such as
            // MonetaryValue's.
            val loader = Order::class.java.classLoader
            return Order(
                    balanceAmount = parcel.readParcelable(loader),
                    bundleClosedAt = parcel.readString(),
                    bundleDescriptor = parcel.readString(),
                    contributionAmount = parcel.readParcelable(loader),
                    contributionTargetName = parcel.readString(),
                    createdAt = parcel.readString(),
                    creditAppliedAmount = parcel.readParcelable(loader),
                    creditEarnedAmount = parcel.readParcelable(loader),
                    deliveryConfirmationCode = parcel.readString(),
                    displayBalanceAmount = parcel.readParcelable(loader),
                    locationExtendedAddress = parcel.readString(),
                    locationLocality = parcel.readString(),
                    locationName = parcel.readString(),
                    locationPostalCode = parcel.readString(),
                    locationRegion = parcel.readString(),
                    locationStreetAddress = parcel.readString(),
                    locationWebServiceId = parcel.readValue(loader) as Long?,
                    isLoyaltyOnlyOrder = parcel.readInt() != 0,
                    merchantName = parcel.readString(),
                    merchantWebServiceId = parcel.readValue(loader) as Long?,
                    receiptImageUrl = parcel.readString(),
                    refundedAt = parcel.readString(),
                    requestedSpendAmount = parcel.readParcelable(loader),
                    requestedTotalAmount = parcel.readParcelable(loader),
                    spendAmount = parcel.readParcelable(loader),
                    state = parcel.readString(),
                    surveyUrl = parcel.readString(),
                    tipAmount = parcel.readParcelable(loader),
                    totalAmount = parcel.readParcelable(loader),
                    transactedAt = parcel.readString(),
                    uuid = parcel.readString(),
                    supportPhone = parcel.readString(),
                    supportEmail = parcel.readString(),
                    isManagedDelivery = parcel.readInt() != 0)
        }

        /**
         * Returns an array of nulls of the requested size, for Parcel to fill when reading arrays
         * of orders.
         */
        override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = Creator()
    }
}
