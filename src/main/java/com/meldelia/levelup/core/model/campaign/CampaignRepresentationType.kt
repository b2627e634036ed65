/*
 * Enumerates the campaign kinds that a CampaignRepresentation can report through its type
 * property.
 */
package com.meldelia.levelup.core.model.campaign

/**
 * The kinds of [CampaignRepresentation].
 */
enum class CampaignRepresentationType {
    CUSTOM_PROGRESS_CAMPAIGN,
    ITEM_BASED_LOYALTY_V1,
    RAW_SPEND_BASED_POINTS_STATUS_V1,
    REWARDS_STORE_SPEND_CAMPAIGN,
    SPEND_BASED_LOYALTY_V1,
    SPEND_BASED_POINTS_LOYALTY_V1,
    SPEND_BASED_POINTS_STATUS_V1,
    SPEND_BASED_STATUS_V1,
    VISIT_BASED_LOYALTY_V1,
    VISIT_BASED_STATUS_V1
}
