package com.meldelia.levelup.core.model.factory.json

import com.meldelia.levelup.core.model.PaymentOptionsSummary

/**
 * Builds [PaymentOptionsSummary] from the API's JSON (wrapped under "payment_options_summary") and request bodies from it.
 */
class PaymentOptionsSummaryJsonFactory : GsonModelFactory<PaymentOptionsSummary>("payment_options_summary", PaymentOptionsSummary::class.java, true)
