/*
 * Immutable value object for a map camera position: latitude, longitude, optional bounds and a
 * zoom level. The int passed to the constructor is a flag mask that picks defaults rather than
 * carrying data. equals and hashCode cover all four fields, so equal states hash alike.
 */
package app.map3;


import com.google.android.gms.maps.model.LatLngBounds;



import kotlin.jvm.internal.Intrinsics;

public final class CameraState {

    public final double latitude;
    public final double longitude;
    public final LatLngBounds cameraBounds;
    public final float zoomLevel;

    /**
     * Bit 4 of i discards the given bounds and stores null. Bit 8 sets zoomLevel to 16, otherwise
     * it is 0, since no zoom is taken from the caller. For example, i = 12 yields null bounds and
     * zoom 16.
     */
    public CameraState(double latitude, double longitude, LatLngBounds cameraBounds, int i) {
        LatLngBounds cameraBounds2 = (i & 4) != 0 ? null : cameraBounds;
        zoomLevel = (i & 8) != 0 ? 16.0f : 0.0f;
        this.latitude = latitude;
        this.longitude = longitude;
        this.cameraBounds = cameraBounds2;
    }

    @Override
    public final int hashCode() {
        int m = ((Double.hashCode(this.longitude) + Double.hashCode(this.latitude) * 31) * 31 + (this.cameraBounds == null ? 0 : this.cameraBounds.hashCode())) * 31;
        float f = this.zoomLevel;
        return Float.hashCode(f) + m;
    }

    @Override
    public final String toString() {
        StringBuilder h = new StringBuilder("CameraState(latitude=");
        h.append(this.latitude);
        h.append(", longitude=");
        h.append(this.longitude);
        h.append(", cameraBounds=");
        h.append(this.cameraBounds);
        h.append(", zoomLevel=");
        return h.append(this.zoomLevel).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraState)) {
            return false;
        }
        CameraState cameraState = (CameraState) obj;
        // Comparison goes through boxed Double equality, which matches the Double.hashCode values
        // used in hashCode.
        if (!Intrinsics.areEqual((Double) this.latitude, cameraState.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual((Double) this.longitude, cameraState.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cameraBounds, cameraState.cameraBounds)) {
            return false;
        }
        if (!Intrinsics.areEqual((Float) this.zoomLevel, cameraState.zoomLevel)) {
            return false;
        }
        return true;
    }
}
