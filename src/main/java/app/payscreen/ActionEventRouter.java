/*
 * Dispatches each feed item action first by item type, then by argument type. Navigation events go
 * to the host's navigationRouter, and preference or tip updates go to its stateListener. Table
 * rows carry their argument on the item, tip selector rows carry it on the action, and a card scan
 * item builds a new navigation event from its own field. Any other item type or argument type is
 * dropped without effect.
 */
package app.payscreen;

import app.navigation.events.ResultHandler;
import app.payscreen3.PayScreenEvent;
import app.ui.base2.EventListener2;
import checkout.navigation.NavigationEvent;
import navigation4.NavigationHost;
import ui.feed.ActionListener;
import ui.feed.CardScanItem;
import ui.feed.ControlTipSelectorRowItem;
import ui.feed.ItemAction;
import ui.feed.ListItem;
import ui.feed.TableRowItem1;

import java.util.Objects;

// Sends item actions either to the navigation router or to the state listener, by the type of their argument.
public final class ActionEventRouter implements ActionListener {
    public final NavigationHost viewModel;

    @Override
    public final void onAction(ItemAction action) {
        NavigationHost navigationHost = viewModel;
        // Fails with NullPointerException here, on the first action, if the router was constructed
        // with a null host.
        Objects.requireNonNull(navigationHost);
        ListItem item = action.item;
        if (item instanceof TableRowItem1) {
            ui.feed.TableRowItem1 row1 = (ui.feed.TableRowItem1) item;
            Object actionArgument = row1.actionArgument;
            // Close and NavigateToHome take the same router call, and an
            // UpdatePaymentPreferenceEvent goes to the state listener. Any other argument,
            // including null, is ignored.
            if (actionArgument instanceof NavigationEvent.Close) {
                ((ResultHandler) navigationHost.navigationRouter).handle(actionArgument);
            } else if (actionArgument instanceof NavigationEvent.NavigateToHome) {
                ((ResultHandler) navigationHost.navigationRouter).handle(actionArgument);
            } else if (actionArgument instanceof PayScreenEvent.UpdatePaymentPreferenceEvent) {
                ((EventListener2) navigationHost.stateListener).onEvent(actionArgument);
            }
        } else if (item instanceof CardScanItem) {
            ui.feed.CardScanItem cardScanItem = (ui.feed.CardScanItem) item;
            // The item's forceTwoTouchInStore value is passed into the new
            // NavigateToScanTypePicker event.
            navigationHost.navigationRouter.handle(new NavigationEvent.NavigateToScanTypePicker(cardScanItem.forceTwoTouchInStore));
        } else if (item instanceof ControlTipSelectorRowItem) {
            // Unlike the table row branch, the argument here is read from the action, not from the
            // item.
            Object actionArgument2 = action.actionArgument;
            if (actionArgument2 instanceof PayScreenEvent.UpdateTipEvent) {
                ((EventListener2) navigationHost.stateListener).onEvent(actionArgument2);
            } else if (actionArgument2 instanceof NavigationEvent.Retry) {
                ((ResultHandler) navigationHost.navigationRouter).handle(actionArgument2);
            }
        }
    }

    public ActionEventRouter(NavigationHost navigationHost) {
        this.viewModel = navigationHost;
    }
}
