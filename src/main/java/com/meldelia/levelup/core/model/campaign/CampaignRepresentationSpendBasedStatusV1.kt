/*
 * Holds a spend-based status campaign representation and converts it to and from an Android
 * Parcel. writeToParcel writes each field in a fixed order, putting an int marker (0 or 1) before
 * each nullable object or Int and an int count before the goal list. The companion CREATOR reads
 * the values back in exactly that order, so any change on one side must be matched on the other.
 * SpendBasedGoal uses the same scheme, and the outer code calls its writeToParcel and CREATOR for
 * the baseline goal and for each list entry.
 */
package com.meldelia.levelup.core.model.campaign

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed
import com.meldelia.levelup.core.model.MonetaryValue

@Keyed(key = "campaign")
public data class CampaignRepresentationSpendBasedStatusV1(

    /** Number of days.  */
    public val accomplishmentDurationInDays: Long = 0,

    public val baselineGoal: SpendBasedGoal? = null,

    public val progressAmount: MonetaryValue = MonetaryValue(),

    /** Number of days.  */
    public val progressPeriodInDays: Long = 0,

    public val progressPeriodResetsAt: String? = null,

    public val progressPeriodStartsAt: String? = null,

    public val requiredProgressToMaintainStatusAmount: Int? = null,

    public val spendBasedGoals: List<SpendBasedGoal> = emptyList()

) : CampaignRepresentation {


    /**
     * The type is fixed, and REPRESENTATION_KEY is built from this same enum value.
     */
    override val type: CampaignRepresentationType
        get() = CampaignRepresentationType.SPEND_BASED_STATUS_V1

    /**
     * Returning 0 flags no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order written here is the order createFromParcel reads, so a swapped or missing write
     * shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(accomplishmentDurationInDays)
        // Writes marker 0 when the goal is absent, or marker 1 followed by the goal's own fields
        // inline.
        if (baselineGoal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            baselineGoal.writeToParcel(out, flags)
        }
        // progressAmount cannot be null, so it is written without a marker.
        progressAmount.writeToParcel(out, flags)
        out.writeLong(progressPeriodInDays)
        // writeString accepts null, so the two period timestamps need no marker.
        out.writeString(progressPeriodResetsAt)
        out.writeString(progressPeriodStartsAt)
        // A null Int cannot go through writeInt, so it gets the same 0/1 marker. For example, the
        // value 5 is written as 1 then 5.
        if (requiredProgressToMaintainStatusAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(requiredProgressToMaintainStatusAmount)
        }
        // The size comes first so the reader knows how many goals follow. Two goals are written as
        // 2, then each goal's fields in list order.
        out.writeInt(spendBasedGoals.size)
        for (goal in spendBasedGoals) {
            goal.writeToParcel(out, flags)
        }
    }

    public data class SpendBasedGoal(


        @get:JvmName("isAccomplished")
        public val accomplished: Boolean = false,

        public val accomplishmentExpiresAt: String? = null,

        public val color: String? = null,

        public val conceptArticle: String = "",

        public val conceptModifier: String = "",

        public val conceptType: String = "",

        public val description: String = "",

        @get:JvmName("isHasImage")
        public val hasImage: Boolean = false,

        public val id: Long = 0,

        public val requiredSpendAmount: MonetaryValue? = null) : Parcelable {

        /**
         * Returns the same value as the property, whose getter Java sees as isAccomplished.
         */
        public fun accomplished(): Boolean {
            return accomplished
        }

        public fun hasImage(): Boolean {
            return hasImage
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Booleans are written as int 1 or 0. requiredSpendAmount is the only field that needs a
         * presence marker.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (accomplished) 1 else 0)
            dest.writeString(accomplishmentExpiresAt)
            dest.writeString(color)
            dest.writeString(conceptArticle)
            dest.writeString(conceptModifier)
            dest.writeString(conceptType)
            dest.writeString(description)
            dest.writeInt(if (hasImage) 1 else 0)
            dest.writeLong(id)
            if (null == requiredSpendAmount) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                requiredSpendAmount.writeToParcel(dest, flags)
            }
        }

        public companion object {

            /**
             * Key for spend based goals.
             */
            public const val WEB_SERVICE_KEY: String = "spend_based_goals"

            /**
             * Key for the baseline spend based goals.
             */
            public const val BASELINE_WEB_SERVICE_KEY: String = "baseline_goals"

            /**
             * Reads the fields in the same order writeToParcel writes them.
             */
            @JvmField
            public val CREATOR: Parcelable.Creator<SpendBasedGoal> = object: Parcelable.Creator<SpendBasedGoal> {
                override fun createFromParcel(parcel: Parcel): SpendBasedGoal? {
                    // Reading applies !! to the four concept and description strings, so a parcel
                    // holding null in any of them throws NullPointerException.
                    return SpendBasedGoal(
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readLong(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // Marker 1 means the MonetaryValue's fields follow directly in the
                            // parcel.
                            MonetaryValue.CREATOR.createFromParcel(parcel)
                        }
                    )
                }

                // Returns an array of the requested size with every slot set to null.
                override fun newArray(size: Int): Array<SpendBasedGoal?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    public companion object {

        /**
         * Representation-specific key for the [CampaignRepresentationSpendBasedStatusV1].
         */
        @JvmField
        public val REPRESENTATION_KEY: String = CampaignRepresentationType.SPEND_BASED_STATUS_V1.toString()

        @JvmField
        public val CREATOR: Parcelable.Creator<CampaignRepresentationSpendBasedStatusV1> = object: Parcelable.Creator<CampaignRepresentationSpendBasedStatusV1> {
            override fun createFromParcel(parcel: Parcel): CampaignRepresentationSpendBasedStatusV1? {
                // This long must be read first because writeToParcel writes it first.
                val accomplishmentDurationInDays = parcel.readLong()
                val baselineGoal = if (parcel.readInt() == 0) {
                    null
                } else {
                    SpendBasedGoal.CREATOR.createFromParcel(parcel)
                }
                // No marker is read here because progressAmount is always written.
                val progressAmount = MonetaryValue.CREATOR.createFromParcel(parcel)
                val progressPeriodInDays = parcel.readLong()
                val progressPeriodResetsAt = parcel.readString()
                val progressPeriodStartsAt = parcel.readString()
                val requiredProgressToMaintainStatusAmount = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                // The count drives repeat. A count of 0 gives an empty list, and repeat also runs
                // zero times for a negative count.
                val spendBasedGoalsCount = parcel.readInt()
                val spendBasedGoals = mutableListOf<SpendBasedGoal>()
                repeat(spendBasedGoalsCount) {
                    // Each goal reads its fields from the parcel's current position, so goals come
                    // back in the order they were written.
                    spendBasedGoals.add(SpendBasedGoal.CREATOR.createFromParcel(parcel))
                }

                return CampaignRepresentationSpendBasedStatusV1(
                    accomplishmentDurationInDays,
                    baselineGoal,
                    progressAmount,
                    progressPeriodInDays,
                    progressPeriodResetsAt,
                    progressPeriodStartsAt,
                    requiredProgressToMaintainStatusAmount,
                    spendBasedGoals
                )
            }

            override fun newArray(size: Int): Array<CampaignRepresentationSpendBasedStatusV1?> {
                return arrayOfNulls(size)
            }
        }
    }
}
