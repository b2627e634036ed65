package app.feed.campaign;

import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder;

import ui.feed.ListItem;

/**
 * Creates a list item based on details about a single [RecentlyCompletedOrder].
 */
public interface RecentOrderItemFactory2 {

    /**
     * Returns a [ListItem] for the given order.
     */
    ListItem create(RecentlyCompletedOrder order);
}
