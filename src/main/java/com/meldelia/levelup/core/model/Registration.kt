/*
 * Registration details for an app, read from JSON by Gson and passable as a Parcel. Gson fills
 * isFacebook from the "facebook" key.
 */
package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import annotations.Keyed

/**
 * Model class for `Registration` objects.
 */
@Keyed
public data class Registration(
        public val appName: String = "",
        public val description: String? = null,
        @SerializedName(value = "facebook")
        public val isFacebook: Boolean = false) : Parcelable {

    public override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appName)
        dest.writeString(description)
        // The flag is written as 1 or 0 after appName and description. The reader treats any
        // nonzero int as true.
        dest.writeInt(if (isFacebook) 1 else 0)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Registration> = object : Parcelable.Creator<Registration> {

            override fun createFromParcel(source: Parcel): Registration {
                return Registration(source.readString()!!,
                        source.readString(),
                        source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Registration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
