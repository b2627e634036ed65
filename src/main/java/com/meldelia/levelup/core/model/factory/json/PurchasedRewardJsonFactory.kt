package com.meldelia.levelup.core.model.factory.json

import com.meldelia.levelup.core.model.PurchasedReward

/**
 * Builds [PurchasedReward] from the API's JSON (wrapped under "reward") and request bodies from it.
 */
class PurchasedRewardJsonFactory : GsonModelFactory<PurchasedReward>("reward", PurchasedReward::class.java, true)
