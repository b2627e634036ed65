/*
 * Map-ready callback shared by two owners; type picks the branch. Type 0 expects a
 * LocationViewHolder: it turns off the toolbar, my-location button and gestures, enables the
 * location layer when either location permission is granted, stores the map and calls
 * showLocationOnMap. Any other type expects an EditDeliveryAddressView: it disables gestures,
 * stores the map and calls configureMap. An owner that doesn't match its type fails at the cast.
 * RemoteException from delegate calls is rethrown as the unchecked RuntimeRemoteException.
 */
package app.ixletra.completed;

import android.content.Context;
import android.os.RemoteException;

import app.deliveryaddress3.EditDeliveryAddressView;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import maps.GoogleMap;
import maps.MapCallback;
import maps.delegate.UiSettingsDelegate;
import maps.settings.UiSettings;
import permission.Permissions;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class LocationMapReadyCallback implements MapCallback {
    /**
     * 0 selects the LocationViewHolder branch; every other value selects the
     * EditDeliveryAddressView branch.
     */
    public final int type;
    /**
     * Typed as Object; each branch casts it to its expected owner type.
     */
    public final Object owner;

    public LocationMapReadyCallback(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        switch (this.type) {
            case 0: {
                LocationViewHolder holder = (LocationViewHolder) owner;
                Context context;

                Intrinsics.checkNotNullParameter(holder, "this$0");
                UiSettings uiSettings = googleMap.getUiSettings();
                Objects.requireNonNull(uiSettings);
                try {
                    ((UiSettingsDelegate) uiSettings.delegate).disableMapToolbar();
                } catch (RemoteException e) {
                    // onMapReady cannot throw a checked exception, so RemoteException is wrapped
                    // in the unchecked RuntimeRemoteException.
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
                        String permission = (String)iterator.next();
                        Intrinsics.checkNotNullParameter(permission, "permission");
                        // A result of 0 is the granted value. The loop stops at the first granted
                        // permission, so coarse is checked before fine.
                        if (Permissions.checkSelfPermission(context, permission) == 0) {
                            hasPermission = true;
                            break;
                        }
                    }
                }
                if (hasPermission) {
                    try {
                        // Runs only when one of the two location permissions is granted.
                        googleMap.delegate.setMyLocationEnabled();
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                }
                // Assigned before showLocationOnMap runs, so anything that method reads from
                // holder.map is already this map.
                holder.map = googleMap;
                holder.showLocationOnMap();
                break;
            }
            default: {
                EditDeliveryAddressView editDeliveryAddressView = (EditDeliveryAddressView) owner;
                Intrinsics.checkNotNullParameter(editDeliveryAddressView, "this$0");
                // This branch disables gestures only; the toolbar, my-location button and location
                // layer are left as they are.
                googleMap.getUiSettings().disableGestures();
                // Stored before configureMap is called, so that call can use the map through the
                // field.
                editDeliveryAddressView.googleMap = googleMap;
                editDeliveryAddressView.configureMap();
                break;
            }
        }
    }
}
