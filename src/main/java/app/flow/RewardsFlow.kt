package app.flow

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the rewards screen of the configured rewards variant. Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object RewardsFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: RewardsFlow = this
}
