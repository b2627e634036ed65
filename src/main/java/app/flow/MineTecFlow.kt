package app.flow

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the rewards hub (levelup_activity_rewards_hub). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object MineTecFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: MineTecFlow = this
}
