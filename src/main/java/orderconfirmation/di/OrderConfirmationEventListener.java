/*
 * Forwards feed item actions to the router held in a RouterHolder. A NavigateToMap effect becomes
 * a map navigation event carrying its latitude and longitude, and a NavigateToReceipt effect
 * becomes a receipt event carrying its order. Any other action argument, including null, is
 * ignored.
 */
package orderconfirmation.di;

import app.routing2.RouterHolder;

import java.util.Objects;

import navigation5.NavigationEvent;

import orderconfirmation.OrderConfirmationEffect;

import ui.feed.ActionListener;
import ui.feed.ItemAction;

public final class OrderConfirmationEventListener implements ActionListener {
    public final RouterHolder dispatcher;

    public OrderConfirmationEventListener(RouterHolder routerHolder) {
        this.dispatcher = routerHolder;
    }

    @Override
    public final void onAction(ItemAction itemAction) {
        RouterHolder routerHolder = this.dispatcher;
        // Fails before the action is examined if the holder is missing, even for actions that
        // would be ignored.
        Objects.requireNonNull(routerHolder);
        Object obj = itemAction.actionArgument;
        if (obj instanceof OrderConfirmationEffect.NavigateToMap) {
            OrderConfirmationEffect.NavigateToMap navigateToMap = (OrderConfirmationEffect.NavigateToMap) obj;
            routerHolder.router.handle(new NavigationEvent.NavigateToMap(navigateToMap.latitude, navigateToMap.longitude));
        } else if (obj instanceof OrderConfirmationEffect.NavigateToReceipt) {
            routerHolder.router.handle(new NavigationEvent.NavigateToReceipt(((OrderConfirmationEffect.NavigateToReceipt) obj).order));
        }
    }
}
