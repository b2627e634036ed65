/*
 * Holds a visit-based loyalty campaign's earn amount, visit progress and period bounds, and moves
 * them to and from an Android Parcel. writeToParcel writes fields in a fixed order, and the nested
 * Creator reads them back in that same order, so the two must change together. Money amounts are
 * handled by MonetaryValue's own parcel code.
 */
package com.meldelia.levelup.core.model.campaign

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed
import com.meldelia.levelup.core.model.MonetaryValue

@Keyed(key = "campaign")
data class CampaignRepresentationVisitBasedLoyaltyV1(

    // region Attributes

    val earnAmount: MonetaryValue = MonetaryValue(),
    val id: Long = 0L,
    val progressVisitCount: Int = 0,
    val qualifyingOrderSpendAmount: MonetaryValue = MonetaryValue(),
    val progressPeriodResetsAt: String? = "",
    val progressPeriodStartsAt: String? = "",
    val requiredProgressToMaintainStatus: Int? = null,
    val requiredVisitCount: Int = 0

    // endregion Attributes

) : CampaignRepresentation {

    // region Superclass Methods

    override val type: CampaignRepresentationType get() {
        // Fixed for this class, so it always matches REPRESENTATION_KEY below.
        return CampaignRepresentationType.VISIT_BASED_LOYALTY_V1
    }

    @Override
    override fun describeContents(): Int {
        return 0
    }

    @Override
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order is the wire format; reordering a write without the matching read misaligns
        // every later field.
        earnAmount.writeToParcel(dest, flags)
        dest.writeLong(id)
        dest.writeInt(progressVisitCount)
        qualifyingOrderSpendAmount.writeToParcel(dest, flags)
        // writeString accepts null and readString returns it, so a null period bound round-trips
        // as null rather than the "" default.
        dest.writeString(progressPeriodResetsAt)
        dest.writeString(progressPeriodStartsAt)
        // A null status is written as a single 0; otherwise a 1 marker precedes the value.
        if (requiredProgressToMaintainStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(requiredProgressToMaintainStatus)
        }
        dest.writeInt(requiredVisitCount)
    }

    // endregion Superclass Methods

    /**
     * Unmarshals this type from a [Parcel].
     */
    class Creator : Parcelable.Creator<CampaignRepresentationVisitBasedLoyaltyV1> {
        @Override
        override fun createFromParcel(source: Parcel): CampaignRepresentationVisitBasedLoyaltyV1 {
            // Reads mirror writeToParcel; for the status, a leading 0 yields null, while a stream
            // of 1 then 5 yields 5, and the following int becomes requiredVisitCount.
            return CampaignRepresentationVisitBasedLoyaltyV1(
                earnAmount = MonetaryValue.CREATOR.createFromParcel(source),
                id = source.readLong(),
                progressVisitCount = source.readInt(),
                qualifyingOrderSpendAmount = MonetaryValue.CREATOR.createFromParcel(source),
                progressPeriodResetsAt = source.readString(),
                progressPeriodStartsAt = source.readString(),
                requiredProgressToMaintainStatus =
                    if (source.readInt() == 0) null else source.readInt(),
                requiredVisitCount = source.readInt()
            )
        }

        @Override
        override fun newArray(size: Int): Array<CampaignRepresentationVisitBasedLoyaltyV1?> {
            // Each slot starts null, as Parcelable.Creator expects of newArray.
            return arrayOfNulls(size)
        }
    }

    companion object {

        /** The key of this representation type. */
        @JvmField
        val REPRESENTATION_KEY: String = CampaignRepresentationType.VISIT_BASED_LOYALTY_V1.toString()

        /**
         * Provides the creator to unmarshal this type from a [Parcel].
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignRepresentationVisitBasedLoyaltyV1> = Creator()
    }
}
