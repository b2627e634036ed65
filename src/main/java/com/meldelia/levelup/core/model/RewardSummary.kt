package com.meldelia.levelup.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Summary information for rewards.
 *
 * @property creditAmount A summary of the reward balance available for crediting.
 * @property rewardCount The number of rewards the user has.
 * @property usableAsCreditRewardCount The number of rewards that are usable as credit.
 */
data class RewardSummary(
    public val creditAmount: MonetaryValue = MonetaryValue(),
    public val rewardCount: Int = 0,
    public val usableAsCreditRewardCount: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // MonetaryValue writes its own fields first, so CREATOR must read it back with
        // MonetaryValue.CREATOR before the two ints, in this exact order.
        creditAmount.writeToParcel(out, flags)
        out.writeInt(rewardCount)
        out.writeInt(usableAsCreditRewardCount)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RewardSummary> = object : Parcelable.Creator<RewardSummary> {
            override fun createFromParcel(parcel: Parcel): RewardSummary {
                // Named arguments are evaluated in the order written here, which matches the write
                // order: credit amount, then reward count, then usable count.
                return RewardSummary(
                    creditAmount = MonetaryValue.CREATOR.createFromParcel(parcel),
                    rewardCount = parcel.readInt(),
                    usableAsCreditRewardCount = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<RewardSummary?> {
                return arrayOfNulls(size)
            }
        }

    }

}
