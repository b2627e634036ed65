/*
 * Passes every item action unchanged to the held CardRewardRouter. RewardsListViewBinder gives
 * that same router instance to MyRewardsTabViewHolder, so both act on one router.
 */
package app.rewards3;

import rewards.ui.CardRewardRouter;
import ui.feed.ActionListener;
import ui.feed.ItemAction;

/**
 * Routes events to the presenter.
 */
public final class RewardsEventForwarder implements ActionListener {
    public final CardRewardRouter presenter;

    public RewardsEventForwarder(CardRewardRouter presenter) {
        this.presenter = presenter;
    }

    @Override public final void onAction(final ItemAction event) {
        presenter.routeEvent(event);
    }
}
