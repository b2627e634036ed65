package app.feed.campaign;

import app.home2.AppAnnouncementState;

import ui.feed.ListItem;

/**
 * Produces a list item for a visit-based loyalty status.
 *
 * For use with [StatusLoyaltyItems].
 */
public interface VisitBasedStatusItemFactory {
    /**
     * Called by StatusLoyaltyItems for VisitBasedStatus states, with its isFeatured flag.
     */
    public ListItem create(AppAnnouncementState.CampaignStatus.VisitBasedStatus visitBasedStatus,
            boolean isFeatured);
}
