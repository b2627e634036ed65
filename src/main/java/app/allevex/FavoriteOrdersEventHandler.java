/*
 * Turns taps on favorite-order rows into navigation events and sends them to the router held by
 * the NavigationHolder. Only ModalPastOrderItem actions produce an event; actions on any other
 * item type are ignored.
 */
package app.allevex;

import app.navigation7.NavigationHolder;

import app.pastorders.ModalPastOrderItem;

import allevex.FavoriteOrdersNavigationEvent;

import java.util.Objects;

import ui.feed.ActionListener;
import ui.feed.ItemAction;
import ui.feed.ListItem;

public final class FavoriteOrdersEventHandler implements ActionListener {
    public final NavigationHolder presenter;

    public FavoriteOrdersEventHandler(NavigationHolder navigationHolder) {
        this.presenter = navigationHolder;
    }

    @Override // ui.feed.ActionListener
    public final void onAction(ItemAction itemAction) {
        NavigationHolder navigationHolder = this.presenter;
        // Throws NullPointerException if the handler was built without a holder, before any item
        // is inspected.
        Objects.requireNonNull(navigationHolder);
        ListItem listItem = itemAction.item;
        if (listItem instanceof ModalPastOrderItem) {
            ModalPastOrderItem modalPastOrderItem = (ModalPastOrderItem) listItem;
            // When a cart is present, the recreate event is wrapped in a clear-cart dialog event
            // instead of being sent directly. For example, hasCart true sends
            // ClearCartOptionDialog(RecreateOrder(item)), while false sends RecreateOrder(item).
            if (modalPastOrderItem.hasCart) {
                navigationHolder.navigationRouter.handle(new FavoriteOrdersNavigationEvent.ClearCartOptionDialog(new FavoriteOrdersNavigationEvent.RecreateOrder(modalPastOrderItem)));
            } else {
                navigationHolder.navigationRouter.handle(new FavoriteOrdersNavigationEvent.RecreateOrder(modalPastOrderItem));
            }
        }
    }
}
