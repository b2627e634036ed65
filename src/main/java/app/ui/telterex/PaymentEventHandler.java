/*
 * Routes actions from the payment list's view holders to the RouterViewModel. For a table row the
 * argument is read from the row item; for an empty-state item it is read from the action.
 * NavigationEvent arguments go to the navigation router and PaymentAction arguments to the state
 * listener.
 */
package app.ui.telterex;

import app.navigation.NavigationEvent;
import app.navigation.events.ResultHandler;

import app.telterex.PaymentAction;

import app.ui.base2.EventListener2;

import ui.feed.ActionListener;
import ui.feed.EmptyStateItem;
import ui.feed.ItemAction;
import ui.feed.ListItem;
import ui.feed.TableRowItem1;

import viewmodel.RouterViewModel;

import java.util.Objects;

public final class PaymentEventHandler implements ActionListener {
    public final RouterViewModel presenter;

    public PaymentEventHandler(RouterViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onAction(ItemAction action) {
        // The router view model is checked once per action, before any branch uses it.
        RouterViewModel routerViewModel = this.presenter;
        Objects.requireNonNull(routerViewModel);
        ListItem item = action.item;
        if (item instanceof TableRowItem1) {
            Object obj = ((TableRowItem1) item).actionArgument;
            // Arguments that are neither type, and items of any other class, cause no call at all.
            if (obj instanceof NavigationEvent) {
                ((ResultHandler) routerViewModel.navigationRouter).handle(obj);
            } else if (obj instanceof PaymentAction) {
                ((EventListener2) routerViewModel.stateListener).onEvent(obj);
            }
        } else if (item instanceof EmptyStateItem) {
            // Empty-state buttons carry their argument on the action, not on the item, unlike
            // table rows.
            Object obj2 = action.actionArgument;
            if (obj2 instanceof NavigationEvent) {
                ((ResultHandler) routerViewModel.navigationRouter).handle(obj2);
            } else if (obj2 instanceof PaymentAction) {
                ((EventListener2) routerViewModel.stateListener).onEvent(obj2);
            }
        }
    }
}
