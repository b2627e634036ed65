/*
 * Holds the map pin for an address: its latitude and longitude, plus a drawable that the
 * constructor always sets to the inverted map pin. equals, hashCode and toString cover all three
 * fields. Because the image is fixed, two instances built from the same coordinates are equal.
 */
package app.ixletra.completed;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class AddressPinInfo {
    public final double latitude;
    public final int addressPinImage;
    public final double longitude;

    public AddressPinInfo(double lat, double lng) {
        this.addressPinImage = R.drawable.levelup_vector_map_pin_inverted;
        this.latitude = lat;
        this.longitude = lng;

    }

    @Override
    public final int hashCode() {
        // Computes (image * 31 + hash(latitude)) * 31 + hash(longitude).
        return Double.hashCode(longitude) + (Double.hashCode(latitude) + Integer.hashCode(addressPinImage) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "AddressPinInfo(addressPinImage=" + this.addressPinImage + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressPinInfo)) {
            return false;
        }
        AddressPinInfo addressPinInfo = (AddressPinInfo) obj;
        if (this.addressPinImage != addressPinInfo.addressPinImage) {
            return false;
        }
        // Boxed Doubles compare through Double.equals, so NaN equals NaN while 0.0 and -0.0
        // differ.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Double) this.latitude, (Double) addressPinInfo.latitude)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual((Double) this.longitude, (Double) addressPinInfo.longitude);
    }
}
