/*
 * Passes every feed item action straight to the CardRewardRouter given at construction, so view
 * holders that only know ActionListener can reach its routeEvent handling.
 */
package app.rewards3;

import rewards.ui.CardRewardRouter;
import ui.feed.ActionListener;
import ui.feed.ItemAction;

public final class ActionListenerAdapter implements ActionListener {
    public final CardRewardRouter handler;

    public ActionListenerAdapter(CardRewardRouter cardRewardRouter) {
        this.handler = cardRewardRouter;
    }

    @Override
    public final void onAction(ItemAction itemAction) {
        this.handler.routeEvent(itemAction);
    }
}
