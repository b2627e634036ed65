package com.meldelia.levelup.core.model.campaign

import android.os.Parcel
import android.os.Parcelable
import annotations.Keyed

/**
 * Class that represents a raw spend-based points goal status representation.
 *
 * @property accomplishmentDurationInDays The number of days that user gets to achieve 1 goal.
 * @property baselineGoal A goal object that contains a description of the baseline goal and the
 * number of points that a user must purchase before getting some on each point-based goal.
 * @property description The raw campaign description.
 * @property pointsBasedGoals A list of goals, each with their own point threshold that the user must
 * complete to earn that goal.
 * @property pointLabelPlural The plural score name for milestone points (e.g., "points").
 * @property pointLabelSingular The singular score name for milestone points (e.g., "point").
 * @property pointsConversionLabel A label that displays the factor for spend-to-points conversion
 * (e.g., "1 point per $1")
 * @property progressPeriodInDays The number of days over which the user must meet progress goals
 * before receiving credit.
 * @property progressPointsCount The number of points needed to make "progress" toward an
 * achievement.
 * @property title The campaign's title.
 */
@Keyed(key = "campaign")
data class CampaignRepresentationSpendBasedPointsStatusV1(
        val accomplishmentDurationInDays: Long = 0,
        val baselineGoal: Goal? = null,
        val description: String? = "",
        val pointsBasedGoals: List<Goal> = emptyList(),
        val pointLabelPlural: String,
        val pointLabelSingular: String,
        val pointsConversionLabel: String,
        val progressPeriodInDays: Long? = 0,
        val progressPointsCount: Long? = 0,
        val title: String? = null
) : CampaignRepresentation {

    /**
     * Fixed per class, so every instance reports the same type regardless of its field values.
     */
    override val type: CampaignRepresentationType
        get() = CampaignRepresentationType.RAW_SPEND_BASED_POINTS_STATUS_V1

    /**
     * A class that contains point-based goal information.
     *
     * @property accomplished Whether or not the user has earned this goal.
     * @property accomplishmentExpiresAt The date the goal will expire.
     * @property color The background color of this goal.
     * @property conceptArticle The concept’s article.
     * @property conceptModifier The concept’s modifier.
     * @property conceptType The concept’s name (e.g., "freebie", "item", etc.)
     * @property description The goal's campaign description.
     * @property hasImage Whether or not this goal has an image.
     * @property id The point-based goal ID.
     * @property requiredPointsCount The number of points required to earn this goal.
     */
    @Suppress("CanSealedSubClassBeObject")
    data class Goal(
            @get:JvmName("accomplished")
            val accomplished: Boolean = false,
            val accomplishmentExpiresAt: String? = null,
            val color: String? = null,
            val conceptArticle: String = "",
            val conceptModifier: String = "",
            val conceptType: String = "",
            val description: String = "",
            @get:JvmName("hasImage")
            val hasImage: Boolean = false,
            val id: Long = 0,
            val requiredPointsCount: Long? = 0) : Parcelable {

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Booleans travel as an int, 1 for true and 0 for false. The reader treats any
            // non-zero value as true.
            dest.writeInt(if (this.accomplished) 1 else 0)
            dest.writeString(this.accomplishmentExpiresAt)
            dest.writeString(this.color)
            dest.writeString(this.conceptArticle)
            dest.writeString(this.conceptModifier)
            dest.writeString(this.conceptType)
            dest.writeString(this.description)
            dest.writeInt(if (this.hasImage) 1 else 0)
            dest.writeLong(this.id)
            // Presence flag followed by the value.
            if (null != this.requiredPointsCount) {
                dest.writeInt(1)
                dest.writeLong(this.requiredPointsCount)
            } else {
                dest.writeInt(0)
            }
        }

        companion object {
            const val BASELINE_WEB_SERVICE_KEY = "baseline_goals"
            const val WEB_SERVICE_KEY = "spend_based_goals"
            @JvmField
            val CREATOR: Parcelable.Creator<Goal> = object : Parcelable.Creator<Goal> {
                override fun createFromParcel(source: Parcel): Goal {
                    // Arguments are positional and follow the write order: accomplished, expiry,
                    // color, the four concept and description strings, hasImage, id, then the
                    // optional points count.
                    return Goal(
                            source.readInt() != 0,
                            source.readString(),
                            source.readString(),
                            source.readString()!!,
                            source.readString()!!,
                            source.readString()!!,
                            source.readString()!!,
                            source.readInt() != 0,
                            source.readLong(),
                            if (0 != source.readInt()) source.readLong() else null)
                }

                override fun newArray(size: Int): Array<Goal?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.accomplishmentDurationInDays)
        // A leading int flag marks whether a baseline goal follows, so a null goal writes only 0.
        if (null != this.baselineGoal) {
            dest.writeInt(1)
            // The goal is written inline without a class name, so the reader must call
            // Goal.CREATOR directly at this same position.
            this.baselineGoal.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(this.description)
        // Size followed by each goal.
        dest.writeInt(this.pointsBasedGoals.size)
        for (goal in this.pointsBasedGoals) {
            goal.writeToParcel(dest, flags)
        }
        dest.writeString(this.pointLabelPlural)
        dest.writeString(this.pointLabelSingular)
        dest.writeString(this.pointsConversionLabel)
        // The flag keeps null distinct from 0 across the round trip. Writing the Long alone could
        // not restore null.
        if (null != this.progressPeriodInDays) {
            dest.writeInt(1)
            dest.writeLong(this.progressPeriodInDays)
        } else {
            dest.writeInt(0)
        }
        if (null != this.progressPointsCount) {
            dest.writeInt(1)
            dest.writeLong(this.progressPointsCount)
        } else {
            dest.writeInt(0)
        }
        // Title goes last and is read last. readString restores null when null was written.
        dest.writeString(this.title)
    }

    /**
     * REPRESENTATION_KEY is derived from the same enum constant that type returns, keeping the two
     * in step.
     */
    companion object {
        /**
         * The representation key associated to this representation.
         */
        @JvmField
        val REPRESENTATION_KEY: String = CampaignRepresentationType.RAW_SPEND_BASED_POINTS_STATUS_V1.toString()

        @JvmField
        val CREATOR: Parcelable.Creator<CampaignRepresentationSpendBasedPointsStatusV1> =
                object : Parcelable.Creator<CampaignRepresentationSpendBasedPointsStatusV1> {
                    // Reads fields in exactly the order writeToParcel writes them. Any reordering
                    // or added field on one side must be mirrored on the other, or later reads
                    // pick up the wrong bytes.
                    override fun createFromParcel(source: Parcel): CampaignRepresentationSpendBasedPointsStatusV1 {
                        val accomplishmentDurationInDays = source.readLong()

                        val baselineGoal = if (0 != source.readInt()) {
                            Goal.CREATOR.createFromParcel(source)
                        } else {
                            null
                        }

                        val description = source.readString()
                        val pointBasedGoalsCount = source.readInt()
                        // Capacity comes from the written count. A count of 0 yields an empty
                        // list, matching the emptyList default.
                        val pointBasedGoals = ArrayList<Goal>(pointBasedGoalsCount)
                        repeat(pointBasedGoalsCount) {
                            pointBasedGoals.add(Goal.CREATOR.createFromParcel(source))
                        }
                        // The labels are non-null properties, so the string written for each is
                        // never null.
                        val pointLabelPlural = source.readString()!!
                        val pointLabelSingular = source.readString()!!
                        val pointsConversionLabel = source.readString()!!
                        val progressPeriodInDays = if (0 != source.readInt()) source.readLong() else null
                        val progressPointsCount = if (0 != source.readInt()) source.readLong() else null
                        val title = source.readString()

                        return CampaignRepresentationSpendBasedPointsStatusV1(
                                accomplishmentDurationInDays,
                                baselineGoal,
                                description,
                                pointBasedGoals,
                                pointLabelPlural,
                                pointLabelSingular,
                                pointsConversionLabel,
                                progressPeriodInDays,
                                progressPointsCount,
                                title)
                    }

                    override fun newArray(size: Int): Array<CampaignRepresentationSpendBasedPointsStatusV1?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
