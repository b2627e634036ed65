/*
 * Saves the spend-based loyalty campaign passed to call as JSON through the parent's repository,
 * tagged with the held timestamp and the SPEND_BASED_LOYALTY_V1 type name.
 */
package app.checkout2;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedLoyaltyV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType;

public final class SpendBasedLoyaltyCallback implements rx.functions.Action1 {
    public final AddressRepositoryHolder parent;
    public final long timestamp;

    public SpendBasedLoyaltyCallback(AddressRepositoryHolder addressRepositoryHolder, long timestamp) {
        this.parent = addressRepositoryHolder;
        this.timestamp = timestamp;
    }

    @Override
    public final void call(Object o) {
        // The argument must be a CampaignRepresentationSpendBasedLoyaltyV1, or the cast throws
        // ClassCastException.
        CampaignRepresentationSpendBasedLoyaltyV1 campaignRepresentationSpendBasedLoyaltyV1 = (CampaignRepresentationSpendBasedLoyaltyV1) o;
        parent.repository.save(parent.gson.toJson(campaignRepresentationSpendBasedLoyaltyV1), this.timestamp, CampaignRepresentationType.SPEND_BASED_LOYALTY_V1.toString());
    }
}
