package flow

import app.flow.BaseFlow
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the settings screen (levelup_activity_settings_v2). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object SettingsFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: SettingsFlow = this
}
