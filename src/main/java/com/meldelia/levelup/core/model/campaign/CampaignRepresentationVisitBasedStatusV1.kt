package com.meldelia.levelup.core.model.campaign

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed
import com.meldelia.levelup.core.model.MonetaryValue

/**
 * Corresponds to a campaign with a visit based goal.
 *
 * @property accomplishmentDurationInDays The accomplished visit status lasts this many days.
 * @property progressPeriodInDays The number of days across which visits contribute to status.
 * @property progressPeriodResetsAt Progress period resets at this time.
 * @property progressPeriodStartsAt Progress period begins at this time.
 * @property progressVisitCount The current visit progress toward the goal.
 * @property qualifyingOrderSpendAmount Minimum spend amount per order for the campaign.
 * @property requiredProgressToMaintainStatus The required progress (visits) in order to maintain
 * status.
 * @property visitBasedGoals The user's goals for the campaign.
 */
@Keyed(key = "campaign")
data class CampaignRepresentationVisitBasedStatusV1(
    val accomplishmentDurationInDays: Long = 0L,
    val baselineGoal: VisitBasedGoal? = null,
    val progressPeriodInDays: Long = 0L,
    val progressPeriodResetsAt: String? = null,
    val progressPeriodStartsAt: String? = null,
    val progressVisitCount: Long = 0L,
    val qualifyingOrderSpendAmount: MonetaryValue = MonetaryValue(),
    val requiredProgressToMaintainStatus: Int? = null,
    val visitBasedGoals: List<VisitBasedGoal> = listOf()
) : CampaignRepresentation {

    companion object {
        @JvmField
        val REPRESENTATION_KEY = CampaignRepresentationType.VISIT_BASED_STATUS_V1.toString()

        @JvmField
        val CREATOR: Parcelable.Creator<CampaignRepresentationVisitBasedStatusV1> = Creator()
    }

    override val type: CampaignRepresentationType
        get() = CampaignRepresentationType.VISIT_BASED_STATUS_V1

    /** Goal representation for [CampaignRepresentationVisitBasedStatusV1].
     *
     * @property accomplished Is this goal currently accomplished.
     * @property accomplishmentExpiresAt The time the accomplishment expires
     *  (and must be re-accomplished by the user).
     * @property color Hex color code associated with this goal.
     * @property conceptArticle Article to describe the user's interaction type. "a", "the", etc.
     * @property conceptModifier Modifier to describe the interaction required to accomplish
     *  the goal. "daily", "weekly", etc.
     * @property conceptType The interaction type.
     * @property description Description of the goal.
     * @property hasImage Indicates whether or not an image should be displayed (check).
     * @property id Identifier of this goal.
     * @property requiredVisitCount The required visits.
     */
    data class VisitBasedGoal(
        @get:JvmName("isAccomplished")
        val accomplished: Boolean = false,
        val accomplishmentExpiresAt: String? = null,
        val color: String? = null,
        val conceptArticle: String = "",
        val conceptModifier: String = "",
        val conceptType: String = "",
        val description: String = "",
        @get:JvmName("isHasImage")
        val hasImage: Boolean = false,
        val id: Long = 0L,
        val requiredVisitCount: Long = 0L
    ) : Parcelable {

        companion object {
            const val WEB_SERVICE_KEY = "visit_based_goals"
            const val BASELINE_WEB_SERVICE_KEY = "baseline_goals"

            @JvmField
            val CREATOR: Parcelable.Creator<VisitBasedGoal> = Creator()
        }

        /** Method-style accessor for [accomplished]. */
        fun accomplished(): Boolean = accomplished

        /** Method-style accessor for [hasImage]. */
        fun hasImage(): Boolean = hasImage

        /**
         * Order must match VisitBasedGoal.Creator.createFromParcel, since this layout is also
         * nested inside the parent campaign's parcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                // Booleans travel as ints. On read, any non-zero value becomes true.
                writeInt(if (accomplished) 1 else 0)
                writeString(accomplishmentExpiresAt)
                writeString(color)
                writeString(conceptArticle)
                writeString(conceptModifier)
                writeString(conceptType)
                writeString(description)
                writeInt(if (hasImage) 1 else 0)
                writeLong(id)
                writeLong(requiredVisitCount)
            }
        }

        /**
         * No file descriptors are written, so no content flags are set.
         */
        override fun describeContents() = 0

        class Creator : Parcelable.Creator<VisitBasedGoal> {
            override fun createFromParcel(data: Parcel): VisitBasedGoal =
                VisitBasedGoal(
                    accomplished = data.readInt() != 0,
                    accomplishmentExpiresAt = data.readString(),
                    color = data.readString(),
                    conceptArticle = data.readString(),
                    conceptModifier = data.readString(),
                    conceptType = data.readString(),
                    description = data.readString(),
                    hasImage = data.readInt() != 0,
                    id = data.readLong(),
                    requiredVisitCount = data.readLong()
                )

            override fun newArray(size: Int): Array<VisitBasedGoal?> = arrayOfNulls(size)
        }
    }

    /**
     * Fields are written in a fixed order that createFromParcel must read back in the same order,
     * because a Parcel holds no field names. Adding, removing or reordering a field here needs the
     * same change in Creator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(accomplishmentDurationInDays)
            // A 0/1 flag comes before the goal so that null can be told apart from a goal with
            // default values. The goal's own fields follow only when the flag is 1.
            when(baselineGoal) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    baselineGoal.writeToParcel(out, flags)
                }
            }
            writeLong(progressPeriodInDays)
            writeString(progressPeriodResetsAt)
            writeString(progressPeriodStartsAt)
            writeLong(progressVisitCount)
            qualifyingOrderSpendAmount.writeToParcel(out, flags)
            // The flag keeps null distinct from a stored 0. Only a non-null value writes the
            // second int.
            when(requiredProgressToMaintainStatus) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(requiredProgressToMaintainStatus)
                }
            }
            // Size prefix followed by each goal.
            writeInt(visitBasedGoals.size)
            // The count written just above lets the reader size the list. An empty list writes
            // only 0 and reads back as an empty list.
            visitBasedGoals.forEach { goal ->
                goal.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<CampaignRepresentationVisitBasedStatusV1> {
        /**
         * Reads mirror writeToParcel step for step. One missing or extra read shifts every later
         * field and yields wrong values.
         */
        override fun createFromParcel(data: Parcel): CampaignRepresentationVisitBasedStatusV1 =
            CampaignRepresentationVisitBasedStatusV1(
                accomplishmentDurationInDays = data.readLong(),
                baselineGoal = data.readInt().let {
                    // Any non-zero flag counts as present, matching the 1 that writeToParcel
                    // writes.
                    when(it) {
                        0 -> null
                        else -> VisitBasedGoal.CREATOR.createFromParcel(data)
                    }
                },
                progressPeriodInDays = data.readLong(),
                progressPeriodResetsAt = data.readString(),
                progressPeriodStartsAt = data.readString(),
                progressVisitCount = data.readLong(),
                qualifyingOrderSpendAmount = MonetaryValue.CREATOR.createFromParcel(data)!!,
                requiredProgressToMaintainStatus = data.readInt().let {
                    // The value int is read only when the flag is non-zero. Otherwise nothing
                    // further is consumed for this field.
                    when (it) {
                        0 -> null
                        else -> data.readInt()
                    }
                },
                visitBasedGoals = data.readInt().let { count ->
                    ArrayList<VisitBasedGoal>(count).also { list ->
                        repeat(count) {
                            // Each goal consumes exactly the fields that
                            // VisitBasedGoal.writeToParcel wrote, in that order.
                            list.add(VisitBasedGoal.CREATOR.createFromParcel(data))
                        }
                    }
                }
            )

        override fun newArray(size: Int): Array<CampaignRepresentationVisitBasedStatusV1?> =
            arrayOfNulls(size)
    }
}
