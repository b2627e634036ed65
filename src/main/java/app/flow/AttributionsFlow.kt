package app.flow

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the attributions screen (levelup_activity_attributions). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object AttributionsFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: AttributionsFlow = this
}
