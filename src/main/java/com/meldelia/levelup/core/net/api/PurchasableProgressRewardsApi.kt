package com.meldelia.levelup.core.net.api

import androidx.annotation.Keep
import annotations.Keyed
import com.google.gson.annotations.SerializedName
import com.meldelia.levelup.core.model.PurchasableProgressReward
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit endpoints for purchasable progress rewards, all under the v15 API. Campaign and reward
 * IDs fill the path segments. A purchase sends only the reward ID, which Gson serializes as
 * purchasable_progress_reward_id.
 */
internal interface PurchasableProgressRewardsApi {

    /**
     * Purchases a progress reward by its ID.
     */
    @POST("v15/progress_reward_purchases")
    fun purchaseProgressReward(@Body request: ProgressRewardPurchaseRequest): Completable

    /**
     * Models a progress reward purchase request's POST body.
     */
    @Keyed(key = "progress_reward_purchase")
    @Keep
    data class ProgressRewardPurchaseRequest(
        @SerializedName("purchasable_progress_reward_id")
        val rewardId: Long
    )

    /**
     * Gets the list of all purchasable progress rewards in the provided campaign.
     */
    @GET("v15/campaigns/{campaign_id}/purchasable_progress_rewards")
    fun getPurchasableProgressRewards(
        @Path("campaign_id") campaignId: Long
    ): Single<List<PurchasableProgressReward>>

    /**
     * Gets the model for the provided purchasable progress reward within the provided campaign.
     */
    @GET("v15/campaigns/{campaign_id}/purchasable_progress_rewards/{purchasable_progress_reward_id}")
    fun getPurchasableProgressReward(
        @Path("campaign_id") campaignId: Long,
        @Path("purchasable_progress_reward_id") purchasableProgressRewardId: Long
    ): Single<PurchasableProgressReward>
}
