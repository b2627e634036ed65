/*
 * Describes how an order reaches the customer (fulfillment type, address, ready time, curbside and
 * vehicle details) and copies it through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must keep the same field order. Each nullable field goes as an int
 * flag, 0 for null, or 1 followed by the value. VehicleDetails writes its own fields inline,
 * between the curbside flag and supportsCurbsidePickup.
 */
package com.meldelia.levelup.core.model.ixletra

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads "fulfillment_type" into _fulfillmentType and "curbside_pickup" into
 * curbsidePickupSelected.
 */
data class OrderConveyance @JvmOverloads constructor(

    val deliveryAddressId: Long?            = null,

    val desiredReadyTime: String?           = null,

    @SerializedName("fulfillment_type")
    private val _fulfillmentType: FulfillmentType?  = null,

    @SerializedName("curbside_pickup")
    val curbsidePickupSelected: Boolean?    = false,

    // Vehicle details
    val vehicleDetails: VehicleDetails?     = null,

    val supportsCurbsidePickup: Boolean     = false
) : Parcelable {

    /**
     * Callers never see null: a missing type reads as UNKNOWN. The raw nullable value is what gets
     * parceled, so null round-trips as null.
     */
    val fulfillmentType: FulfillmentType
        get() = _fulfillmentType ?: FulfillmentType.UNKNOWN

    /**
     * The different conveyances currently available.
     */
    enum class FulfillmentType {
        /** Delivery */
        DELIVERY,

        /** Pickup */
        PICKUP,

        /** Used when no fulfillment type is set */
        UNKNOWN
    }

    /**
     * Details of a vehicle.
     */
    data class VehicleDetails(
        val color: String   = "",

        val make: String    = "",

        val model: String   = ""
    ) : Serializable, Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(color)
            dest.writeString(make)
            dest.writeString(model)
        }

        class Creator : Parcelable.Creator<VehicleDetails> {

            /**
             * The !! throws on a null string slot, which writeToParcel never writes for these
             * non-null fields.
             */
            override fun createFromParcel(source: Parcel): VehicleDetails =
                VehicleDetails(
                    color = source.readString()!!,
                    make  = source.readString()!!,
                    model = source.readString()!!
                )

            override fun newArray(size: Int): Array<VehicleDetails?> = arrayOfNulls(size)
        }

        companion object {

            /** Creator to parcel up the [VehicleDetails] */
            @JvmField
            val CREATOR: Parcelable.Creator<VehicleDetails> = Creator()

        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, id 42 is written as 1 then 42L, and null as a lone 0.
        deliveryAddressId.let {
            if (null == it) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }

        dest.writeString(desiredReadyTime)

        // The enum travels by name, and valueOf throws if the name matches no constant.
        _fulfillmentType.let {
            if (null == it) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(it.name)
            }
        }

        // A present Boolean takes two ints, flag 1 then 1 or 0, so null, false and true stay
        // distinct.
        curbsidePickupSelected.let {
            if (null == it) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }

        vehicleDetails.let {
            if (null == it) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }

        // Non-null, so it is written without a presence flag.
        dest.writeInt(if (supportsCurbsidePickup) 1 else 0)
    }

    class Creator : Parcelable.Creator<OrderConveyance> {

        /**
         * Named arguments are evaluated in the order written, so each flag is read before its
         * value, matching writeToParcel.
         */
        override fun createFromParcel(source: Parcel): OrderConveyance =
            OrderConveyance(
                deliveryAddressId           = source.readInt().let { if (0 == it) null else source.readLong() },
                desiredReadyTime            = source.readString(),
                _fulfillmentType            = source.readInt().let { if (0 == it) null else FulfillmentType.valueOf(source.readString()!!) },
                curbsidePickupSelected      = source.readInt().let { if (0 == it) null else 0 != source.readInt() },
                vehicleDetails              = if (0 == source.readInt()) null else VehicleDetails.CREATOR.createFromParcel(source),
                supportsCurbsidePickup      = 0 != source.readInt()
            )

        override fun newArray(size: Int): Array<OrderConveyance?> = arrayOfNulls(size)
    }

    companion object {

        /** Creator to parcel up the [OrderConveyance] */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderConveyance> = Creator()

    }

}
