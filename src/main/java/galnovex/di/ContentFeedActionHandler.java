/*
 * Turns feed item actions on the campaign screen into navigation events on the holder's router.
 */
package galnovex.di;

import app.navigation12.NavigationHolder;

import campaign.feed.navigation.NavigationEvent;

import campaign.view.CampaignDetailsAction;

import ui.feed.ActionListener;
import ui.feed.ItemAction;

import java.util.Objects;

public final class ContentFeedActionHandler implements ActionListener {
    public final NavigationHolder contentFeedViewModel;

    public ContentFeedActionHandler(NavigationHolder contentFeedViewModel) {
        this.contentFeedViewModel = contentFeedViewModel;
    }

    @Override
    public final void onAction(ItemAction action) {
        NavigationHolder contentFeedViewModel = this.contentFeedViewModel;
        // Fails right away with a NullPointerException if the handler was built without a holder,
        // before the action is read.
        Objects.requireNonNull(contentFeedViewModel);
        Object actionArgument = action.actionArgument;
        // JoinCampaign maps to Dismiss and ViewRewards to Forward. Any other argument, null
        // included, throws; for example, a null argument gives the message ending in "null".
        if (actionArgument instanceof CampaignDetailsAction.JoinCampaign) {
            contentFeedViewModel.navigationRouter.handle(NavigationEvent.Dismiss.instance);
        } else if (actionArgument instanceof CampaignDetailsAction.ViewRewards) {
            contentFeedViewModel.navigationRouter.handle(NavigationEvent.Forward.instance);
        } else {
            throw new IllegalStateException(("No actions are configured for this argument! " + actionArgument).toString());
        }
    }
}
