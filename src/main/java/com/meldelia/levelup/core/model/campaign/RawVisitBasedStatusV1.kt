package com.meldelia.levelup.core.model.campaign

import android.os.Parcelable
import com.meldelia.levelup.core.model.MonetaryValue
import kotlinx.parcelize.Parcelize

/**
 * Status of a visit-based campaign.
 *
 * @param visitBasedGoals Goals reached by a number of visits.
 * @param baselineGoal Baseline goal.
 * @param accomplishmentDurationInDays Number of days that an accomplished goal lasts.
 * @param progressPeriodInDays Length of the progress period in days.
 * @param progressPeriodResetsAt When the progress period resets.
 * @param progressPeriodStartsAt When the progress period starts.
 * @param progressVisitCount Number of visits counted during the progress period.
 * @param qualifyingOrderSpendAmount Amount an order has to reach for a visit to qualify.
 */
@Parcelize
data class RawVisitBasedStatusV1(
    val accomplishmentDurationInDays: Long = 0L,
    val progressPeriodInDays: Long = 0L,
    val progressPeriodResetsAt: String? = null,
    val progressPeriodStartsAt: String? = null,
    val progressVisitCount: Long = 0L,
    val qualifyingOrderSpendAmount: MonetaryValue = MonetaryValue(),
    val baselineGoal: VisitBasedGoal? = null,
    val visitBasedGoals: List<VisitBasedGoal> = emptyList(),
) : Parcelable {

    /**
     * A goal reached by a number of visits.
     *
     * @param accomplished True iff this goal has been accomplished.
     * @param accomplishmentExpiresAt String representing time that an accomplished goal expires.
     * @param color Color of this goal.
     * @param conceptArticle Article of this goal's concept.
     * @param conceptModifier Modifier of this goal's concept.
     * @param conceptType Type of this goal's concept.
     * @param description Description of this goal.
     * @param hasImage True iff this goal has an image.
     * @param id Identifier.
     * @param requiredVisitCount Number of visits required to complete this goal.
     */
    @Parcelize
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
        val requiredVisitCount: Long = 0L,
    ) : Parcelable {

        /**
         * Retrieves [accomplished].
         *
         * @return [accomplished]
         */
        fun accomplished(): Boolean {
            // Java callers see the property getter as isAccomplished(), set by the JvmName above;
            // this function also exposes the value as a call, accomplished().
            return accomplished
        }

        /**
         * Retrieves [hasImage].
         *
         * @return [hasImage].
         */
        fun hasImage(): Boolean {
            // The property getter is renamed to isHasImage() on the JVM, so this function also
            // offers the value as a call, hasImage().
            return hasImage
        }

        /**
         * These are compile-time constants, so callers get the strings inlined; changing a value
         * needs those callers rebuilt.
         */
        companion object {
            /** The API's key for the visit based goals. */
            const val WEB_SERVICE_KEY = "visit_based_goals"

            /** The API's key for the baseline goals. */
            const val BASELINE_WEB_SERVICE_KEY = "baseline_goals"
        }
    }

    companion object {
        /**
         * Every constructor field has a default, so an empty status has zero counts, no dates, no
         * baseline goal and an empty goal list.
         */
        const val REPRESENTATION_KEY = "raw_visit_based_status_v1"
    }
}
