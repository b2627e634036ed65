/*
 * Google Maps implementation of MapRenderer: it moves the camera, fits it around locations and
 * redraws markers. needsFit makes fitting one-shot: fitLocations consumes it on the first
 * non-empty list and clear() restores it, so the camera is refitted only after a clear. setMarkers
 * replaces every marker on the map and remembers the list for getMarkers. Each marker is tagged
 * with its metadata so the click listener set in MapReadyAction can read it back.
 */
package app.map;

import android.content.Context;
import android.graphics.Color;
import android.os.RemoteException;
import android.util.TypedValue;
import com.google.android.gms.maps.CameraUpdate;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;
import androidx.core.content.ContextCompat;
import config.ConfigurationStorage;
import com.google.android.gms.maps.model.BitmapDescriptor;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Objects;
import kotlin.Pair;
import app.map5.MapSettings;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import androidx.core.content.res.ResourcesCompat;

public final class GoogleMapRenderer implements MapRenderer {
    public final Context context;
    public final GoogleMap googleMap;
    /**
     * Starts true; cleared by fitLocations and set again only by clear().
     */
    public boolean needsFit;
    /**
     * Last list given to setMarkers, empty until the first call.
     */
    public List<MarkerMetadata> markers;
    public final MapSettings mapConfiguration;

    public GoogleMapRenderer(Context context2, GoogleMap googleMap2, MapSettings mapSettings) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(mapSettings, "mapConfiguration");
        this.context = context2;
        this.googleMap = googleMap2;
        this.mapConfiguration = mapSettings;
        this.needsFit = true;
        this.markers = EmptyList.INSTANCE;
    }

    @Override
    public final void moveCamera(Pair<Double, Double> pair, float f2) {
        // The first value of the pair is latitude and the second is longitude; a null component
        // fails when unboxed.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(((Number) pair.getFirst()).doubleValue(), ((Number) pair.getSecond()).doubleValue()), f2);
        this.googleMap.moveCamera(cameraUpdate);
    }

    @Override
    public final void fitLocations(List<Location> list) {
        Intrinsics.checkNotNullParameter(list, "locations");
        // An empty list leaves needsFit untouched, so a later non-empty list can still fit.
        if (!list.isEmpty() && this.needsFit) {
            this.needsFit = false;
            ConfigurationStorage configurationStorage = this.mapConfiguration.storage;
            Objects.requireNonNull(MapSettings.MapPreferences.INSTANCE);
            // Only the first zoomLocationsCount locations bound the fit, with the long setting cut
            // to int; with 10 locations and a count of 3, the camera frames locations 0 to 2. A
            // count of 0 leaves the builder empty, and LatLngBounds.Builder.build() throws when no
            // points were included.
            int longOrDefault = (int) ConfigurationStorage.DefaultImpls.getLong$default(configurationStorage, MapSettings.MapPreferences.zoomLocationsCount, 0L, 2, null);
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Location location : CollectionsKt.take(list, longOrDefault)) {
                builder.include(new LatLng(location.getLatitude(), location.getLongitude()));
            }
            // Padding is a dimen in dp converted to pixels and truncated. For
            // example, 16 dp at density 2.0 gives 32 px.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ResourcesCompat.getFloat(this.context.getResources(), R.dimen.levelup_map_camera_bounds_padding), this.context.getResources().getDisplayMetrics()));
            this.googleMap.moveCamera(cameraUpdate);
        }
    }

    @Override
    public final void setMarkers(List<MarkerMetadata> list) {
        Intrinsics.checkNotNullParameter(list, "markersMetadata");
        this.markers = list;
        // Removes everything on the map, markers included, before the whole list is redrawn.
        this.googleMap.clear();
        for (MarkerMetadata markerMetadata : list) {
            GoogleMap googleMap2 = this.googleMap;
            BitmapDescriptor bitmapDescriptor;
            // Selected markers take the hue of brand_color_1 and others the hue of brand_color_2;
            // Color.colorToHSV puts the hue, 0 to 360, in hsv[0], and only the hue reaches the
            // marker icon.
            if (markerMetadata.isSelected) {
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "context");
                float[] hsv = new float[3];
                Object lock = null;
                Color.colorToHSV(ContextCompat.getColor(context2, R.color.brand_color_1), hsv);
                float hue = hsv[0];
                try {
                    bitmapDescriptor = MarkerIcons.defaultMarker(hue);
                } catch (RemoteException e) {
                    // The checked RemoteException is rethrown unchecked as RuntimeRemoteException.
                    throw new RuntimeRemoteException(e);
                }
            } else {
                Context context3 = this.context;
                Intrinsics.checkNotNullParameter(context3, "context");
                float[] hsv = new float[3];
                Object lock = null;
                Color.colorToHSV(ContextCompat.getColor(context3, R.color.brand_color_2), hsv);
                float hue = hsv[0];
                try {
                    bitmapDescriptor = MarkerIcons.defaultMarker(hue);
                } catch (RemoteException e2) {
                    throw new RuntimeRemoteException(e2);
                }
            }
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(((Number) markerMetadata.latLng.getFirst()).doubleValue(), ((Number) markerMetadata.latLng.getSecond()).doubleValue()));
            markerOptions.icon(bitmapDescriptor);
            Marker marker = googleMap2.addMarker(markerOptions);
            if (marker != null) {
                try {
                    // The tag is what the click listener in MapReadyAction reads to find the
                    // location.
                    MarkerIcons.setTag(marker, markerMetadata);
                } catch (RemoteException e3) {
                    throw new RuntimeRemoteException(e3);
                }
            }
        }
    }

    @Override
    public final List<MarkerMetadata> getMarkers() {
        return this.markers;
    }

    @Override
    public final void clear() {
        // Only re-arms the next fit; markers already drawn stay until setMarkers runs again.
        this.needsFit = true;
    }
}
