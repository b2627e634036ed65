/*
 * Routes two kinds of map screen input back into the activity. A camera move becomes a MapPanned
 * event that records whether a user gesture caused it. An open-menu action either returns the
 * chosen location to the caller and finishes the screen, when the screen was launched as a
 * location picker, or passes the location and the clear-cart flag to the view model.
 */
package app.map4;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import com.google.android.gms.maps.GoogleMap;

import app.flow.MapFlow;
import app.map3.MapAction;
import app.map3.MapEvent;
import ui.Navigators;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.ui.screen.map.view.MapActivity;

import location2.LocationListener2;

import evdafen.PickerDestination;

import kotlin.jvm.internal.Intrinsics;

public final class MapEventHandler implements rx.functions.Action1, GoogleMap.OnCameraMoveStartedListener {
    public final MapActivity activity;

    public MapEventHandler(MapActivity mapActivity) {
        activity = mapActivity;
    }

    @Override
    public final void onCameraMoveStarted(int reason) {
        MapActivity mapActivity = activity;
        Intrinsics.checkNotNullParameter(mapActivity, "this$0");
        // Reason 1 means the camera was moved by a user gesture.
        mapActivity.sendEvent(new MapEvent.MapPanned(reason == 1));
    }

    @Override
    public final void call(Object obj) {
        MapActivity mapActivity = activity;
        MapAction.OpenMenuAction openMenuAction = (MapAction.OpenMenuAction) obj;
        Intrinsics.checkNotNullParameter(mapActivity, "this$0");
        Location location = openMenuAction.location;
        boolean z = openMenuAction.shouldPromptClearCart;
        Intrinsics.checkNotNullParameter(location, "location");
        Bundle bundle = mapActivity.getIntent().getExtras();
        PickerDestination launchSource = null;
        if (bundle != null) {
            // A missing bundle, or an extra of another type, leaves the source null. Null matches
            // neither Unspecified nor Home, so those launches take the view model path.
            Parcelable extra = bundle.getParcelable(MapActivity.EXTRA_LAUNCH_SOURCE);
            if (extra instanceof PickerDestination) {
                launchSource = (PickerDestination) extra;
            }
        }
        // When picking a location, hand it back to the caller as the result.
        if (Intrinsics.areEqual(launchSource, PickerDestination.Unspecified.INSTANCE) ? true
                : launchSource instanceof PickerDestination.Home
                        ? ((PickerDestination.Home) launchSource).isLocationPickerMode : false) {
            Intent intent = new Intent();
            Intent intent2 = intent.putExtra(MapFlow.locationKey, location);
            Intrinsics.checkNotNullExpressionValue(intent2, "Intent().putExtra(MapFlo\u2026OCATION_RESULT, location)");
            // -1 is Activity.RESULT_OK, and the location travels under MapFlow.locationKey.
            Navigators.createNavigator(mapActivity).setResultAndFinish(intent2, -1);
            return;
        }
        ((LocationListener2) mapActivity.getViewModel2()).onLocationChanged(location, z);
    }
}
