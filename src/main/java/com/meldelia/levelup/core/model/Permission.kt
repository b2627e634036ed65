package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A permission with a human-readable description and a key name.
 *
 * @property[description] The description of this permission.
 * @property[keyname] The key name of this permission.
 */
data class Permission(
    val description: String = "",
    val keyname: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Written in the order createFromParcel reads them; reordering either side swaps description
     * and keyname.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(description)
        writeString(keyname)
    }

    class Creator : Parcelable.Creator<Permission> {

        override fun createFromParcel(inParcel: Parcel) = Permission(
            description = inParcel.readString(),
            keyname = inParcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Permission>(size)
    }

    companion object {

        /**
         * Android finds this static field by the name CREATOR, hence JvmField.
         */
        @Suppress("unused")
        @field:JvmField val CREATOR: Parcelable.Creator<Permission> = Creator()
    }
}
