package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Contains information about the courier of a delivery, where applicable.
 */
data class DeliveryCourier
/**
 * Constructs a [DeliveryCourier].
 */
(
        /**
         * @return the current latitude of the courier, or `null` if the courier does not yet have a
         * current location.
         */
        val latitude: Double? = null,
        /**
         * @return the current longitude of the courier, or `null` if the courier does not yet have a
         * current location.
         */
        val longitude: Double? = null,
        /**
         * @return the name of the courier, or `null` if not supplied.
         */
        @SerializedName("name")
        val courierName: String? = null,
        /**
         * @return URL of the courier's photograph, or `null` if not supplied.
         */
        @SerializedName("photo_url")
        val photoUrl: String? = null,
        /**
         * @return the vehicle description, or `null` if not supplied.
         */
        @SerializedName("vehicle_description")
        val vehicleDescription: String? = null,
        /**
         * @return the type of the courier's vehicle, or `null` if not supplied.
         */
        @SerializedName("vehicle_type")
        val vehicleType: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Both this order and each presence flag must match createFromParcel, which reads the parcel
    // sequentially.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Latitude and longitude each get their own 0/1 flag, so either can be null independently.
        // For example, both null writes two ints of 0 and no doubles; both set writes 1, latitude,
        // 1, longitude.
        val ld = latitude
        if (null == ld)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(ld)
        }
        val md = longitude
        if (null == md)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(md)
        }
        out.writeString(courierName)
        out.writeString(photoUrl)
        out.writeString(vehicleDescription)
        out.writeString(vehicleType)
    }

    companion object CREATOR : Parcelable.Creator<DeliveryCourier> {
        /**
         * Each flag is read just before its double because named arguments are evaluated in the
         * order written, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): DeliveryCourier {
            return DeliveryCourier(
                    latitude = if (0 == parcel.readInt()) null else parcel.readDouble(),
                    longitude = if (0 == parcel.readInt()) null else parcel.readDouble(),
                    courierName = parcel.readString(),
                    photoUrl = parcel.readString(),
                    vehicleDescription = parcel.readString(),
                    vehicleType = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeliveryCourier?> {
            return arrayOfNulls(size)
        }
    }
}
