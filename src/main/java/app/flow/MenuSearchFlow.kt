package app.flow

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the menu search screen (levelup_activity_menu_search). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object MenuSearchFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: MenuSearchFlow = this
}
