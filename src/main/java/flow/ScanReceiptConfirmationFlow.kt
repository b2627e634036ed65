package flow

import app.flow.BaseFlow
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Opens the scanned-receipt confirmation (levelup_activity_scan_receipt_confirmation). Stateless: unparcelling gives back the one instance.
 */
@Parcelize
object ScanReceiptConfirmationFlow : BaseFlow() {
    @IgnoredOnParcel
    @JvmField
    val instance: ScanReceiptConfirmationFlow = this
}
