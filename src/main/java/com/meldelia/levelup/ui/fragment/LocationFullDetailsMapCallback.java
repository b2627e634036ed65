package com.meldelia.levelup.ui.fragment;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.meldelia.levelup.core.model.Location;

/**
 * A map callback that shows a marker at the location and opens the directions to it.
 */
public final class LocationFullDetailsMapCallback implements ob.c_2 {

    public final LocationFullDetailsFragment fragment;
    public final Location location;

    public LocationFullDetailsMapCallback(final LocationFullDetailsFragment fragment,
                                          final Location location) {
        this.fragment = fragment;
        this.location = location;
    }

    @Override
    public final void a(final ob.a_2 googleMap) {

        googleMap.d().e();

        final g.i_2 uiSettings = googleMap.d();
        try {
            ((pb.g_2) uiSettings.a).D0();
        } catch (final RemoteException e) {
            // The checked RemoteException is rethrown as the unchecked RuntimeRemoteException so
            // the callback need not declare it.
            throw new RuntimeRemoteException(e);
        }

        // The marker point comes from the Location's own latitude and longitude.
        final LatLng mMarkerCenter = new LatLng(location.getLatitude(), location.getLongitude());

        final qb.b_2 markerOptions = new qb.b_2();
        markerOptions.v(mMarkerCenter);

        googleMap.a(markerOptions);

        // Center on the location, then zoom in.
        googleMap.e(d0.o0_2.x(mMarkerCenter));

        googleMap.e(d0.o0_2.H(15.0F));

        googleMap.g(new ob.a_2.c_2() {
        });

        // Open the directions when tapped.
        googleMap.i(new ob.a_2.e_2() {
            @Override
            public final void b(final qb.a_2 marker) {
                // Any marker tap opens directions to this one location. Only one marker is added
                // here.
                LocationFullDetailsFragment.openDirections(fragment, location);
            }
        });
    }
}
