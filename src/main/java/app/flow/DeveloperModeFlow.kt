package app.flow

import kotlinx.parcelize.Parcelize

/**
 * Opens the developer menu (long press on the toolbar while the drawer is enabled). Stateless: one instance.
 */
@Parcelize
object DeveloperModeFlow : BaseFlow()
