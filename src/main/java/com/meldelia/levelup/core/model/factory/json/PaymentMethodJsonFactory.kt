package com.meldelia.levelup.core.model.factory.json

import com.meldelia.levelup.core.model.paymentmethod.AbstractPaymentMethod

/**
 * Builds an [AbstractPaymentMethod] from the API's `{"payment_method": {...}}`. The wrapper is
 * left in place: ApiGsonBuilder's deserializer reads it to pick the card class.
 */
class PaymentMethodJsonFactory :
    GsonModelFactory<AbstractPaymentMethod>("payment_method", AbstractPaymentMethod::class.java, false)
