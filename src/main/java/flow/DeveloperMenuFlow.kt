package flow

import app.flow.BaseFlow
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the developer menu (levelup_activity_developer_menu). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object DeveloperMenuFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: DeveloperMenuFlow = this
}
