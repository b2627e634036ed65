package com.meldelia.levelup.core.model

/**
 * How a [MonetaryValue] formats its cents.
 */
enum class NumberFormatType {

    /**
     * Always two decimals: 500 cents is "$5.00".
     */
    STANDARD,

    /**
     * Two decimals, unless the cents are zero: 500 cents is "$5", 550 cents is "$5.50".
     */
    DROP_CENTS_IF_ZERO
}
