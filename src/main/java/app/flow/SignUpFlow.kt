package app.flow

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the registration flow (levelup_activity_registration_flow). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object SignUpFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: SignUpFlow = this
}
