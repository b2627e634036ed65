package app.flow

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the review-order screen (levelup_activity_review_order). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object ReviewOrderFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: ReviewOrderFlow = this
}
