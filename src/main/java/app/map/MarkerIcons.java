package app.map;

import android.os.RemoteException;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;

/**
 * The Maps calls GoogleMapRenderer makes through the Maps service: a default marker tinted with a
 * hue, and the metadata tag of a marker. They declare the RemoteException of the service call.
 */
final class MarkerIcons {

    private MarkerIcons() {
    }

    /** The default marker pin tinted with the hue (0 to 360). */
    static BitmapDescriptor defaultMarker(float hue) throws RemoteException {
        return BitmapDescriptorFactory.defaultMarker(hue);
    }

    /** Attaches the metadata to the marker, where the click handlers read it back. */
    static void setTag(Marker marker, Object metadata) throws RemoteException {
        marker.setTag(metadata);
    }

    /** The largest zoom the user can reach on the map. */
    static void setMaxZoom(com.google.android.gms.maps.GoogleMap map, float zoom) throws RemoteException {
        map.setMaxZoomPreference(zoom);
    }
}
