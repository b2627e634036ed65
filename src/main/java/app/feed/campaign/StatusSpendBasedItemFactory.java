package app.feed.campaign;

import app.home2.AppAnnouncementState;

import ui.feed.ListItem;

/**
 * Produces a list item for a spend-based loyalty status.
 *
 * For use with [StatusLoyaltyItems].
 */
public interface StatusSpendBasedItemFactory {
    /**
     * Called by StatusLoyaltyItems for SpendBasedStatus states, with its isFeatured flag.
     */
    public ListItem create(AppAnnouncementState.CampaignStatus.SpendBasedStatus spendBasedStatus,
            boolean isFeatured);
}
