package com.meldelia.levelup.ui.lifecycle

import android.os.StrictMode
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.MapView
import maps.MapViewFallbacks

/**
 * A lifecycle observer that forwards lifecycle events to a [MapView].
 *
 * @param owner the owner whose lifecycle is observed.
 * @property mapView the [MapView].
 */
internal class MapViewLifecycleListener(
    owner: LifecycleOwner,
    private val mapView: MapView
) : DefaultLifecycleObserver {

    /**
     * Lifecycle replays the events up to the owner's current state, so this listener catches up
     * even when built after the owner was created.
     */
    init {
        owner.lifecycle.addObserver(this)
    }

    override fun a(owner: LifecycleOwner) {
        mapView.a.i()
    }

    override fun b(owner: LifecycleOwner) {
        // Kept so the finally block can put the caller's policy back, even when map creation
        // throws.
        val oldPolicy = StrictMode.getThreadPolicy()
        // Permit everything while the map is being created.
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder(oldPolicy)
                .permitAll()
                .build()
        )

        try {
            mapView.a.b(null)
            if (mapView.a.a == null) {
                // No map was created.
                MapViewFallbacks.onMapUnavailable(mapView)
            }
        } finally {
            // Runs on every path, so the relaxed policy never outlives this call.
            StrictMode.setThreadPolicy(oldPolicy)
        }
    }

    override fun c(owner: LifecycleOwner) {
        mapView.a.h()
    }

    override fun d(owner: LifecycleOwner) {
        mapView.a.l()
    }

    override fun e(owner: LifecycleOwner) {
        mapView.a.k()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        mapView.a.d()
    }
}
