/*
 * Bridges the SDK's map-ready callback to a Kotlin function. The call is delayed until the map
 * reports that it has finished loading, so the function is not handed the map at the earlier ready
 * point.
 */
package app.map;

import com.meldelia.levelup.ui.screen.map2.view.activity.MapActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final Function1 callback;
    public final MapActivity activity;

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        Function1 function1 = this.callback;
        MapActivity mapActivity = this.activity;
        String str = MapActivity.queryStateKey;
        Intrinsics.checkNotNullParameter(function1, "$callback");
        Intrinsics.checkNotNullParameter(mapActivity, "this$0");
        // The function receives the map only from the loaded callback, not from onMapReady itself.
        googleMap.setOnMapLoadedCallback(() -> function1.invoke(googleMap));
    }

    public MapReadyCallback(Function1 function1, MapActivity mapActivity) {
        this.callback = function1;
        this.activity = mapActivity;
    }
}
