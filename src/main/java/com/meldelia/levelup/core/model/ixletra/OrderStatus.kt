/*
 * Holds an order's URL, state and uuid, and copies them through an Android Parcel in a fixed
 * order: URL, state flag with name, then uuid.
 */
package com.meldelia.levelup.core.model.ixletra

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed

@Keyed(key = "order")
data class OrderStatus (
    val orderUrl: String    = "",

    val state: State?     = null,

    val uuid: String        = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderUrl)
        // A null state is a lone 0. Otherwise 1 and the constant's name are written, and
        // State.valueOf turns that name back.
        state.let {
            if (null == it) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(it.name)
            }
        }
        dest.writeString(uuid)
    }

    class Creator : Parcelable.Creator<OrderStatus> {
        /**
         * The !! on orderUrl and uuid relies on writeToParcel only writing those non-null strings.
         */
        override fun createFromParcel(source: Parcel): OrderStatus =
            OrderStatus(
                orderUrl    = source.readString()!!,
                state       = source.readInt().let { if (0 == it) null else State.valueOf(source.readString()!!) },
                uuid        = source.readString()!!
            )

        override fun newArray(size: Int): Array<OrderStatus?> = arrayOfNulls(size)
    }

    companion object {

        /** Creator to parcel up the [OrderStatus] */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderStatus> = Creator()

    }

}
