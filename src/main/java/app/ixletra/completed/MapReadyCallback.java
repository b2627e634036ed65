/*
 * Map-ready callback that configures a delivered map differently per owner. The delivery-status
 * branch makes the map static, enables the location layer when a location permission is held,
 * stores the map and draws markers once the holder is also laid out and bound. The MapActivity
 * branch wires the my-location button, info-window adapter and click handlers, stores the map,
 * then sends LocateMeClicked. The remaining branch disables gestures, stores the map and calls
 * updateMap. Delegate RemoteExceptions are rethrown as RuntimeRemoteException.
 */
package app.ixletra.completed;

import android.content.Context;
import android.os.RemoteException;

import app.map3.MapEvent;
import app.map4.DialPhoneHandler;
import app.map4.MapEventHandler;
import app.map4.MapEventHandler2;
import app.menu.landing.SelbeRenHolder;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.screen.map.view.MapActivity;

import maps.GoogleMap;
import maps.InfoWindowClickWrapper;
import maps.MapCallback;
import maps.delegate.UiSettingsDelegate;
import maps.settings.UiSettings;
import permission.Permissions;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * One callback serves three owners, and type picks the branch. Type 0 needs a
 * DeliveryStatusMapViewHolder owner, 1 a MapActivity, and any other value a SelbeRenHolder. A
 * mismatched pair fails at the cast.
 */
public final class MapReadyCallback implements MapCallback {
    /**
     * Selects the branch in onMapReady and so also the type the owner is cast to.
     */
    public final int type;
    /**
     * Typed as Object; onMapReady casts it according to type.
     */
    public final Object owner;

    public MapReadyCallback(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onMapReady(final GoogleMap googleMap) {
        switch (this.type) {
            case 0: {
                DeliveryStatusMapViewHolder holder = (DeliveryStatusMapViewHolder) this.owner;
                Context context;

                Intrinsics.checkNotNullParameter(holder, "this$0");
                UiSettings uiSettings = googleMap.getUiSettings();
                Objects.requireNonNull(uiSettings);
                try {
                    ((UiSettingsDelegate) uiSettings.delegate).disableMapToolbar();
                } catch (RemoteException e) {
                    // Wraps the checked RemoteException so onMapReady can propagate it without
                    // declaring it.
                    throw new RuntimeRemoteException(e);
                }
                googleMap.getUiSettings().setMyLocationButtonEnabled(false);
                googleMap.getUiSettings().disableGestures();
                context = holder.context;
                Intrinsics.checkNotNullParameter(context, "context");
                List array = kotlin.collections.CollectionsKt.listOf(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"});
                // any one granted location permission is enough
                boolean hasPermission = false;
                if (!array.isEmpty()) {
                    Iterator iterator = array.iterator();
                    while (iterator.hasNext()) {
                        String permission = (String) iterator.next();
                        Intrinsics.checkNotNullParameter(permission, "permission");
                        // A result of 0 is the granted value; the first granted permission ends
                        // the loop.
                        if (Permissions.checkSelfPermission(context, permission) == 0) {
                            hasPermission = true;
                            break;
                        }
                    }
                }
                if (hasPermission) {
                    try {
                        googleMap.delegate.setMyLocationEnabled();
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                }
                // The map is one of the holder's three readiness conditions. Markers are drawn
                // here only if layout and data arrived earlier; otherwise the later arrival draws
                // them.
                holder.googleMap = googleMap;
                if (holder.isReadyToShow()) {
                    holder.updateMarkers();
                }
                break;
            }
            case 1: {
                MapActivity mapActivity = (MapActivity) this.owner;
                MapActivity.IntentBuilder companion = MapActivity.companion;
                Intrinsics.checkNotNullParameter(mapActivity, "this$0");
                // The my-location button is shown only when the
                // levelup_is_user_shown_on_locations_map resource is true.
                googleMap.getUiSettings()
                        .setMyLocationButtonEnabled(
                                mapActivity.getResources().getBoolean(R.bool.levelup_is_user_shown_on_locations_map));
                googleMap.setInfoWindowAdapter(new MapEventHandler2(mapActivity));
                DialPhoneHandler dialPhoneHandler = new DialPhoneHandler(mapActivity);
                try {
                    // The DialPhoneHandler is handed to the map delegate wrapped in an
                    // InfoWindowClickWrapper. A RemoteException from that call is rethrown
                    // unchecked.
                    googleMap.delegate.setOnInfoWindowClickListener(new InfoWindowClickWrapper(dialPhoneHandler));
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                googleMap.setOnMarkerClickListener(new MapEventHandler(mapActivity));
                // The map is stored before the event is sent, so whatever handles LocateMeClicked
                // finds mapHelper already set.
                mapActivity.mapHelper = googleMap;
                mapActivity.sendEvent(MapEvent.LocateMeClicked.INSTANCE);
                break;
            }
            default: {
                SelbeRenHolder selbeRenHolder = (SelbeRenHolder) this.owner;
                Intrinsics.checkNotNullParameter(selbeRenHolder, "this$0");
                // Only gestures are disabled here; the toolbar and location settings keep their
                // defaults.
                googleMap.getUiSettings().disableGestures();
                // Stored before updateMap runs, so that call can reach the map through the field.
                selbeRenHolder.googleMap = googleMap;
                selbeRenHolder.updateMap();
                break;
            }
        }
    }
}
