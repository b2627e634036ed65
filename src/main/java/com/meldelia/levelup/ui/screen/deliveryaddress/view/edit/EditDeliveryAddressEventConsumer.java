/*
 * Relays each address action onto the event subject of the fragment's shared model through onNext,
 * reading the shared model again on every event.
 */
package com.meldelia.levelup.ui.screen.deliveryaddress.view.edit;

import address.viewmodel.AddressAction;

import app.ui.base2.EventListener2;

public final class EditDeliveryAddressEventConsumer implements EventListener2<AddressAction> {

    public final EditDeliveryAddressFragment fragment;

    public EditDeliveryAddressEventConsumer(EditDeliveryAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(AddressAction it) {
        fragment.getSharedModel().eventSubject.onNext(it);
    }
}
