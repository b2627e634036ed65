/*
 * Pushes each delivery view state it receives onto the view-state subject of the fragment's view
 * model through onNext, fetching the view model again for every event.
 */
package com.meldelia.levelup.ui.screen.completedorder.v2.view;

import app.delivery.DeliveryViewModel;
import app.delivery.DeliveryViewState;

import app.ui.base2.EventListener2;

public final class CompletedOrderV2EventConsumer implements EventListener2<DeliveryViewState> {

    public final CompletedOrderFragment fragment;

    public CompletedOrderV2EventConsumer(CompletedOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(DeliveryViewState it) {
        fragment.getViewModel().viewStateSubject.onNext(it);
    }
}
