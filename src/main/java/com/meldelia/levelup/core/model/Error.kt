package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed

/**
 * Represents a single error returned by the service.
 */
@Keyed
data class Error
/**
 * Constructs an [Error].
 */
(
        /**
         * @return a **code** that you can use programmatically to handle common errors.
         */
        val code: String? = null,
        /**
         * A description of the error.
         */
        val message: String = "",
        /**
         * @return The object type where the error occurred.
         */
        val `object`: String? = null,
        /**
         * @return which property on the object caused this error.
         */
        val property: String? = null
) : Parcelable {

    // No file descriptors are written, so no content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    // Four strings, any of which may be null, are written in this fixed order; createFromParcel
    // reads them back in the same order.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(message)
        out.writeString(`object`)
        out.writeString(property)
    }

    companion object CREATOR : Parcelable.Creator<Error> {
        override fun createFromParcel(parcel: Parcel): Error {
            return Error(
                    code = parcel.readString(),
                    message = parcel.readString(),
                    `object` = parcel.readString(),
                    property = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Error?> {
            return arrayOfNulls(size)
        }
    }
}
