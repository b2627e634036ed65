/*
 * Runs once the map handed over by render is ready, then registers a map-loaded callback carrying
 * the rendered state, the presenter and the map, so work for that state waits until the map
 * reports it has loaded.
 */
package orderconfirmation;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.OnMapReadyCallback;


import kotlin.jvm.internal.Intrinsics;

public final class OrderStateCallback implements OnMapReadyCallback {
    public final OrderConfirmationViewState $state;
    public final OrderConfirmationPresenter $this_apply;

    public OrderStateCallback(OrderConfirmationViewState orderConfirmationViewState, OrderConfirmationPresenter orderConfirmationPresenter) {
        this.$state = orderConfirmationViewState;
        this.$this_apply = orderConfirmationPresenter;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        OrderConfirmationViewState orderConfirmationViewState = this.$state;
        OrderConfirmationPresenter orderConfirmationPresenter = this.$this_apply;
        Intrinsics.checkNotNullParameter(orderConfirmationViewState, "$state");
        Intrinsics.checkNotNullParameter(orderConfirmationPresenter, "this$0");
        // Each call replaces any map-loaded callback set earlier, so only the callback for the
        // latest rendered state stays registered.
        googleMap.setOnMapLoadedCallback(new MapMarkersLoadedCallback(orderConfirmationViewState, orderConfirmationPresenter, googleMap));
    }
}
