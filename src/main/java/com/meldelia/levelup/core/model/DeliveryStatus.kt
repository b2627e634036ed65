package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed
import com.google.gson.annotations.SerializedName

/**
 * Indicates the delivery status of an order.
 */
@Keyed
data class DeliveryStatus
/**
 * Constructs a [DeliveryStatus].
 */
(
        /**
         * @return information about the courier that is delivering the order, if applicable.
         */
        val courier: DeliveryCourier? = null,
        /**
         * @return the estimated dropoff time.
         */
        @SerializedName("estimated_dropoff_at")
        val dropoffTime: String? = null,
        /**
         * @return the estimated pickup time.
         */
        @SerializedName("estimated_pickup_at")
        val pickupTime: String? = null,
        /**
         * @return the [DeliveryState] of the order.
         */
        val state: DeliveryState = DeliveryState.ANTICIPATED
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val courier = courier
        if (null == courier)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // The courier is written inline with its own writeToParcel, so no class name goes into
            // the parcel; the reader must call DeliveryCourier.CREATOR directly after the flag.
            courier.writeToParcel(out, flags)
        }
        out.writeString(dropoffTime)
        out.writeString(pickupTime)
        // State travels as its enum name; reading uses valueOf, which throws for a name not
        // declared in DeliveryState.
        out.writeString(state.name)
    }

    companion object CREATOR : Parcelable.Creator<DeliveryStatus> {
        override fun createFromParcel(parcel: Parcel): DeliveryStatus {
            // Arguments are evaluated in the order written, so the nested courier is read fully
            // before the two time strings.
            return DeliveryStatus(
                    courier = if (0 == parcel.readInt()) null else DeliveryCourier.CREATOR.createFromParcel(parcel),
                    dropoffTime = parcel.readString(),
                    pickupTime = parcel.readString(),
                    state = DeliveryState.valueOf(parcel.readString())
            )
        }

        override fun newArray(size: Int): Array<DeliveryStatus?> {
            return arrayOfNulls(size)
        }
    }
}
