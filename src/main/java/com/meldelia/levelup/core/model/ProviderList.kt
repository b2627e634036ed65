package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A [ProviderList] entry of a [Provider].
 *
 * @property[acquisitionId] The acquisition ID.
 * @property[id]            The ID of this entry.
 * @property[checkboxCopy]  The copy for use in a checkbox.
 * @property[termsUrl]      A URL of the terms.
 * @property[defaultState]  Whether this entry is selected by default or not.
 */
data class ProviderList(
    val acquisitionId: String,
    val id: String,
    val checkboxCopy: String,
    val termsUrl: String,
    val defaultState: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flag: Int) = with(out) {
        writeString(acquisitionId)
        writeString(id)
        writeString(checkboxCopy)
        writeString(termsUrl)
        // compareTo(false) yields 1 for true and 0 for false; createFromParcel maps any non-zero
        // int back to true.
        writeInt((defaultState).compareTo(false))
    }

    class Creator : Parcelable.Creator<ProviderList> {

        override fun createFromParcel(inParcel: Parcel): ProviderList {
            // Reads must follow writeToParcel's order exactly, since the four strings carry no
            // labels in the parcel and would silently swap.
            return ProviderList(
                acquisitionId = inParcel.readString(),
                id = inParcel.readString(),
                checkboxCopy = inParcel.readString(),
                termsUrl = inParcel.readString(),
                defaultState = inParcel.readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ProviderList>(size)
    }

    companion object {

        @Suppress("unused")
        @field:JvmField val CREATOR: Parcelable.Creator<ProviderList> = Creator()
    }
}
