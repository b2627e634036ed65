package com.meldelia.levelup.core.model

/**
 * How a payment method is charged.
 */
enum class PaymentPreferenceType {

    /**
     * Each purchase is charged when it is made.
     */
    INSTANT_BILLING,

    /**
     * Purchases are charged together once a month.
     */
    MONTHLY_BILLING,

    /**
     * A balance is loaded in advance and reloaded when it falls below a threshold.
     */
    PRELOAD
}
