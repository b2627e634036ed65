/*
 * Hands each map event from the listener to sendEvent on the activity's map view model.
 */
package com.meldelia.levelup.ui.screen.map2.view.activity;

import checkout.locations.MapEvent;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.EventListener2;

/**
 * Typed on MapEvent, so onEvent receives a MapEvent directly.
 */
public final class MapActivitySearchConsumer implements EventListener2<MapEvent> {
    public MapActivitySearchConsumer(MapActivity mapActivity) {
        _this = mapActivity;
    }

    @Override
    public final void onEvent(MapEvent mapEvent) {
        MapEvent mapEvent2 = (MapEvent) mapEvent;
        // A null event is rejected before reaching the view model.
        Intrinsics.checkNotNullParameter(mapEvent2, "it");
        MapActivity mapActivity = _this;
        String queryStateKey = MapActivity.queryStateKey;
        mapActivity.getMapViewModel().sendEvent(mapEvent2);
    }

    public final MapActivity _this;
}
