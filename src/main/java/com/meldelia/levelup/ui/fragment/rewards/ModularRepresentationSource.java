/*
 * Turns a campaign representation type into the matching call on the repository's api and returns
 * that Single unchanged. The Kotlin extension observeRepresentation then saves and casts each
 * result. Only the four V1 loyalty types are served.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import app.zalvevel.CampaignRepository;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType;
import io.reactivex.Single;

/**
 * The API call for one loyalty representation type (the API interface is Kotlin-internal, so
 * the Kotlin extension reaches it through here).
 */
final class ModularRepresentationSource {
    /**
     * Holds static methods only, so it is never instantiated.
     */
    private ModularRepresentationSource() {
    }

    static Single<? extends CampaignRepresentation> fetch(CampaignRepository repository, long campaignId, CampaignRepresentationType type) {
        switch (type) {
            case ITEM_BASED_LOYALTY_V1:
                return repository.api.getItemBasedLoyalty(campaignId);
            case SPEND_BASED_LOYALTY_V1:
                return repository.api.getSpendBasedLoyalty(campaignId);
            case SPEND_BASED_POINTS_LOYALTY_V1:
                return repository.api.getSpendBasedPointsLoyalty(campaignId);
            case VISIT_BASED_LOYALTY_V1:
                return repository.api.getVisitBasedLoyalty(campaignId);
            // Any other type throws here, before a Single exists, so the caller gets an exception
            // and not an error emission.
            default:
                throw new IllegalStateException("Unknown loyalty campaign type: " + type);
        }
    }
}
