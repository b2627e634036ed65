package app.flow

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the scan screen (levelup_activity_scan). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object ScanFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: ScanFlow = this
}
