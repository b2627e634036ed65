package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A [Provider] with its list of [ProviderList] entries.
 *
 * @property[id]   The provider's ID.
 * @property[list] The list of acquisitions for this provider. Empty by default.
 */
data class Provider(
    val id: String,
    val list: List<ProviderList> = emptyList()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)

        // The size is written first so the list can be read back.
        writeInt(list.size)
        for (p in list) {
            p.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<Provider> {

        override fun createFromParcel(inParcel: Parcel): Provider {
            // Read order must mirror writeToParcel: id, then the entry count, then each entry.
            val id = inParcel.readString()
            val size = inParcel.readInt()
            return Provider(id,
                ArrayList<ProviderList>(size).apply {
                    // Each entry is decoded by ProviderList's own creator from the same parcel; a
                    // count of 0 yields an empty list.
                    repeat(size) {
                        add(ProviderList.CREATOR.createFromParcel(inParcel))
                    }
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Provider>(size)
    }

    companion object {

        @Suppress("unused")
        @field:JvmField val CREATOR: Parcelable.Creator<Provider> = Creator()
    }
}
