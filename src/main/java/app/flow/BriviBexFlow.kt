package app.flow

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the loyalty details screen (levelup_activity_loyalty_details). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object BriviBexFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: BriviBexFlow = this
}
