/*
 * Holds six optional strings bounding a time range by time of day, day of week and date, read from
 * JSON under snake_case keys via Gson, and moves them through an Android Parcel. A Parcel carries
 * no field names, so the write and read orders must match.
 */
package com.meldelia.levelup.core.model.ixletra

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * This is a container to hold a time range
 */
data class Timescope(
    @SerializedName("time_of_day_ends_at") val endTime: String? = null,

    @SerializedName("time_of_day_starts_at") val startTime: String? = null,

    @SerializedName("day_of_week_ends_at") val endDay: String? = null,

    @SerializedName("day_of_week_starts_at") val startDay: String? = null,

    @SerializedName("date_ends_at") val endDate: String? = null,

    @SerializedName("date_starts_at") val startDate: String? = null
) : Parcelable {

    /**
     * Each pair is written end first, then start; createFromParcel passes its six reads by
     * position, and the constructor's parameter order matches this sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(endTime)
        out.writeString(startTime)
        out.writeString(endDay)
        out.writeString(startDay)
        out.writeString(endDate)
        out.writeString(startDate)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Timescope> {
        /**
         * Any read may be null, which every property accepts, so a scope with only startDate set
         * comes back with the other five null.
         */
        override fun createFromParcel(parcel: Parcel): Timescope {
            return Timescope(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Timescope?> {
            return arrayOfNulls(size)
        }
    }
}
