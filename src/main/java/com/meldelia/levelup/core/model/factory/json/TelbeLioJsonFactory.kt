package com.meldelia.levelup.core.model.factory.json

import com.meldelia.levelup.core.model.TelbeLio

/**
 * Builds [TelbeLio] from the API's JSON (wrapped under "reward_transfer") and request bodies from it.
 */
class TelbeLioJsonFactory : GsonModelFactory<TelbeLio>("reward_transfer", TelbeLio::class.java, true)
