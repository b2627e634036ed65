/*
 * Sends each MapEvent to sendEvent on the list fragment's map view model, cast to
 * LocationsViewModel.
 */
package com.meldelia.levelup.ui.screen.map2.view.list;

import checkout.locations.LocationsViewModel;
import checkout.locations.MapEvent;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.EventListener2;

public final class MapListSelectionConsumer implements EventListener2<MapEvent> {
    public MapListSelectionConsumer(MapListFragment mapListFragment) {
        _this = mapListFragment;
    }

    @Override
    public final void onEvent(MapEvent mapEvent) {
        MapEvent mapEvent2 = (MapEvent) mapEvent;
        // A null event fails here; on the next line a view model of another type throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter(mapEvent2, "it");
        ((LocationsViewModel) _this.getMapViewModel()).sendEvent(mapEvent2);
    }

    public final MapListFragment _this;
}
