package com.meldelia.levelup.core.model.factory.json

import com.meldelia.levelup.core.model.CreditCard

/**
 * Builds [CreditCard] from the API's JSON (wrapped under "credit_card") and request bodies from it.
 */
class CreditCardJsonFactory : GsonModelFactory<CreditCard>("credit_card", CreditCard::class.java, true)
