/*
 * Relays map events into a MapListBinder: onEvent throws on a null event through the Kotlin
 * parameter check, then passes the event straight to the binder's dispatch method.
 */
package app.map2;

import app.ui.base2.EventListener2;

import checkout.locations.MapEvent;

import kotlin.jvm.internal.Intrinsics;

public final class LocationConsumer implements EventListener2<MapEvent> {
    public final MapListBinder viewModel;

    @Override // app.ui.base2.EventListener2
    public final void onEvent(MapEvent mapEvent) {
        MapEvent it = mapEvent;
        Intrinsics.checkNotNullParameter(it, "it");
        this.viewModel.dispatch(it);
    }

    public LocationConsumer(MapListBinder mapListBinder) {
        this.viewModel = mapListBinder;
    }
}
