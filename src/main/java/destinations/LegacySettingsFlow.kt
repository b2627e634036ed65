package destinations

import app.flow.BaseFlow
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the legacy settings screen (com.meldelia.levelup.ui.activity.SettingsActivity), which the
 * content feed tabs use instead of SettingsFlow while useLegacySettings is set. Stateless.
 */
@Parcelize
object LegacySettingsFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: LegacySettingsFlow = this
}
