package com.meldelia.levelup.core.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Describes a scanned receipt.
 */
data class ScanReceipt(
    public val campaignIds: List<Int> = emptyList(),
    public val locationId: Int = 0,
    public val checkIdentifier: String = "",
    public val scanReason: String = "",
    private val receiptAt: Date = Date(),
    private val subtotal: String = "",
    public val imageUrl: String = ""
) {
    /**
     * Formatted once at construction. Locale.US keeps the digits and separators the same on every
     * device locale.
     */
    public val receiptDate: String =
        SimpleDateFormat(RECEIPT_DATE_FORMAT, Locale.US).format(receiptAt)
    /**
     * An empty subtotal gives 0; a non-integer value such as "12.50" throws NumberFormatException.
     */
    public val subtotalInt: Int = if (subtotal.isNotEmpty()) subtotal.toInt() else 0

    companion object {
        /**
         * The receipt date should be formatted by combining date and time,
         * in a format like: yyyy-MM-dd'T'HH:mm
         */
        private const val RECEIPT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm"
    }

}
