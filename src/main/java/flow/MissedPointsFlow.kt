package flow

import app.flow.BaseFlow
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the missed-points screen (levelup_activity_missed_points). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object MissedPointsFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: MissedPointsFlow = this
}
