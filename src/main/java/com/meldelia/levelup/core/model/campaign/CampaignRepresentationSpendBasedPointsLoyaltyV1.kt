/*
 * Holds a spend-based points loyalty campaign's labels, progress period and point counts, reports
 * its representation type, and lets it travel through an Android Parcel. writeToParcel writes the
 * fields in declaration order, and Creator.createFromParcel reads them back in that same order, so
 * the two must change together.
 */
package com.meldelia.levelup.core.model.campaign

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed

@Keyed(key = "campaign")
data class CampaignRepresentationSpendBasedPointsLoyaltyV1(
        val description: String = "",
        val earnAmount: Int? = 0,
        val id: Long = 0,
        val pointLabelPlural: String,
        val pointLabelSingular: String,
        val pointsConversionLabel: String,
        val progressPeriodResetsAt: String?,
        val progressPeriodStartsAt: String?,
        val progressPointsCount: Long,
        val requiredPointsCount: Long,
        val title: String = ""
) : CampaignRepresentation {

    override val type: CampaignRepresentationType
        get() = CampaignRepresentationType.SPEND_BASED_POINTS_LOYALTY_V1

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(description)
            // A presence flag, followed by the value when there is one.
            writeInt(if (earnAmount == null) 0 else {
                // This call runs while the outer call's argument is being evaluated, so the flag 1
                // lands before the value: an earnAmount of 5 writes 1 then 5, and null writes only
                // 0.
                writeInt(1)
                earnAmount
            })
            writeLong(id)
            writeString(pointLabelPlural)
            writeString(pointLabelSingular)
            writeString(pointsConversionLabel)
            writeString(progressPeriodResetsAt)
            writeString(progressPeriodStartsAt)
            writeLong(progressPointsCount)
            writeLong(requiredPointsCount)
            writeString(title)
        }
    }

    class Creator : Parcelable.Creator<CampaignRepresentationSpendBasedPointsLoyaltyV1> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Arguments are positional and follow the write order. The earnAmount read first
            // consumes the flag, then reads a second int only when the flag is nonzero.
            CampaignRepresentationSpendBasedPointsLoyaltyV1(
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readLong(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readLong(),
                    readLong(),
                    readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CampaignRepresentationSpendBasedPointsLoyaltyV1?>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignRepresentationSpendBasedPointsLoyaltyV1> = Creator()

        /**
         * Derived from the same enum constant that the type property returns.
         */
        @JvmField
        val REPRESENTATION_KEY = CampaignRepresentationType.SPEND_BASED_POINTS_LOYALTY_V1.toString()
    }
}
