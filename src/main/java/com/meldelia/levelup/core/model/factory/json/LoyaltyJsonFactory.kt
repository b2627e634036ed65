package com.meldelia.levelup.core.model.factory.json

import com.meldelia.levelup.core.model.Loyalty

/**
 * Builds [Loyalty] from the API's JSON (wrapped under "loyalty") and request bodies from it.
 */
class LoyaltyJsonFactory : GsonModelFactory<Loyalty>("loyalty", Loyalty::class.java, true)
