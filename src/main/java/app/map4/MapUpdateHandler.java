/*
 * Renders view model state onto the map screen, with the kind given at construction choosing the
 * input. Kind 0 takes a MapViewState and submits its list items to the list adapter along with a
 * ScrollToPositionAction. Any other kind takes a MarkerState and redraws the map markers from
 * scratch. Both paths need the activity's map or adapter to be initialized first; otherwise a
 * Kotlin uninitialized-property exception is thrown.
 */
package app.map4;

import android.graphics.Bitmap;
import android.os.RemoteException;


import app.map3.MapEvent;
import app.map3.MapItemKey;
import app.map3.MapViewState;
import app.map3.MarkerState;
import app.ui.base.ItemAdapter;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.ui.screen.map.view.MapActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MapUpdateHandler implements rx.functions.Action1 {
    public final MapActivity activity;
    public final int kind;

    public MapUpdateHandler(MapActivity mapActivity, int b) {
        kind = b;
        activity = mapActivity;
    }

    @Override
    public final void call(Object obj) {
        MapActivity mapActivity;
        if (this.kind != 0) {
            mapActivity = this.activity;
            MarkerState markerState = (MarkerState) obj;
            Intrinsics.checkNotNullParameter(mapActivity, "this$0");
            List<MapItemKey> list = markerState.markers;
            GoogleMap googleMap = mapActivity.getMapHelper();
            if (googleMap == null) {
                Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                throw null;
            }
            // Clearing first makes each emission a full replacement, so markers for locations that
            // are no longer present disappear, but every marker is rebuilt on each update.
            googleMap.clear();
            for (MapItemKey mapItemKey : list) {
                Location location = mapItemKey.item.location;
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                GoogleMap googleMap2 = mapActivity.getMapHelper();
                if (googleMap2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                    throw null;
                }
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                BitmapDescriptor icon;
                // Selected locations use the activity's scaled bitmap. Others use the first id in
                // the marker resource list, so that list must hold at least one entry.
                if (mapItemKey.selected) {
                    Object bitmap = mapActivity.getMarkerBitmap();
                    Intrinsics.checkNotNullExpressionValue(bitmap, "<get-scaledMarkerIcon>(...)");
                    icon = BitmapDescriptorFactory.fromBitmap((Bitmap) bitmap);
                } else {
                    icon = BitmapDescriptorFactory.fromResource(((Number) mapActivity.getMarkerResourceIds().get(0)).intValue());
                }
                markerOptions.icon(icon);
                Marker marker = googleMap2.addMarker(markerOptions);
                // The tag attaches the row item to the marker, and the marker is stored back in
                // the key's infoWindow field. A null marker leaves both unchanged.
                if (marker != null) {
                    LocationListItem.LocationItem locationItem = mapItemKey.item;
                    marker.setTag(locationItem);
                    mapItemKey.infoWindow = marker;
                }
            }
            return;
        }
        mapActivity = this.activity;
        MapViewState mapViewState = (MapViewState) obj;
        Intrinsics.checkNotNullParameter(mapActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(mapViewState, "it");
        ItemAdapter<LocationListItem, MapEvent> adapter = mapActivity.getAdapter();
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Passes a ScrollToPositionAction, built from this same state and the activity, as the
        // callback for this submission.
        adapter.submitItems(mapViewState.listItems, new ScrollToPositionAction(mapViewState, mapActivity));
    }
}
