/*
 * Binds a delivery row: the phone and address go into text views, and a Google map shows an
 * address pin plus, when enabled, a courier pin. Drawing waits on three conditions, each set at a
 * different time: googleMap from getMapAsync, layoutReady from the constructor or
 * LayoutChangeListener, and hasData from bind. Every arrival point sets its own flag and then
 * calls updateMarkers if isReadyToShow, so whichever arrives last draws. When the maps resource
 * flag is off, the map view is hidden, googleMap stays null and nothing is drawn.
 */
package app.ixletra.completed;

import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.databinding.LevelupDeliveryStatusMapBinding;
import com.meldelia.levelup.ui.lifecycle.MapViewLifecycleListener;

import androidx.core.view.ViewCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;

import kotlin.jvm.internal.Reflection;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import ui.feed.NoOpActionListener;
import text.TextBinder;
import kotlin.jvm.internal.Intrinsics;

import java.util.WeakHashMap;
import app.ui.base2.AppUtils;

public final class DeliveryStatusMapViewHolder extends BaseViewHolder {
    /**
     * Pin coordinates are copied out of the item by bind, so updateMarkers can redraw later
     * without the item.
     */
    public double addressLatitude;
    public double addressLongitude;
    /**
     * Drawable resource id for the address pin. It is null until bind, and updateMarkers requires
     * it to be set.
     */
    public Integer addressPinIcon;
    /**
     * Copied from the courier pin info. The courier marker is drawn only when this is true and
     * courierPinIcon is non-null.
     */
    public boolean courierVisible;
    public double courierLatitude;
    public double courierLongitude;
    public Integer courierPinIcon;
    /**
     * Null until the map is delivered; updateMarkers does nothing while it is null.
     */
    public GoogleMap googleMap;
    /**
     * True once the map view has real dimensions, which the camera padding in updateMarkers
     * depends on.
     */
    public boolean layoutReady;
    /**
     * Set by the first bind and never cleared, so later binds redraw at once if the other two
     * conditions hold.
     */
    public boolean hasData;
    public final MapView mapView;

