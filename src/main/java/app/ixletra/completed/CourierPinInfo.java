/*
 * Holds the courier's map pin: an optional drawable, coordinates and a flag for whether the pin is
 * shown. equals, hashCode and toString compare and print all four fields. A null image is hashed
 * as 0.
 */
package app.ixletra.completed;


public final class CourierPinInfo {
    public final Integer courierPinImage;
    public final double latitude;
    public final double longitude;
    public final boolean showCourierPin;

    public CourierPinInfo(
        Integer courierPinImage,
        double latitude,
        double longitude,
        boolean showCourierPin
    ) {
        this.courierPinImage = courierPinImage;
        this.latitude = latitude;
        this.longitude = longitude;
        this.showCourierPin = showCourierPin;
    }

    /**
     * Every argument is overwritten before it is stored. Whatever mask and marker are, this
     * constructor always yields image 0, latitude 0.0, longitude 0.0 and showCourierPin false.
     */
    public CourierPinInfo(
        Integer courierPinImage,
        double latitude,
        double longitude,
        boolean showCourierPin,
        int mask,
        kotlin.jvm.internal.DefaultConstructorMarker marker
    ) {
        courierPinImage = 0;
        this.courierPinImage = courierPinImage;
        latitude = 0.0d;
        this.latitude = latitude;
        longitude = 0.0d;
        this.longitude = longitude;
        showCourierPin = false;
        this.showCourierPin = showCourierPin;
    }

    /**
     * Delegates to the constructor above, so the result holds image 0 rather than the null it
     * passes.
     */
    public CourierPinInfo() {
        this(null, 0.0d, 0.0d, false, 15, null);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as h = h * 31 + fieldHash in declaration order, with
        // showCourierPin adding 1 or 0. For example, two pins that differ only in that flag have
        // hashes one apart.
        Integer num = this.courierPinImage;
        return (this.showCourierPin ? 1 : 0) + (Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) + (num == null ? 0 : num.hashCode()) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder h = new StringBuilder("CourierPinInfo(courierPinImage=");
        h.append(this.courierPinImage);
        h.append(", latitude=");
        h.append(this.latitude);
        h.append(", longitude=");
        h.append(this.longitude);
        h.append(", showCourierPin=");
        return h.append(this.showCourierPin).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourierPinInfo)) {
            return false;
        }
        CourierPinInfo courierPinInfo = (CourierPinInfo) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.courierPinImage, courierPinInfo.courierPinImage)) {
            return false;
        }
        // Coordinates compare through Double.equals, so NaN matches NaN and 0.0 differs from -0.0.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Double) this.latitude, (Double) courierPinInfo.latitude)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Double) this.longitude, (Double) courierPinInfo.longitude)) {
            return false;
        }
        return this.showCourierPin == courierPinInfo.showCourierPin;
    }
}
