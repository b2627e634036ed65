package app.screen

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Shows the pay screen information (PayScreenInfoFragment). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object PayScreenInfoScreen : Screen() {
    @IgnoredOnParcel
    @JvmField
    val instance: PayScreenInfoScreen = this
}
