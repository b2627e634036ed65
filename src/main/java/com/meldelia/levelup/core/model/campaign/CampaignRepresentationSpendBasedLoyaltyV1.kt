package com.meldelia.levelup.core.model.campaign

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed
import com.meldelia.levelup.core.model.MonetaryValue

/**
 * The campaign loyalty status data, specific to the spend/dollar based campaigns.
 *
 * @param earnAmount The earn amount.
 * @param id The ID of the loyalty.
 * @param progressAmount The progress amount.
 * @param progressPeriodResetsAt The date & time that the progress period resets at.
 * @param progressPeriodStartsAt The date & time that the progress period starts at.
 * @param requiredProgressToMaintainStatus The required progress to maintain status.
 * @param requiredSpendAmount The required spend amount.
 */
@Keyed(key = "campaign")
data class CampaignRepresentationSpendBasedLoyaltyV1(
        val earnAmount: MonetaryValue = MonetaryValue(),
        val id: Long = 0L,
        val progressAmount: MonetaryValue = MonetaryValue(),
        val progressPeriodResetsAt: String? = "",
        val progressPeriodStartsAt: String? = "",
        val requiredProgressToMaintainStatus: Int? = null,
        val requiredSpendAmount: MonetaryValue = MonetaryValue()
) : CampaignRepresentation {

    override val type: CampaignRepresentationType
        get() = CampaignRepresentationType.SPEND_BASED_LOYALTY_V1

    /**
     * [Parcelable.describeContents]
     */
    override fun describeContents(): Int {
        // Zero, because no file descriptors are written into the parcel.
        return 0
    }

    /**
     * [Parcelable.writeToParcel]
     *
     * @param out [Parcel]
     * @param flags Additional flags
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Order and widths must match createFromParcel. Each MonetaryValue writes its own layout
        // inline and id takes a Long slot, so a reorder shifts every later read.
        earnAmount.writeToParcel(out, flags)
        out.writeLong(id)
        progressAmount.writeToParcel(out, flags)
        // Either string may be null. writeString records the null and readString returns it, so
        // null survives the round trip.
        out.writeString(progressPeriodResetsAt)
        out.writeString(progressPeriodStartsAt)
        // A presence flag precedes the optional value.
        val requiredProgressToMaintainStatus = this.requiredProgressToMaintainStatus
        // When reading, a zero flag skips the value and any other flag reads one Int.
        if (requiredProgressToMaintainStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(requiredProgressToMaintainStatus)
        }
        requiredSpendAmount.writeToParcel(out, flags)
    }

    companion object {
        /**
         * The key of this representation, taken from [CampaignRepresentationType.SPEND_BASED_LOYALTY_V1].
         */
        @JvmField
        val REPRESENTATION_KEY: String = CampaignRepresentationType.SPEND_BASED_LOYALTY_V1.toString()
        /**
         * [Parcelable.Creator]
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignRepresentationSpendBasedLoyaltyV1> = Creator()
    }

    class Creator : Parcelable.Creator<CampaignRepresentationSpendBasedLoyaltyV1> {

        /**
         * [Parcelable.Creator.createFromParcel]
         *
         * @param source [Parcel] to build from.
         * @return [CampaignRepresentationSpendBasedLoyaltyV1]
         */
        override fun createFromParcel(source: Parcel): CampaignRepresentationSpendBasedLoyaltyV1 {
            // Arguments evaluate left to right, so the reads follow the write order.
            // MonetaryValue.CREATOR must read exactly what MonetaryValue.writeToParcel wrote.
            return CampaignRepresentationSpendBasedLoyaltyV1(
                    MonetaryValue.CREATOR.createFromParcel(source),
                    source.readLong(),
                    MonetaryValue.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    MonetaryValue.CREATOR.createFromParcel(source)
            )
        }

        /**
         * [Parcelable.Creator.newArray]
         *
         * @param size New array to size.
         */
        override fun newArray(size: Int): Array<CampaignRepresentationSpendBasedLoyaltyV1?> {
            return arrayOfNulls(size)
        }
    }
}
