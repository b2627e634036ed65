package app.flow

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the wallet (levelup_activity_wallet). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object WalletFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: WalletFlow = this
}
