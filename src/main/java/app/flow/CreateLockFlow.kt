package app.flow

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the PIN-lock creation screen (levelup_activity_create_lock). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object CreateLockFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: CreateLockFlow = this
}
