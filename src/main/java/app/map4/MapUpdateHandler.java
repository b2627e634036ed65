package app.map4;

import android.graphics.Bitmap;
import android.os.RemoteException;

import androidx.navigation.s_2;

import app.map3.MapEvent;
import app.map3.MapItemKey;
import app.map3.MapViewState;
import app.map3.MarkerState;
import app.ui.base.ItemAdapter;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.ui.screen.map.view.MapActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 submits the MapViewState list to the adapter. Any other kind redraws the markers from a
 * MarkerState.
 */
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
            MapActivity.IntentBuilder intentBuilder = MapActivity.companion;
            Intrinsics.checkNotNullParameter(mapActivity, "this$0");
            List<MapItemKey> list = markerState.markers;
            ob.a_2 googleMap = mapActivity.mapHelper;
            // If the map is not assigned yet, this path throws rather than drawing anything.
            if (googleMap == null) {
                Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                throw null;
            }
            googleMap.c();
            for (MapItemKey mapItemKey : list) {
                Location location = mapItemKey.item.location;
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                ob.a_2 googleMap2 = mapActivity.mapHelper;
                if (googleMap2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                    throw null;
                }
                qb.b_2 markerOptions = new qb.b_2();
                markerOptions.v(latLng);
                b0.j_2 icon;
                // The selected item gets the scaled bitmap icon. Every other item uses the first
                // marker resource id, so that list must not be empty.
                if (mapItemKey.selected) {
                    Object bitmap = mapActivity.markerBitmap.getValue();
                    Intrinsics.checkNotNullExpressionValue(bitmap, "<get-scaledMarkerIcon>(...)");
                    icon = s_2.R((Bitmap) bitmap);
                } else {
                    icon = s_2.S(((Number) mapActivity.getMarkerResourceIds().get(0)).intValue());
                }
                markerOptions.d = icon;
                qb.a_2 marker = googleMap2.a(markerOptions);
                // A null marker is skipped: the item gets no marker and its infoWindow is left as
                // it was.
                if (marker != null) {
                    LocationListItem.LocationItem locationItem = mapItemKey.item;
                    // The marker is stored on the key only after the item is attached to it. A
                    // remote failure is rethrown unchecked and stops the loop, so later items get
                    // no marker.
                    try {
                        marker.a.G0(new cb.d_2<>(locationItem));
                        mapItemKey.infoWindow = marker;
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                }
            }
            return;
        }
        mapActivity = this.activity;
        MapViewState mapViewState = (MapViewState) obj;
        MapActivity.IntentBuilder intentBuilder2 = MapActivity.companion;
        Intrinsics.checkNotNullParameter(mapActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(mapViewState, "it");
        ItemAdapter<LocationListItem, MapEvent> adapter = mapActivity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The scroll action receives the same view state and activity, and is submitted together
        // with the new items.
        adapter.submitItems(mapViewState.listItems, new ScrollToPositionAction(mapViewState, mapActivity));
    }
}
