/*
 * Saves the item-based loyalty campaign passed to call as JSON through the parent's repository,
 * tagged with the held timestamp and the ITEM_BASED_LOYALTY_V1 type name.
 */
package app.checkout2;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationItemBasedLoyaltyV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType;

public final class LoyaltyItemBasedCallback implements rx.functions.Action1 {
    public final AddressRepositoryHolder parent;
    public final long timestamp;

    public LoyaltyItemBasedCallback(AddressRepositoryHolder addressRepositoryHolder, long timestamp) {
        this.parent = addressRepositoryHolder;
        this.timestamp = timestamp;
    }

    @Override
    public final void call(Object o) {
        // The argument must be a CampaignRepresentationItemBasedLoyaltyV1, or the cast throws
        // ClassCastException.
        CampaignRepresentationItemBasedLoyaltyV1 campaignRepresentationItemBasedLoyaltyV1 = (CampaignRepresentationItemBasedLoyaltyV1) o;
        parent.repository.save(parent.gson.toJson(campaignRepresentationItemBasedLoyaltyV1), this.timestamp, CampaignRepresentationType.ITEM_BASED_LOYALTY_V1.toString());
    }
}
