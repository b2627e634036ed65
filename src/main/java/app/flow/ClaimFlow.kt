package app.flow

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the claim screen (levelup_activity_claim). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object ClaimFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: ClaimFlow = this
}
