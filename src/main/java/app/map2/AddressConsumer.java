/*
 * Relays map actions to a MapListBinder: onEvent throws on a null action through the Kotlin
 * parameter check, then hands the action unchanged to the binder's action dispatcher.
 */
package app.map2;

import app.ui.base2.EventListener2;

import checkout.locations.MapAction;

import kotlin.jvm.internal.Intrinsics;

public final class AddressConsumer implements EventListener2<MapAction> {
    public final MapListBinder viewModel;

    @Override // app.ui.base2.EventListener2
    public final void onEvent(MapAction mapAction) {
        MapAction it = mapAction;
        Intrinsics.checkNotNullParameter(it, "it");
        this.viewModel.getActionDispatcher().onEvent(it);
    }

    public AddressConsumer(MapListBinder mapListBinder) {
        this.viewModel = mapListBinder;
    }
}
