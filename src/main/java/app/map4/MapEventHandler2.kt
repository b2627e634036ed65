/*
 * Bridges map callbacks to the activity. An info-window click sends a MarkerClicked event carrying
 * the marker's tag. Each CameraState received through call moves the map camera, either to fit the
 * bounds or to a point at a zoom level.
 */
package app.map4

import app.map3.CameraState
import app.map3.MapEvent
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.meldelia.levelup.ui.screen.map.view.MapActivity

class MapEventHandler2(private val mapActivity: MapActivity) : rx.functions.Action1<CameraState>, GoogleMap.OnInfoWindowClickListener {
    override fun onInfoWindowClick(marker: Marker) {
        val tag = marker.tag

        // The tag must be a LocationListItem.LocationItem; any other tag, or a missing one, makes
        // this cast throw.
        mapActivity.sendEvent(MapEvent.MarkerClicked(tag as LocationListItem.LocationItem))
    }

    override fun call(cameraState: CameraState) {
        val bounds = cameraState.cameraBounds
        // With bounds the camera fits them; otherwise it moves to the position and zoom level.
        val cameraUpdate = if (bounds != null) {
            // A padding of 0 lets the bounds reach the map's edges.
            CameraUpdateFactory.newLatLngBounds(bounds, 0)
        } else {
            CameraUpdateFactory.newLatLngZoom(LatLng(cameraState.latitude, cameraState.longitude), cameraState.zoomLevel)
        }
        // mapHelper must already be set when a camera state arrives, or the !! throws.
        mapActivity.mapHelper!!.moveCamera(cameraUpdate)
    }
}
