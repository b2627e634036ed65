package com.meldelia.levelup.core.model.campaign

import android.os.Parcel
import android.os.Parcelable

import com.meldelia.levelup.core.model.MonetaryValue

/** Representation of the progress towards a defined visit-based reward.  */
data class VisitBasedLoyaltyV1 constructor(

  /** The amount the user earns upon reaching the required visit count.  */
  val earnAmount: MonetaryValue = MonetaryValue(),

  /** How many qualifying visits the user has made so far.  */
  val progressVisitCount: Long = 0,

  /**
   * The amount the user needs to spend in order to qualify for this campaign.
   */
  val qualifyingOrderSpendAmount: MonetaryValue = MonetaryValue(),

  /** The number of visits required to achieve earn amount.  */
  val requiredVisitCount: Long = 0

) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * This order must match createFromParcel. The counts are written as longs and read back with
   * readLong.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeParcelable(this.earnAmount, flags)
    dest.writeLong(this.progressVisitCount)
    dest.writeParcelable(this.qualifyingOrderSpendAmount, flags)
    dest.writeLong(this.requiredVisitCount)
  }

  class Creator : Parcelable.Creator<VisitBasedLoyaltyV1> {
    /**
     * Reads follow writeToParcel's order. The class loader resolves MonetaryValue, and the
     * non-null assertions hold because non-null fields never write null.
     */
    override fun createFromParcel(source: Parcel): VisitBasedLoyaltyV1 {
      return VisitBasedLoyaltyV1(
          earnAmount = source.readParcelable(VisitBasedLoyaltyV1::class.java.classLoader)!!,
          progressVisitCount = source.readLong(),
          qualifyingOrderSpendAmount = source.readParcelable(VisitBasedLoyaltyV1::class.java.classLoader)!!,
          requiredVisitCount = source.readLong()
      )
    }

    override fun newArray(size: Int): Array<VisitBasedLoyaltyV1?> {
      return arrayOfNulls(size)
    }
  }

  companion object {

    /** The identifier for visit-based loyalty v1 JSON blobs.  */
    const val REPRESENTATION_KEY = "visit_based_loyalty_v1"

    /**
     * Android looks up this static CREATOR field when unparceling.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<VisitBasedLoyaltyV1> = Creator()
  }
}
