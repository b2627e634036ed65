/*
 * Turns any event into a cart init event: each call asks the SelbeRenHolder to handle
 * CartEvent.InitEvent, and the event's payload is ignored.
 */
package app.menu.landing;

import app.cart2.CartEvent;

import app.ui.base2.EventListener2;

public final class RetryClickObserver implements EventListener2<Object> {
    public final SelbeRenHolder viewModel;

    public RetryClickObserver(SelbeRenHolder selbeRenHolder) {
        this.viewModel = selbeRenHolder;
    }

    @Override // app.ui.base2.EventListener2
    public void onEvent(Object obj) {
        this.viewModel.handleEvent(CartEvent.InitEvent.INSTANCE);
    }
}
