package app.flow

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the system location settings. Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object LocationSettingsFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: LocationSettingsFlow = this
}
