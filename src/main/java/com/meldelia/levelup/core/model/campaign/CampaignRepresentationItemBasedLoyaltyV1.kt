package com.meldelia.levelup.core.model.campaign

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed

/**
 * Item-based loyalty campaign representation.
 *
 * @property progressItemCount Current progress item count.
 * @property requiredItemCount Required item count.
 * @property requiredItemPlural Required item plural.
 * @property requiredItemSingular Required item singular.
 * @property requiredProgressToMaintainStatus Required progress to maintain status.
 * @property rewardArticle Reward article.
 * @property rewardTitle Reward Title.
 */
@Keyed(key = "campaign")
data class CampaignRepresentationItemBasedLoyaltyV1(
    val progressItemCount: Int = 0,
    val requiredItemCount: Int = 0,
    val requiredItemPlural: String = "",
    val requiredItemSingular: String = "",
    val requiredProgressToMaintainStatus: Int? = null,
    val rewardArticle: String? = null,
    val rewardTitle: String? = null
) : CampaignRepresentation {

    override val type: CampaignRepresentationType
        get() = CampaignRepresentationType.ITEM_BASED_LOYALTY_V1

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
        // Fields are written in constructor order. createFromParcel reads them back by position,
        // so any reorder, insertion or type change here must be mirrored there, or every later
        // field is misread.
        out.writeInt(this.progressItemCount)
        out.writeInt(this.requiredItemCount)
        out.writeString(this.requiredItemPlural)
        out.writeString(this.requiredItemSingular)
        // A presence flag precedes the optional value.
        val requiredProgressToMaintainStatus = this.requiredProgressToMaintainStatus
        if (requiredProgressToMaintainStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(requiredProgressToMaintainStatus)
        }
        out.writeString(this.rewardArticle)
        out.writeString(this.rewardTitle)
    }

    companion object {
        /**
         * The key of this representation, taken from [CampaignRepresentationType.ITEM_BASED_LOYALTY_V1].
         */
        @JvmField
        val REPRESENTATION_KEY: String = CampaignRepresentationType.ITEM_BASED_LOYALTY_V1.toString()

        /**
         * [Parcelable.Creator]
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignRepresentationItemBasedLoyaltyV1> = Creator()
    }

    class Creator : Parcelable.Creator<CampaignRepresentationItemBasedLoyaltyV1> {

        /**
         * [Parcelable.Creator.createFromParcel]
         *
         * @param source [Parcel] to build from.
         * @return [CampaignRepresentationItemBasedLoyaltyV1]
         */
        override fun createFromParcel(source: Parcel): CampaignRepresentationItemBasedLoyaltyV1 {
            // Kotlin evaluates arguments left to right, so these reads use the parcel in the same
            // order writeToParcel wrote it. A zero flag gives null without reading a value, and
            // any other flag reads one more Int.
            return CampaignRepresentationItemBasedLoyaltyV1(
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString()
            )
        }

        /**
         * [Parcelable.Creator.newArray]
         *
         * @param size New array to size.
         */
        override fun newArray(size: Int): Array<CampaignRepresentationItemBasedLoyaltyV1?> {
            return arrayOfNulls(size)
        }
    }
}
