package com.meldelia.levelup.core.net.api

import com.meldelia.levelup.core.model.PurchasableReward
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * A [retrofit2] interface to the purchasable rewards API.
 */
interface PurchasableRewardsApi {

    /**
     * Convenience method for fetching list of purchasable rewards with the given [appId].
     */
    @GET("v15/apps/{app_id}/purchasable_rewards")
    fun getPurchasableRewards(@Path("app_id") appId: Long): Single<List<PurchasableReward>>
}
