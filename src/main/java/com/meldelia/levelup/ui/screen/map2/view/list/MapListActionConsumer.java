/*
 * Pushes each MapAction from the list fragment's listener onto the eventSubject of the fragment's
 * list view model.
 */
package com.meldelia.levelup.ui.screen.map2.view.list;

import java.util.Objects;

import checkout.locations.MapAction;
import checkout.locations.MapViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.EventListener2;

public final class MapListActionConsumer implements EventListener2<MapAction> {
    public MapListActionConsumer(MapListFragment mapListFragment) {
        _this = mapListFragment;
    }

    @Override
    public final void onEvent(MapAction mapAction) {
        MapAction mapAction2 = (MapAction) mapAction;
        Intrinsics.checkNotNullParameter(mapAction2, "it");
        MapListFragment mapListFragment = _this;
        // The result of getListViewModel is cast to MapViewModel, so any other type throws
        // ClassCastException.
        MapViewModel value = (MapViewModel) mapListFragment.getListViewModel();
        // A null view model throws here, so onNext is never reached.
        Objects.requireNonNull(value);
        value.eventSubject.onNext(mapAction2);
    }

    public final MapListFragment _this;
}
