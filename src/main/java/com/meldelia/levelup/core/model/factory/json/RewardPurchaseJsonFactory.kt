package com.meldelia.levelup.core.model.factory.json

import com.meldelia.levelup.core.model.RewardPurchase

/**
 * Builds [RewardPurchase] from the API's JSON (wrapped under "reward_purchase") and request bodies from it.
 */
class RewardPurchaseJsonFactory : GsonModelFactory<RewardPurchase>("reward_purchase", RewardPurchase::class.java, true)
