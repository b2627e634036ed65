package app.flow

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the delivery address screen (levelup_activity_delivery_address). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object DeliveryAddressFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: DeliveryAddressFlow = this
}
