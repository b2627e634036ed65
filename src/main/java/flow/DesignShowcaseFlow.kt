package flow

import app.flow.BaseFlow
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the design showcase (TaldaZoActivity). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object DesignShowcaseFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: DesignShowcaseFlow = this
}
