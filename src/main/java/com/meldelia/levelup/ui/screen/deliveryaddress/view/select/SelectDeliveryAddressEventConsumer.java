/*
 * Relays each address search event onto the event subject of the fragment's view model through
 * onNext, fetching the view model again for each event; the listener keeps no state besides the
 * fragment.
 */
package com.meldelia.levelup.ui.screen.deliveryaddress.view.select;

import address.search.AddressSearchEvent;
import address.search.AddressSearchViewModel;

import app.ui.base2.EventListener2;

public final class SelectDeliveryAddressEventConsumer implements EventListener2<AddressSearchEvent> {

    public final SelectDeliveryAddressFragment fragment;

    public SelectDeliveryAddressEventConsumer(SelectDeliveryAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(AddressSearchEvent it) {
        fragment.getViewModel().eventSubject.onNext(it);
    }
}
