/*
 * Carries one delivery status URL between Android components as a Parcelable; writeToParcel writes
 * the URL and CREATOR reads it back in the same order.
 */
package com.meldelia.levelup.core.model.deliveryreplay

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds the URL used to replay the status of a delivery.
 */
data class DeliveryReplayer(val deliveryStatusUrl: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
            dest: Parcel,
            flags: Int) {
        dest.writeString(deliveryStatusUrl)
    }

    companion object {
        @JvmField val CREATOR =
                object : Parcelable.Creator<DeliveryReplayer> {
                    override fun createFromParcel(
                            source: Parcel): DeliveryReplayer =
                            DeliveryReplayer(
                                    source.readString()!!)

                    override fun newArray(size: Int): Array<DeliveryReplayer?> =
                            arrayOfNulls(size)
                }
    }
}
