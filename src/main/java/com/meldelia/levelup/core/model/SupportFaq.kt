/*
 * Holds a support FAQ question and its destination string, and classifies the destination into a
 * DestinationType each time it is read. writeToParcel writes question before destination, and
 * CREATOR reads them back in that same order.
 */
package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable
import android.util.Patterns

/**
 * Describes information needed to display a support FAQ.
 */
data class SupportFaq(
    public val question: String = "",
    public val destination: String = ""
) : Parcelable {

    /**
     * Describes the destination type for a support FAQ.
     */
    enum class DestinationType {
        LEVELUP,
        URL,
        EMAIL,
        MISSED_POINTS
    }

    /**
     * Recomputed on every access rather than stored. The checks run top to bottom, so a
     * destination that matches both the web URL and email patterns is URL. Anything matching
     * neither pattern and not equal to MISSED_POINTS falls back to LEVELUP.
     */
    public val destinationType: DestinationType
        get() = when {
            Patterns.WEB_URL.matcher(destination).matches() -> DestinationType.URL
            Patterns.EMAIL_ADDRESS.matcher(destination).matches() -> DestinationType.EMAIL
            destination == MISSED_POINTS -> DestinationType.MISSED_POINTS
            else -> DestinationType.LEVELUP
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(question)
        out.writeString(destination)
    }

    companion object {

        private const val MISSED_POINTS = "missed_points"

        @JvmField
        val CREATOR: Parcelable.Creator<SupportFaq> = object : Parcelable.Creator<SupportFaq> {
            override fun createFromParcel(parcel: Parcel): SupportFaq {
                // Positional arguments follow the write order, question then destination; a null
                // read for either throws NullPointerException.
                return SupportFaq(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SupportFaq?> {
                return arrayOfNulls(size)
            }
        }

    }

}
