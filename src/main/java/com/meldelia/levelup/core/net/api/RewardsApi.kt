package com.meldelia.levelup.core.net.api

import androidx.annotation.Keep
import com.meldelia.levelup.core.model.Reward
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import annotations.Keyed

/**
 * This interface is a [retrofit2] net interface to the rewards API.
 */
interface RewardsApi {

    /**
     * Fetch a list of rewards for a specific [id].
     *
     * Optionally filter by a [latitude], [longitude], and [transferSupported].
     */
    @GET("v15/merchants/{merchant_id}/rewards")
    fun getRewards(
        @Path("merchant_id") id: Long,
        @Query("lat") latitude: Double?,
        @Query("lng") longitude: Double?,
        @Query("transfer_supported") transferSupported: Boolean?
    ): Single<List<Reward>>

    /**
     * Update info for a specific reward.
     */
    @PUT("v15/merchants/{merchant_id}/rewards/{claim_id}")
    fun updateReward(
        @Path("merchant_id") merchantId: Long,
        @Path("claim_id") claimId: String,
        @Body reward: Reward
    ): Single<Reward>
    /**
     * Create a URL for a reward to transfer it.
     */
    @POST("/v15/reward_transfers")
    fun createTelbeLio(
        @Body telbeLio: TelbeLio
    ): Single<String>

    /**
     * POST body for creating a Reward Transfer URL.
     */
    @Keep
    @Keyed(key = "reward_transfer")
    data class TelbeLio(
        val enableTransferUrl: Boolean = true,
        val rewardId: String
    )
}
