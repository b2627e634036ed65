/*
 * Immutable value describing one map marker: the Location it stands for, whether it is selected,
 * and its coordinates as a pair of Doubles.
 */
package app.map;

import com.meldelia.levelup.core.model.Location;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MarkerMetadata {
    public final Pair<Double, Double> latLng;
    public final boolean isSelected;
    public final Location location;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MarkerMetadata(location=");
        sb.append(this.location);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", latLng=");
        sb.append(this.latLng);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Location and latLng are compared null-safely through Intrinsics.areEqual, and the selection
     * flag with !=.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MarkerMetadata)) {
            return false;
        }
        MarkerMetadata markerMetadata = (MarkerMetadata) object;
        if (!Intrinsics.areEqual(this.location, markerMetadata.location)) {
            return false;
        }
        if (this.isSelected != markerMetadata.isSelected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latLng, markerMetadata.latLng)) {
            return false;
        }
        return true;
    }

    /**
     * Computed as (location.hashCode() * 31 + selected) * 31 + latLng.hashCode(), so toggling
     * isSelected alone shifts the hash by 31. Location and latLng are dereferenced directly, so
     * both must be non-null here, even though equals tolerates null.
     */
    @Override
    public final int hashCode() {
        return this.latLng.hashCode() + (((this.location.hashCode() * 31) + (this.isSelected ? 1 : 0)) * 31);
    }

    public MarkerMetadata(Location location, boolean isSelected, Pair<Double, Double> latLng) {
        this.location = location;
        this.isSelected = isSelected;
        this.latLng = latLng;
    }

}
