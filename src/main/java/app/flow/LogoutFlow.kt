package app.flow

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the logout screen (levelup_activity_logout). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object LogoutFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: LogoutFlow = this
}
