package app.contentfeed.navigation;

import app.home2.CampaignEvent;
import app.navigation.events.ResultHandler;
import app.velteto.VelteToAction;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.ItemAction;

/**
 * Routes the actions of the home feed items: navigation actions and a campaign's details go to
 * the navigation router, an opt-in while logged out asks for the opt-in flow, and every other
 * campaign event goes to the listener (the screen binder, which hands it to the view model).
 */
public final class ContentFeedNavigator implements ui.feed.ActionListener {

    /** Receives the campaign events the router does not navigate for. */
    public interface ActionListener {
        void onAction(Object event);
    }

    public final ResultHandler<VelteToAction> navigationRouter;

    public ActionListener listener;

    public ContentFeedNavigator(ResultHandler<VelteToAction> navigationRouter) {
        Intrinsics.checkNotNullParameter(navigationRouter, "navigationRouter");
        this.navigationRouter = navigationRouter;
    }

    @Override
    public void onAction(ItemAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        route(action.actionArgument);
    }

    public void route(Object event) {
        if (event instanceof VelteToAction) {
            navigationRouter.handle((VelteToAction) event);
        } else if (event instanceof CampaignEvent.CampaignDetails) {
            navigationRouter.handle(new VelteToAction.CustomGalnoVex(((CampaignEvent.CampaignDetails) event).campaignId));
        } else if (event instanceof CampaignEvent.CampaignOptIn && !((CampaignEvent.CampaignOptIn) event).loggedIn) {
            navigationRouter.handle(VelteToAction.OptIn.INSTANCE);
        } else if (event != null && listener != null) {
            listener.onAction(event);
        }
    }
}
