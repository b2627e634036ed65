package app.flow

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the Compose design showcase (ComposeShowcaseActivity). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object ComposeShowcaseFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: ComposeShowcaseFlow = this
}
