package app.screen

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Shows the configuration editor (ConfigurationEditorFragment). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object ConfigurationEditorScreen : Screen() {
    @IgnoredOnParcel
    @JvmField
    val instance: ConfigurationEditorScreen = this
}
