package com.meldelia.levelup.core.model.factory.json

import com.meldelia.levelup.core.model.Reward

/**
 * Builds [Reward] from the API's JSON (wrapped under "reward") and request bodies from it.
 */
class RewardJsonFactory : GsonModelFactory<Reward>("reward", Reward::class.java, true)
