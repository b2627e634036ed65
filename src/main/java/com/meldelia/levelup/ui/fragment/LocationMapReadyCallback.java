package com.meldelia.levelup.ui.fragment;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * A map callback that shows a marker at the given location.
 */
public final class LocationMapReadyCallback implements ob.c_2 {

    public final LatLng location;

    public LocationMapReadyCallback(final LatLng location) {
        this.location = location;
    }

    @Override
    public final void a(final ob.a_2 googleMap) {
        // The marker and the camera both use this same point.
        LatLng mMarkerCenter = location;

        // Adjust the map's UI settings, then mark and center the location.
        googleMap.d().e();

        final g.i_2 uiSettings = googleMap.d();
        try {
            ((pb.g_2) uiSettings.a).D0();
        } catch (final RemoteException e) {
            // The checked RemoteException is rethrown as the unchecked RuntimeRemoteException so
            // the callback need not declare it.
            throw new RuntimeRemoteException(e);
        }

        final qb.b_2 markerOptions = new qb.b_2();

        markerOptions.v(mMarkerCenter);

        googleMap.a(markerOptions);

        googleMap.e(d0.o0_2.z(mMarkerCenter, 15.0F));
    }
}
