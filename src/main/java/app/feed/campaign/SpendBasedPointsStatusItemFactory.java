package app.feed.campaign;

import app.home2.AppAnnouncementState;

import ui.feed.ListItem;

/**
 * Produces a list item for a spend-based-points loyalty status.
 *
 * For use with [StatusLoyaltyItems].
 */
public interface SpendBasedPointsStatusItemFactory {
    /**
     * Called by StatusLoyaltyItems for SpendBasedPointsStatus states, with its isFeatured flag.
     */
    public ListItem create(AppAnnouncementState.CampaignStatus.SpendBasedPointsStatus status, boolean isFeatured);
}
