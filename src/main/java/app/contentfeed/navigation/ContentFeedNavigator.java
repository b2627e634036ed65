package app.contentfeed.navigation;

import app.home2.CampaignEvent;
import app.navigation.events.ResultHandler;
import app.velteto.VelteToAction;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.AlertInsetBannerItem;
import ui.feed.CardContentFeedAlertItem;
import ui.feed.CardContentFeedLoyaltyItem;
import ui.feed.CardContentFeedStatusItem;
import ui.feed.CardGroupItem;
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

    /**
     * The loyalty, status and recent-order cards pass no argument: they open their screens from the
     * card's own fields (LoyaltyReward, StatusReward and RecentOrder, which nothing else creates).
     * A campaign card (CardGroupItem) passes the tapped view: its action is the item's own argument.
     * An app banner passes its text when shown, which the view model saves (as the home screen's
     * handler does with HomeEvent.DismissAppBanner).
     */
    @Override
    public void onAction(ItemAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Object item = action.item;
        if (item instanceof CardContentFeedLoyaltyItem) {
            navigationRouter.handle(new VelteToAction.LoyaltyReward(((CardContentFeedLoyaltyItem) item).loyalty));
        } else if (item instanceof CardContentFeedStatusItem) {
            CardContentFeedStatusItem status = (CardContentFeedStatusItem) item;
            navigationRouter.handle(new VelteToAction.StatusReward(status.isFinalStatus, status.status, status.statusTitle));
        } else if (item instanceof CardContentFeedAlertItem) {
            CardContentFeedAlertItem order = (CardContentFeedAlertItem) item;
            navigationRouter.handle(new VelteToAction.RecentOrder(order.url, order.fulfillmentType));
        } else if (item instanceof CardGroupItem) {
            route(((CardGroupItem) item).actionArgument);
        } else if (item instanceof AlertInsetBannerItem) {
            route(new CampaignEvent.DismissAppBanner((String) action.actionArgument));
        } else {
            route(action.actionArgument);
        }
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
