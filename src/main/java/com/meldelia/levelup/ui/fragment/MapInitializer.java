package com.meldelia.levelup.ui.fragment;

/** Map callback applied to the location map when the details fragment pauses. */
 public
final class MapInitializer implements ob.c_2 {


    /**
     * Called from LocationFullDetailsFragment.onPause; it uses no location data.
     */
    @Override
    public final void a(final ob.a_2 googleMap) {

        googleMap.g(null);
        googleMap.i(null);

    }

}
