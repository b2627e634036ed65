package app.flow

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the add-card screen (levelup_activity_add_card). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object AddCardFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: AddCardFlow = this
}
