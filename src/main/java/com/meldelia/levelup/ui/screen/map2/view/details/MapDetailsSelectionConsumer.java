/*
 * Sends each event, cast to MapEvent, to the details fragment's view model through sendEvent.
 */
package com.meldelia.levelup.ui.screen.map2.view.details;

import checkout.locations.MapEvent;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.EventListener2;

public final class MapDetailsSelectionConsumer implements EventListener2 {
    public MapDetailsSelectionConsumer(MapDetailsFragment mapDetailsFragment) {
        _this = mapDetailsFragment;
    }

    @Override
    public final void onEvent(Object mapEvent) {
        MapEvent mapEvent2 = (MapEvent) mapEvent;
        Intrinsics.checkNotNullParameter(mapEvent2, "it");
        // Looked up per event with no null check; a null view model throws NullPointerException
        // here.
        _this.getViewModel().sendEvent(mapEvent2);
    }

    public final MapDetailsFragment _this;
}
