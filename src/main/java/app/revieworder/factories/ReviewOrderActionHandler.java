/*
 * Adapts the feed's ActionListener callback to ReviewOrderActionRouter by type-checking each
 * ItemAction's argument and passing a matching action on to the router together with the item it
 * came from.
 */
package app.revieworder.factories;

import app.feed.action.HomeAction;
import com.meldelia.levelup.ui.screen.checkout.revieworder.action.ReviewOrderActionRouter;
import ui.feed.ActionListener;
import ui.feed.ItemAction;

public final class ReviewOrderActionHandler implements ActionListener {

    public final ReviewOrderActionRouter router;

    public ReviewOrderActionHandler(ReviewOrderActionRouter router) {
        this.router = router;
    }

    // Only actions whose argument is a HomeAction are routed; others are ignored.
    @Override
    public final void onAction(ItemAction itemAction) {
        // A null actionArgument fails the instanceof test, so it is dropped like any other
        // non-HomeAction argument, with no exception.
        HomeAction action = itemAction.actionArgument instanceof HomeAction ? (HomeAction) itemAction.actionArgument : null;
        if (action != null) router.route(action, itemAction.item);
    }
}
