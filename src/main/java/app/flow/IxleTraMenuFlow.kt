package app.flow

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the order-ahead menu (levelup_activity_order_ahead_menu). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object IxleTraMenuFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: IxleTraMenuFlow = this
}
