/*
 * Models what the map's location panel holds: either the shared IdleState singleton, which carries
 * no data, or a LocationDetailsState with one location, several flags and a formatted distance.
 * LocationDetailsState is an immutable value type whose equals, hashCode and toString all cover
 * the same six fields, so two states built from equal inputs compare and hash equal.
 */
package app.map3;


import com.meldelia.levelup.core.model.Location;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public abstract class LocationState {

    public static final class IdleState extends LocationState {
        /**
         * Single shared instance; IdleState has no fields, so callers can use this instead of
         * constructing new ones.
         */
        public static final IdleState instance = new IdleState();

        public IdleState() {
            super(null);
        }
    }

    public static final class LocationDetailsState extends LocationState {

        public final Location location;
        public final boolean favorited;
        public final boolean canFavorite;
        public final String distance;
        public final boolean showFavorites;
        public final boolean showIxleTra;

        /**
         * location must be non-null or the Kotlin check throws; distance may be null, and equals
         * and hashCode accept that.
         */
        public LocationDetailsState(Location location2, boolean z, boolean z2, String str, boolean z3, boolean z4) {
            super(null);
            Intrinsics.checkNotNullParameter(location2, "location");
            this.location = location2;
            this.favorited = z;
            this.canFavorite = z2;
            this.distance = str;
            this.showFavorites = z3;
            this.showIxleTra = z4;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LocationDetailsState)) {
                return false;
            }

            LocationDetailsState locationDetailsState = (LocationDetailsState) obj;
            if (!Intrinsics.areEqual(this.location, locationDetailsState.location)) {
                return false;
            }
            if (this.favorited != locationDetailsState.favorited) {
                return false;
            }
            if (this.canFavorite != locationDetailsState.canFavorite) {
                return false;
            }
            if (!Intrinsics.areEqual(this.distance, locationDetailsState.distance)) {
                return false;
            }
            if (this.showFavorites != locationDetailsState.showFavorites) {
                return false;
            }
            if (this.showIxleTra != locationDetailsState.showIxleTra) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Fields are folded in declaration order with a factor of 31 per step, booleans
            // counting 1 or 0: hash = ((((L*31+f)*31+c)*31+d)*31+s)*31+x. Example with location
            // hash 2, all flags false and a null distance: 2*31^5 = 57258302.
            int hashCode = this.location.hashCode() * 31;
            boolean z = this.favorited;
            int i_r = 1;
            int i = (hashCode + (z ? 1 : 0)) * 31;
            boolean z2 = this.canFavorite;
            int m = (i + (z2 ? 1 : 0)) * 31;
            String str = this.distance;
            // A null distance contributes 0, matching equals, which treats two null distances as
            // equal.
            int hashCode2 = (m + (str == null ? 0 : str.hashCode())) * 31;
            boolean z3 = this.showFavorites;
            int i2 = (hashCode2 + (z3 ? 1 : 0)) * 31;
            boolean z4 = this.showIxleTra;
            // showIxleTra adds 1 when true and 0 when false.
            if (!z4) {
                i_r = z4 ? 1 : 0;
            }
            return i2 + i_r;
        }

        @Override
        public final String toString() {
            StringBuilder h = new StringBuilder("LocationDetails(location=");
            h.append(this.location);
            h.append(", favorited=");
            h.append(this.favorited);
            h.append(", canFavorite=");
            h.append(this.canFavorite);
            h.append(", distance=");
            h.append(this.distance);
            h.append(", showFavorites=");
            h.append(this.showFavorites);
            h.append(", showIxleTra=");
            return h.append(this.showIxleTra).append(')').toString();
        }
    }

    public LocationState() {
    }

    /**
     * Subclasses pass null to select this overload; it does the same as the no-argument
     * constructor.
     */
    public LocationState(DefaultConstructorMarker defaultArgMarker) {
    }
}
