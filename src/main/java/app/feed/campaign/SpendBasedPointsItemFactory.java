package app.feed.campaign;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsLoyaltyV1;

import ui.feed.ListItem;

/**
 * Produces a list item for a spend-based-points loyalty program.
 *
 * For use with [CampaignLoyaltyItems].
 */
public interface SpendBasedPointsItemFactory {
    /**
     * Called by CampaignLoyaltyItems; source may be null, which the default implementation
     * handles.
     */
    public ListItem create(CampaignRepresentationSpendBasedPointsLoyaltyV1 loyalty, boolean isFeatured, String source);
}
