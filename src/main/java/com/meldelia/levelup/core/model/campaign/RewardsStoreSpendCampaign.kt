package com.meldelia.levelup.core.model.campaign

import android.os.Parcel
import android.os.Parcelable

import annotations.Keyed

/**
 * A spend-based campaign is one earned through spending while using the points loyalty model.
 */
@Keyed(key = "campaign")
data class RewardsStoreSpendCampaign(

  /** Campaign description, may contain HTML tags. */
  val description: String? = "",

  /** A conversion describing how many dollars / total earns, ex: "$1 = 5 PTS".  */
  val pointsConversionLabel: String = "",

  /** The campaign point label in plural form. */
  val pointLabelPlural: String = "",

  /** The campaign point label in singular form. */
  val pointLabelSingular: String = "",

  /**
   * The duration of the progress period, in days. This value is potentially `null`.
   *
   * This value will specify how long it takes for [progressPointsCount] to reset back to
   * 0.
   */
  val progressPeriodInDays : Int? = null,

  /**
   * The total number of points user has earned during the progress period. This value will reset
   * to 0 after [progressPeriodInDays].
   */
  val progressPointsCount: Int = 0,

  /**
   * Campaign title.
   */
  val title: String? = null

) : CampaignRepresentation {

  override val type: CampaignRepresentationType get() {
    return CampaignRepresentationType.REWARDS_STORE_SPEND_CAMPAIGN
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Fields are written by position, so this order must match createFromParcel exactly. Adding,
   * removing or reordering a write breaks reading.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(description)
    out.writeString(pointsConversionLabel)
    out.writeString(pointLabelPlural)
    out.writeString(pointLabelSingular)
    // A single 0 marks a missing period; otherwise 1 is followed by the value.
    if (progressPeriodInDays == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(progressPeriodInDays)
    }
    out.writeInt(progressPointsCount)
    out.writeString(title)
  }

  class Creator : Parcelable.Creator<RewardsStoreSpendCampaign> {

    override fun createFromParcel(source: Parcel): RewardsStoreSpendCampaign {
      // Reads follow writeToParcel's order. For the period, the flag int is read first, and the
      // value is read only when the flag is nonzero, which consumes the extra int written for a
      // non-null value.
      return RewardsStoreSpendCampaign(
          description = source.readString(),
          pointsConversionLabel = source.readString(),
          pointLabelPlural = source.readString(),
          pointLabelSingular = source.readString(),
          progressPeriodInDays = if (source.readInt() == 0) null else source.readInt(),
          progressPointsCount = source.readInt(),
          title = source.readString()
      )
    }

    override fun newArray(size: Int): Array<RewardsStoreSpendCampaign?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * REPRESENTATION_KEY follows CampaignRepresentationType's string form, so changing that also
   * changes the JSON key.
   */
  companion object {

    /**
     * A string describing this campaign, used in JSON.
     */
    @JvmField
    val REPRESENTATION_KEY: String = CampaignRepresentationType.REWARDS_STORE_SPEND_CAMPAIGN.toString()

    @JvmField
    val CREATOR: Parcelable.Creator<RewardsStoreSpendCampaign> = Creator()
  }
}
