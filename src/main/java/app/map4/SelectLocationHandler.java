/*
 * Forwards every event raised by a list row straight to the activity's sendEvent, wrapping the
 * activity as the one-argument function that view holders take as their event sender.
 */
package app.map4;

import app.map3.MapEvent;

import com.meldelia.levelup.ui.screen.map.view.MapActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SelectLocationHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<MapEvent, kotlin.Unit> {
    public final MapActivity activity;

    public SelectLocationHandler(MapActivity mapActivity) {
        super(1);
        activity = mapActivity;
    }

    @Override
    public final kotlin.Unit invoke(MapEvent p1) {
        MapEvent event = (MapEvent) p1;
        Intrinsics.checkNotNullParameter(event, "it");
        final MapActivity mapActivity = activity;

        mapActivity.sendEvent(event);
        return kotlin.Unit.INSTANCE;
    }
}
