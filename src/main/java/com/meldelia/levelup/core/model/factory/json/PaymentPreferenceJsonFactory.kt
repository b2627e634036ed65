package com.meldelia.levelup.core.model.factory.json

import com.meldelia.levelup.core.model.PaymentPreference

/**
 * Builds [PaymentPreference] from the API's JSON (wrapped under "payment_preference") and request bodies from it.
 */
class PaymentPreferenceJsonFactory : GsonModelFactory<PaymentPreference>("payment_preference", PaymentPreference::class.java, true)
