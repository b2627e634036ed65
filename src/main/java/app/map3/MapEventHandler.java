/*
 * Function that turns the presenter's tracker destination into the next MapAction. A Home
 * destination yields an OpenMenuAction whose clear-cart prompt is set when the presenter's
 * viewScheduler reports pickup unavailable for the captured cart and location. Unspecified logs an
 * OrderAtLocationSelectedEvent and then yields an ExitAction with the location. Any other
 * destination throws NoWhenBranchMatchedException.
 */
package app.map3;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import kotlin.NoWhenBranchMatchedException;

import app.analytics.AnalyticsBridge;
import app.analytics.OrderAtLocationSelectedEvent;

import evdafen.PickerDestination;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class MapEventHandler extends Lambda implements Function1 {

    public final MapPresenter viewModel;
    public final Location location;
    public final Cart cart;

    public MapEventHandler(MapPresenter mapViewModel, Location location, Cart cart) {
        super(1);
        this.viewModel = mapViewModel;
        this.location = location;
        this.cart = cart;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null MapViewState or the cast or check throws; the result is
        // read from the presenter and the fields captured at construction.
        Intrinsics.checkNotNullParameter((MapViewState) obj, "it");
        MapPresenter mapViewModel = this.viewModel;
        PickerDestination pickerDestination = mapViewModel.tracker;
        MapAction action;
        if (pickerDestination instanceof PickerDestination.Home) {
            Location location2 = this.location;
            Cart cart2 = this.cart;
            boolean shouldPromptClearCart = !mapViewModel.viewScheduler.isPickupAvailable(cart2, OrderConveyance.FulfillmentType.PICKUP, location2);
            action = new MapAction.OpenMenuAction(location2, shouldPromptClearCart);
        } else {
            if (!Intrinsics.areEqual(pickerDestination, PickerDestination.Unspecified.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            AnalyticsBridge.logEvent(OrderAtLocationSelectedEvent.INSTANCE);
            action = new MapAction.ExitAction(this.location);
        }
        return action;
    }
}
