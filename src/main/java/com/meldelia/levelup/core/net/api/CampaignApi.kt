package com.meldelia.levelup.core.net.api

import com.meldelia.levelup.core.model.campaign.CustomGalnoVex
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The interface for the Campaign network calls.
 */
interface CampaignApi {
    /**
     * Get campaigns using a [merchantId], [latitude], and [longitude].
     */
    @GET("v15/merchants/{merchant_id}/content_feed/campaigns")
    fun getContentFeedCampaigns(
        @Path("merchant_id") merchantId: Long,
        @Query("lat") latitude: Double?,
        @Query("lng") longitude: Double?
    ): Single<List<CustomGalnoVex>>

    @PUT("v15/campaigns/{campaign_id}/opt_in")
    fun optInCampaign(@Path("campaign_id") campaignId: Long): Single<Response<Void>>
}
