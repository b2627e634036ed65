/*
 * Holds a user's progress figures for one campaign and copies them through a Parcel. writeToParcel
 * writes the long id, the double percentage and four ints in declaration order, and
 * Creator.createFromParcel reads the same types in that order.
 */
package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents the state of a User for a Campaign.
 */
data class UserState (
    val campaignId: Long = 0,
    val currentCyclePercentComplete: Double = 0.0,
    val currentCycleVisitNumber: Int = 0,
    val numQualifiedVisits: Int = 0,
    val numVisitsFromNextReward: Int = 0,
    val visitNumberOfNextReward: Int = 0
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(campaignId)
    out.writeDouble(currentCyclePercentComplete)
    out.writeInt(currentCycleVisitNumber)
    out.writeInt(numQualifiedVisits)
    out.writeInt(numVisitsFromNextReward)
    out.writeInt(visitNumberOfNextReward)
  }

  class Creator : Parcelable.Creator<UserState> {
    override fun createFromParcel(`in`: Parcel): UserState {
      // Arguments are positional because a Parcel stores no field names, so each read must match
      // the type written at the same position.
      return UserState(
          `in`.readLong(),
          `in`.readDouble(),
          `in`.readInt(),
          `in`.readInt(),
          `in`.readInt(),
          `in`.readInt())
    }

    override fun newArray(size: Int): Array<UserState?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * CREATOR static field to use when Parcelling the [com.meldelia.levelup.core.model.UserState] object.
     */
    @JvmField val CREATOR: Parcelable.Creator<UserState> = Creator()
  }
}
