package com.meldelia.levelup.core.model.factory.json

import com.google.gson.JsonElement
import com.meldelia.levelup.core.model.TransferredReward

/**
 * Builds [TransferredReward] from the answer of POST v15/reward_transfers, which is the transfer
 * link itself as a JSON string (as RewardsApi.createTelbeLio reads it).
 */
class TransferredRewardJsonFactory : GsonModelFactory<TransferredReward>("reward_transfer", TransferredReward::class.java, false) {

    override fun from(json: JsonElement): TransferredReward = TransferredReward(json.asString)
}
