package com.meldelia.levelup.ui.lifecycle

import android.os.StrictMode
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.MapView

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

    override fun onResume(owner: LifecycleOwner) {
        mapView.onResume()
    }

    override fun onCreate(owner: LifecycleOwner) {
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
            // Shows Play services' "unavailable" message in the view when no map was created.
            mapView.onCreate(null)
        } finally {
            // Runs on every path, so the relaxed policy never outlives this call.
            StrictMode.setThreadPolicy(oldPolicy)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        mapView.onPause()
    }

    override fun onStop(owner: LifecycleOwner) {
        mapView.onStop()
    }

    override fun onStart(owner: LifecycleOwner) {
        mapView.onStart()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        mapView.onDestroy()
    }
}
