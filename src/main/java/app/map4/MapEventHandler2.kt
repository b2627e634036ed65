package app.map4

import android.os.RemoteException
import app.map3.CameraState
import app.map3.MapEvent
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.meldelia.levelup.ui.screen.map.view.MapActivity
import app.text.o0_2

class MapEventHandler2(private val mapActivity: MapActivity) : rx.functions.Action1<CameraState>, ob.a_2.e_2 {
    override fun b(marker: qb.a_2) {
        // The RemoteException is rethrown as the maps library's RuntimeRemoteException.
        val tag = try {
            cb.d_2.r(marker.a.zzh())
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }

        // This cast assumes every marker's tag is a LocationItem. Any other tag throws
        // ClassCastException.
        mapActivity.sendEvent(MapEvent.MarkerClicked(tag as MapListItem.LocationItem))
    }

    override fun call(cameraState: CameraState) {
        val bounds = cameraState.cameraBounds
        // The update for the bounds is built but not used; the camera always moves to the position and zoom level.
        val cameraUpdate = if (bounds != null) {
            o0_2.y(bounds, 0)
            o0_2.z(LatLng(cameraState.latitude, cameraState.longitude), cameraState.zoomLevel)
        } else {
            o0_2.z(LatLng(cameraState.latitude, cameraState.longitude), cameraState.zoomLevel)
        }
        mapActivity.googleMap.b(cameraUpdate)
    }
}
