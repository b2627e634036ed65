package app.feed.campaign;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedLoyaltyV1;

import ui.feed.ListItem;

/**
 * Produces a list item for a spend-based loyalty program.
 *
 * For use with [CampaignLoyaltyItems].
 */
public interface SpendBasedItemFactory {
    /**
     * Called by CampaignLoyaltyItems, which passes source through without a null check.
     */
    public ListItem create(CampaignRepresentationSpendBasedLoyaltyV1 loyalty, boolean isFeatured, String source);
}
