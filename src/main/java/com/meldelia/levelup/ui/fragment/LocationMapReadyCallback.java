/*
 * Shows a fixed preview of a given point when the map is ready: gestures and the map toolbar are
 * turned off, a marker is placed at the point, and the camera jumps there at zoom level 15 in one
 * update. No click listeners are set, so taps have no effect here.
 */
package com.meldelia.levelup.ui.fragment;

import android.os.RemoteException;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * A map callback that shows a marker at the given location.
 */
public final class LocationMapReadyCallback implements OnMapReadyCallback {

    public final LatLng location;

    public LocationMapReadyCallback(final LatLng location) {
        this.location = location;
    }

    @Override
    public final void onMapReady(final GoogleMap googleMap) {
        LatLng mMarkerCenter = location;

        // Adjust the map's UI settings, then mark and center the location.
        googleMap.getUiSettings().setAllGesturesEnabled(false);

        final UiSettings uiSettings = googleMap.getUiSettings();
        try {
            uiSettings.setMapToolbarEnabled(false);
        } catch (final RuntimeRemoteException e) {
            throw e;
        }

        final MarkerOptions markerOptions = new MarkerOptions();

        markerOptions.position(mMarkerCenter);

        googleMap.addMarker(markerOptions);

        // newLatLngZoom centers and zooms in a single camera move, where the details map callback
        // uses two.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mMarkerCenter, 15.0F));
    }
}
