/*
 * Carries one scan string between Android components by writing it to a Parcel in writeToParcel
 * and rebuilding it through CREATOR.
 */
package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Describes information needed to perform a scan.
 */
data class Scan(
    public val data: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(data)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Scan> = object : Parcelable.Creator<Scan> {
            override fun createFromParcel(parcel: Parcel): Scan {
                // A null string in the parcel throws NullPointerException here, because data is
                // non-null.
                return Scan(data = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Scan?> {
                return arrayOfNulls(size)
            }
        }

    }

}