    public DeliveryStatusMapViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner) {
        super(AppUtils.inflateBinding(checkedInflater(parent, lifecycleOwner), parent, Reflection.getOrCreateKotlinClass(LevelupDeliveryStatusMapBinding.class)), NoOpActionListener.INSTANCE);

        // The map view is taken from the inflated binding and kept for its size when computing
        // camera padding.
        MapView mapView = ((LevelupDeliveryStatusMapBinding) this.binding).map;
        Intrinsics.checkNotNullExpressionValue(mapView, "binding.levelupDeliveryStatusMap");
        this.mapView = mapView;
        new MapViewLifecycleListener(lifecycleOwner, mapView);
        // With maps disabled by resource, no layout listener or map request is registered, so
        // isReadyToShow stays false.
        if (this.resources.getBoolean(R.bool.levelup_is_google_maps_enabled)) {
            // A view already laid out with no pending layout counts as ready now. Otherwise the
            // first layout pass sets the flag through LayoutChangeListener.
            if (ViewCompat.isLaidOut(mapView) && !mapView.isLayoutRequested()) {
                this.layoutReady = true;
                if (this.isReadyToShow()) {
                    this.updateMarkers();
                }
            } else {
                mapView.addOnLayoutChangeListener(new LayoutChangeListener(this));
            }
            // The map arrives asynchronously in onMapReady, possibly before or after bind.
            mapView.getMapAsync(this::onMapReady);
        } else {
            mapView.setVisibility(View.GONE);
        }
    }

    // Argument checks that have to run before the binding is inflated for the super call.
    private static LayoutInflater checkedInflater(ViewGroup parent, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(view.context)");
        return inflater;
    }

    @Override
    public void bind(ListItem listItem) {
        // The adapter must pair this holder with DeliveryStatusMapItem; any other item fails this
        // cast.
        DeliveryStatusMapItem deliveryStatusMapItem = (DeliveryStatusMapItem) listItem;
        TextView textView = ((LevelupDeliveryStatusMapBinding) this.binding).phone;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.levelupDeliveryStatusMapPhone");
        TextBinder.bind(textView, deliveryStatusMapItem.phone);
        textView = ((LevelupDeliveryStatusMapBinding) this.binding).address;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.levelupDeliveryStatusMapAddress");
        TextBinder.bind(textView, deliveryStatusMapItem.address);
        // Both pin infos are read without null checks, so the bound item must carry both.
        this.addressLatitude = deliveryStatusMapItem.addressPinInfo.latitude;
        this.addressLongitude = deliveryStatusMapItem.addressPinInfo.longitude;
        this.courierLatitude = deliveryStatusMapItem.courierPinInfo.latitude;
        this.courierLongitude = deliveryStatusMapItem.courierPinInfo.longitude;
        this.courierVisible = deliveryStatusMapItem.courierPinInfo.showCourierPin;
        this.addressPinIcon = deliveryStatusMapItem.addressPinInfo.addressPinImage;
        this.courierPinIcon = deliveryStatusMapItem.courierPinInfo.courierPinImage;
        this.hasData = true;
        // Draws now only if the map and layout arrived earlier; otherwise the later of those two
        // triggers the draw.
        if (this.isReadyToShow()) {
            this.updateMarkers();
        }
    }

    /**
     * All three must hold: map delivered, view laid out, and data bound.
     */
    public boolean isReadyToShow() {
        return this.googleMap != null && this.layoutReady && this.hasData;
    }

    /**
     * Redraws everything from the cached fields: it clears the map, adds the address pin, adds the
     * courier pin if shown, then fits the camera to the pins.
     */
    public void updateMarkers() {
        GoogleMap googleMap = this.googleMap;
        if (googleMap != null) {
            LatLng coords = new LatLng(this.addressLatitude, this.addressLongitude);
            LatLng courierCoords = new LatLng(this.courierLatitude, this.courierLongitude);
            // Clearing first removes pins from an earlier bind, so a recycled holder does not
            // stack markers.
            googleMap.clear();
            MarkerOptions deliveryAddressMarker = new MarkerOptions();
            deliveryAddressMarker.position(coords);
            Integer pinIcon = this.addressPinIcon;
            Intrinsics.checkNotNull(pinIcon);
            deliveryAddressMarker.icon(BitmapDescriptorFactory.fromResource(pinIcon));
            googleMap.addMarker(deliveryAddressMarker);
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            // Only a shown courier pin joins the bounds, so the camera fits just the address when
            // the courier is hidden.
            if (this.courierVisible && this.courierPinIcon != null) {
                MarkerOptions courierMarker = new MarkerOptions();
                courierMarker.position(courierCoords);
                Integer courierPinIcon = this.courierPinIcon;
                Intrinsics.checkNotNull(courierPinIcon);
                courierMarker.icon(BitmapDescriptorFactory.fromResource(courierPinIcon));
                googleMap.addMarker(courierMarker);
                boundsBuilder.include(courierCoords);
            }

            // The address is always included, so the bounds hold at least one point before build.
            boundsBuilder.include(coords);
            // pad the bounds by a seventh of the map's shorter side
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), Math.min(mapView.getWidth(), mapView.getHeight()) / 7));
            // Caps map zoom at 15, which limits how far in a single pin or two close pins can
            // zoom.
            googleMap.setMaxZoomPreference(15.0f);
        }
    }

    /**
     * The map arrives here: this embedded map is static (no toolbar, no my-location button, no
     * gestures), and the location layer is on only when coarse or fine location is held. Setting
     * the map is one of three readiness conditions; markers are drawn here only if layout and data
     * have already arrived.
     */
    private void onMapReady(final GoogleMap googleMap) {
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        final android.content.Context context = this.context;
        // A result of 0 is PackageManager.PERMISSION_GRANTED, so either permission being granted
        // is enough.
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0
                || androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            googleMap.setMyLocationEnabled(true);
        }
        this.googleMap = googleMap;
        if (this.isReadyToShow()) {
            this.updateMarkers();
        }
    }
}
