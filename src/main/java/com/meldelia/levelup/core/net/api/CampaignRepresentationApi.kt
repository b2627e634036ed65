package com.meldelia.levelup.core.net.api

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationItemBasedLoyaltyV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedLoyaltyV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsLoyaltyV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsStatusV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedLoyaltyV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1
import com.meldelia.levelup.core.model.campaign.RewardsStoreSpendCampaign
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The interface for all the campaign representation network calls.
 */
internal interface CampaignRepresentationApi {
    /**
     * Get a raw spend based campaign status.
     */
    @GET("v15/campaigns/{campaign_id}/raw_spend_based_status_v1")
    fun getSpendBasedStatus(
        @Path("campaign_id") campaignId: Long
    ): Single<CampaignRepresentationSpendBasedStatusV1>

    /**
     * Get a spend based points campaign status.
     */
    @GET("v15/campaigns/{campaign_id}/raw_spend_based_points_status_v1")
    fun getSpendBasedPointsStatus(
        @Path("campaign_id") campaignId: Long
    ): Single<CampaignRepresentationSpendBasedPointsStatusV1>

    /**
     * Get a item based loyalty campaign status.
     */
    @GET("v15/campaigns/{campaign_id}/item_based_loyalty_v1")
    fun getItemBasedLoyalty(
        @Path("campaign_id") campaignId: Long
    ): Single<CampaignRepresentationItemBasedLoyaltyV1>

    /**
     * Get a spend based loyalty campaign status.
     */
    @GET("v15/campaigns/{campaign_id}/spend_based_loyalty_v1")
    fun getSpendBasedLoyalty(
        @Path("campaign_id") campaignId: Long
    ): Single<CampaignRepresentationSpendBasedLoyaltyV1>

    /**
     * Get a spend based loyalty points campaign status.
     */
    @GET("v15/campaigns/{campaign_id}/spend_based_points_loyalty_v1")
    fun getSpendBasedPointsLoyalty(
        @Path("campaign_id") campaignId: Long
    ): Single<CampaignRepresentationSpendBasedPointsLoyaltyV1>

    /**
     * Get a visit based campaign status.
     */
    @GET("v15/campaigns/{campaign_id}/raw_visit_based_status_v1")
    fun getVisitBasedStatus(
        @Path("campaign_id") campaignId: Long
    ): Single<CampaignRepresentationVisitBasedStatusV1>

    /**
     * Get a visit based campaign loyalty.
     */
    @GET("v15/campaigns/{campaign_id}/visit_based_loyalty_v1")
    fun getVisitBasedLoyalty(
        @Path("campaign_id") campaignId: Long
    ): Single<CampaignRepresentationVisitBasedLoyaltyV1>

    /**
     * Get a rewards store spend campaign for a [campaignId].
     */
    @GET("v15/campaigns/{campaign_id}/spend_based_points_rewards_store_v1")
    fun getRewardsStoreSpendCampaign(
        @Path("campaign_id") campaignId: Long
    ): Single<RewardsStoreSpendCampaign>
}
