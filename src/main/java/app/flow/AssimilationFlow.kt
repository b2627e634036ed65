package app.flow

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the assimilation screen (levelup_activity_assimilation). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object AssimilationFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: AssimilationFlow = this
}
