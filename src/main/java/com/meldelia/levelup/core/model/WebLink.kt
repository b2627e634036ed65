/*
 * Parcels a WebLink as title, type id and URL in that order, and the Creator reads them back by
 * position into the constructor.
 */
package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A titled link shown for a location (menu, website, social pages…).
 */
data class WebLink(
        val title: String? = null,
        val webLinkTypeId: Long = 0L,
        val webUrl: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeLong(webLinkTypeId)
        out.writeString(webUrl)
    }

    class Creator : Parcelable.Creator<WebLink> {

        override fun createFromParcel(parcel: Parcel): WebLink =
                WebLink(parcel.readString(), parcel.readLong(), parcel.readString())

        override fun newArray(size: Int): Array<WebLink?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebLink> = Creator()
    }
}
