package com.meldelia.levelup.ui.fragment;

/** Map callback applied to the location map when the details fragment pauses. */
 public
final class MapInitializer implements com.google.android.gms.maps.OnMapReadyCallback {


    /**
     * Called from LocationFullDetailsFragment.onPause; it uses no location data.
     */
    @Override
    public final void onMapReady(final com.google.android.gms.maps.GoogleMap googleMap) {

        googleMap.setOnMapClickListener(null);
        googleMap.setOnInfoWindowClickListener(null);

    }

}
