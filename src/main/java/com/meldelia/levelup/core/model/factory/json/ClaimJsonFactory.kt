package com.meldelia.levelup.core.model.factory.json

import com.meldelia.levelup.core.model.Claim

/**
 * Builds [Claim] from the API's JSON (wrapped under "claim") and request bodies from it.
 */
class ClaimJsonFactory : GsonModelFactory<Claim>("claim", Claim::class.java, true)
