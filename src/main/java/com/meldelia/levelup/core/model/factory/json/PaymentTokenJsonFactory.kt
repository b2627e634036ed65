package com.meldelia.levelup.core.model.factory.json

import com.meldelia.levelup.core.model.PaymentToken

/**
 * Builds [PaymentToken] from the API's JSON (wrapped under "payment_token") and request bodies from it.
 */
class PaymentTokenJsonFactory : GsonModelFactory<PaymentToken>("payment_token", PaymentToken::class.java, true)
