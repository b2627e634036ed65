package app.feed.campaign;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedLoyaltyV1;

import ui.feed.ListItem;

/**
 * Produces a list item for a visit-based loyalty program.
 *
 * For use with [CampaignLoyaltyItems].
 */
public interface VisitBasedItemFactory {
    /**
     * Called by CampaignLoyaltyItems, which passes source through without a null check.
     */
    public ListItem create(CampaignRepresentationVisitBasedLoyaltyV1 loyalty, boolean isFeatured, String source);
}
