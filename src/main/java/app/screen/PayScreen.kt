package app.screen

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Shows the pay screen (PayScreenFragment). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object PayScreen : Screen() {
    @IgnoredOnParcel
    @JvmField
    val instance: PayScreen = this
}
