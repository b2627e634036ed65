/*
 * Sets up the location details map once it is ready: it turns off gestures and the map toolbar,
 * adds a marker at the location's coordinates, moves the camera there at zoom level 15, and sends
 * taps on the map, the marker and its info window to the fragment's openInMaps with the same
 * fragment and location. The map thus works as a fixed preview whose only interaction is that
 * hand-off.
 */
package com.meldelia.levelup.ui.fragment;

import android.os.RemoteException;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.meldelia.levelup.core.model.Location;

/**
 * A map callback that shows a marker at the location and opens the directions to it.
 */
public final class LocationFullDetailsMapCallback implements OnMapReadyCallback {

    public final LocationFullDetailsFragment fragment;
    public final Location location;

    public LocationFullDetailsMapCallback(final LocationFullDetailsFragment fragment,
                                          final Location location) {
        this.fragment = fragment;
        this.location = location;
    }

    @Override
    public final void onMapReady(final GoogleMap googleMap) {

        // Disabling all gestures stops panning, zooming, tilting and rotating, so the camera set
        // below stays put; taps still reach the click listeners.
        googleMap.getUiSettings().setAllGesturesEnabled(false);

        final UiSettings uiSettings = googleMap.getUiSettings();
        try {
            // The map toolbar is a separate setting that the gesture switch does not cover.
            uiSettings.setMapToolbarEnabled(false);
        } catch (final RuntimeRemoteException e) {
            throw e;
        }

        final LatLng mMarkerCenter = new LatLng(location.getLatitude(), location.getLongitude());

        final MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(mMarkerCenter);

        googleMap.addMarker(markerOptions);

        // Center on the location, then zoom in.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(mMarkerCenter));

        googleMap.moveCamera(CameraUpdateFactory.zoomTo(15.0F));

        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public final void onMapClick(final LatLng latLng) {
                // A tap anywhere on the map does the same as tapping the marker.
                LocationFullDetailsFragment.openInMaps(fragment, location);
            }
        });

        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public final boolean onMarkerClick(final Marker marker) {
                LocationFullDetailsFragment.openInMaps(fragment, location);
                // Returning true consumes the tap, so the map's default marker behavior of
                // centering and opening the info window does not run.
                return true;
            }
        });

        // Open the directions when tapped.
        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public final void onInfoWindowClick(final Marker marker) {
                LocationFullDetailsFragment.openInMaps(fragment, location);
            }
        });
    }
}
