package com.meldelia.levelup.core.model.campaign

import android.os.Parcel
import android.os.Parcelable

import com.meldelia.levelup.core.model.MonetaryValue

import dates.DateUtils

import java.text.ParseException
import java.util.Date

/** Representation of the progress towards a defined spend-based reward.  */
data class SpendBasedLoyaltyV1 constructor(

  /** Monetary value the user gets credited upon reaching the goal.  */
  val earnAmount: MonetaryValue = MonetaryValue(),

  /** Absolute progress toward the goal so far.  */
  val progressAmount: MonetaryValue = MonetaryValue(),

  /** The end of the progress period represented in this such that our progress resets.  */
  val progressPeriodResetsAt: String? = null,

  /** Start of the progress period, indicating what triggered this period.  */
  val progressPeriodStartsAt: String? = null,

  /** Absolute amount that the user must reach within the specified period.  */
  val requiredSpendAmount: MonetaryValue = MonetaryValue()

) : Parcelable {

  /**
   * Returns the time of the period reset [progressPeriodResetsAt] as a [Date].
   *
   * @throws IllegalStateException if there's an issue parsing the date.
   */
  val progressPeriodResetDate: Date?
    get() {
      // A missing reset time yields null rather than a parse error.
      if (progressPeriodResetsAt == null) {
        return null
      }

      // The string is parsed again on every access. A ParseException is wrapped as
      // IllegalStateException, so callers must catch that unchecked type instead.
      try {
        return DateUtils.parse(progressPeriodResetsAt)
      } catch (e: ParseException) {
        throw IllegalStateException("Error parsing reset date of status.", e)
      }
    }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * This order must match createFromParcel. Each MonetaryValue goes through writeParcelable, which
   * records its class so it can be rebuilt on read.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeParcelable(this.earnAmount, flags)
    dest.writeParcelable(this.progressAmount, flags)
    dest.writeString(this.progressPeriodResetsAt)
    dest.writeString(this.progressPeriodStartsAt)
    dest.writeParcelable(this.requiredSpendAmount, flags)
  }

  class Creator : Parcelable.Creator<SpendBasedLoyaltyV1> {

    /**
     * This class's loader lets MonetaryValue's class be resolved. The non-null assertions hold
     * because these fields are non-null and so are never written as null.
     */
    override fun createFromParcel(source: Parcel): SpendBasedLoyaltyV1 {
      return SpendBasedLoyaltyV1(
          earnAmount = source.readParcelable(SpendBasedLoyaltyV1::class.java.classLoader)!!,
          progressAmount = source.readParcelable(SpendBasedLoyaltyV1::class.java.classLoader)!!,
          progressPeriodResetsAt = source.readString(),
          progressPeriodStartsAt = source.readString(),
          requiredSpendAmount = source.readParcelable(SpendBasedLoyaltyV1::class.java.classLoader)!!
      )
    }

    override fun newArray(size: Int): Array<SpendBasedLoyaltyV1?> {
      return arrayOfNulls(size)
    }
  }

  companion object {

    /** The identifier for spend-based loyalty v1 JSON blobs.  */
    const val REPRESENTATION_KEY = "spend_based_loyalty_v1"

    @JvmField
    val CREATOR: Parcelable.Creator<SpendBasedLoyaltyV1> = Creator()
  }
}
