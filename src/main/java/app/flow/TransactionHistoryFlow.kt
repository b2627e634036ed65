package app.flow

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the transaction history (levelup_activity_transaction_history). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object TransactionHistoryFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: TransactionHistoryFlow = this
}
