package com.meldelia.levelup.core.model.campaign

import android.os.Parcel
import android.os.Parcelable
import com.meldelia.levelup.core.model.MonetaryValue

/**
 * Raw spend-based campaign status.
 */
data class RawSpendBasedStatusV1(
    /**
     * The number of days a spend-based accomplishment will be recognized for (the duration of an accomplishment).
     */
    val accomplishmentDurationInDays: Long = 0L,
    /**
     * The baseline / default goal for a given spend-based campaign.
     */
    val baselineGoal: SpendBasedGoal? = null,
    /**
     * The total accumulated spend for a given period within the spend-based campaign.
     */
    val progressAmount: MonetaryValue = MonetaryValue(),
    /**
     * The duration of the progress period in days.
     */
    val progressPeriodInDays: Long = 0L,
    /**
     * The datetime at which the current progress period resets.
     */
    val progressPeriodResetsAt: String? = null,
    /**
     * The datetime at which the current progress period begins.
     */
    val progressPeriodStartsAt: String? = null,
    /**
     * The goals for the given spend-based campaign.
     */
    val spendBasedGoals: List<SpendBasedGoal> = emptyList()
) : Parcelable {

    companion object {
        /**
         * Representation key for [RawSpendBasedStatusV1].
         */
        const val REPRESENTATION_KEY = "raw_spend_based_status_v1"

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<RawSpendBasedStatusV1> = object : Parcelable.Creator<RawSpendBasedStatusV1> {
            override fun createFromParcel(source: Parcel): RawSpendBasedStatusV1 {
                return RawSpendBasedStatusV1(
                    source.readLong(),
                    when (source.readInt()) {
                        // Only 0 means absent. Any other flag value makes the reader expect an
                        // inlined SpendBasedGoal next.
                        0 -> null
                        else -> SpendBasedGoal.CREATOR.createFromParcel(source)
                    },
                    source.readParcelable(RawSpendBasedStatusV1::class.java.classLoader)!!,
                    source.readLong(),
                    source.readString(),
                    source.readString(),
                    MutableList(source.readInt()) {
                        // Each goal is read inline in list order, exactly as writeToParcel emitted
                        // it.
                        SpendBasedGoal.CREATOR.createFromParcel(source)
                    }
                )
            }

            override fun newArray(size: Int): Array<RawSpendBasedStatusV1?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 is returned because neither class writes file descriptors into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order, and createFromParcel reads them back positionally,
     * so any added, removed or reordered field must change both methods together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(accomplishmentDurationInDays)
        // A 0/1 flag comes before the optional baseline goal. The goal is written inline without
        // its class name, so the reader calls SpendBasedGoal.CREATOR directly.
        when (baselineGoal) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                baselineGoal.writeToParcel(dest, flags)
            }
        }
        // progressAmount has a non-null type, so the matching readParcelable result is asserted
        // non-null.
        dest.writeParcelable(progressAmount, flags)
        dest.writeLong(progressPeriodInDays)
        dest.writeString(progressPeriodResetsAt)
        dest.writeString(progressPeriodStartsAt)
        // The count is written before the goals. An empty list writes 0 and no elements, and reads
        // back as an empty list.
        dest.writeInt(spendBasedGoals.size)
        for (element in spendBasedGoals) {
            element.writeToParcel(dest, flags)
        }
    }

    data class SpendBasedGoal(
        /**
         * Whether or not the goal has been accomplished.
         */
        @get:JvmName("isAccomplished")
        val accomplished: Boolean = false,
        /**
         * The datetime at which the accomplishment of this goal expires.
         */
        val accomplishmentExpiresAt: String? = null,
        /**
         * The color for the goal.
         */
        val color: String? = null,
        /**
         * The concept's article (such as 'a|an', 'the', etc.)
         */
        val conceptArticle: String = "",
        /**
         * The modifier for the concept type (such as 'loyalty').
         */
        val conceptModifier: String = "",
        /**
         * A string representing the type of a given concept entity (such as 'parties').
         */
        val conceptType: String = "",
        /**
         * The description of the goal.
         */
        val description: String = "",
        /**
         * Whether or not the goal has an image.
         */
        @get:JvmName("isHasImage")
        val hasImage: Boolean = false,
        /**
         * The ID of the goal.
         */
        val id: Long = 0L,
        /**
         * The required spend amount to unlock the goal.
         */
        val requiredSpendAmount: MonetaryValue? = null
    ) : Parcelable {

        companion object {
            /**
             * The key for deserializing the spend-based goals list.
             */
            const val WEB_SERVICE_KEY = "spend_based_goals"

            /**
             * The key for deserializing the baseline goals list.
             */
            const val BASELINE_WEB_SERVICE_KEY = "baseline_goals"

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<SpendBasedGoal> = object : Parcelable.Creator<SpendBasedGoal> {
                // Reads must follow the order of SpendBasedGoal.writeToParcel. The four non-null
                // string fields are asserted non-null because they are always written from
                // non-null values.
                override fun createFromParcel(source: Parcel): SpendBasedGoal {
                    return SpendBasedGoal(
                        source.readInt() != 0,
                        source.readString(),
                        source.readString(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt() != 0,
                        source.readLong(),
                        source.readParcelable(SpendBasedGoal::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<SpendBasedGoal?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * This returns the same value as the isAccomplished() getter that Java callers see.
         */
        fun accomplished(): Boolean = accomplished

        fun hasImage(): Boolean = hasImage

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Booleans travel as 1/0 ints. The reader treats any nonzero value as true.
            dest.writeInt(if (accomplished) 1 else 0)
            dest.writeString(accomplishmentExpiresAt)
            dest.writeString(color)
            dest.writeString(conceptArticle)
            dest.writeString(conceptModifier)
            dest.writeString(conceptType)
            dest.writeString(description)
            dest.writeInt(if (hasImage) 1 else 0)
            dest.writeLong(id)
            // requiredSpendAmount may be null, and writeParcelable records that so readParcelable
            // returns null.
            dest.writeParcelable(requiredSpendAmount, flags)
        }
    }
}
