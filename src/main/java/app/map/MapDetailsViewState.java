/*
 * Immutable value holding what the map's location detail panel shows: the chosen Location, its
 * name and three address lines as TextResource values, opening hours, distance, and flags for
 * favorites, cart clearing and ordering. The full constructor rejects a null name or address line
 * but lets location, hours and distance be null. equals, hashCode and toString all walk the same
 * thirteen fields in the same order, so two states are equal only when every field matches. The
 * no-arg constructor yields the empty default state.
 */
package app.map;

import com.meldelia.levelup.core.model.Location;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.TextBinder;
import text.TextResource;

public final class MapDetailsViewState {

    public final boolean enableFavoriteLocations;

    public final boolean enableFavoriteButton;
    /**
     * Nullable. Equality goes through Float.equals, so two NaN distances compare equal while 0.0f
     * and -0.0f do not.
     */
    public final Float distance;
    public final boolean maxFavoritesReached;
    public final boolean isFavorite;
    public final String hours;

    public final TextResource addressSecondLine;
    public final TextResource addressThirdLine;
    public final TextResource addressFirstLine;
    public final TextResource name;
    public final Location location;
    public final boolean isOrderingAvailable;
    public final boolean shouldClearCart;

    public MapDetailsViewState(Location location, TextResource name, TextResource addressFirstLine, TextResource addressSecondLine, TextResource addressThirdLine, String hours, Float distance, boolean isFavorite, boolean maxFavoritesReached,
                               boolean enableFavoriteButton, boolean enableFavoriteLocations, boolean shouldClearCart, boolean isOrderingAvailable) {
        // Only these four text fields are checked, and a null throws at once. hashCode depends on
        // this, since it calls hashCode on name and each address line without a null test.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(addressFirstLine, "addressFirstLine");
        Intrinsics.checkNotNullParameter(addressSecondLine, "addressSecondLine");
        Intrinsics.checkNotNullParameter(addressThirdLine, "addressThirdLine");
        this.location = location;
        this.name = name;
        this.addressFirstLine = addressFirstLine;
        this.addressSecondLine = addressSecondLine;
        this.addressThirdLine = addressThirdLine;
        this.hours = hours;
        this.distance = distance;
        this.isFavorite = isFavorite;
        this.maxFavoritesReached = maxFavoritesReached;
        this.enableFavoriteButton = enableFavoriteButton;
        this.enableFavoriteLocations = enableFavoriteLocations;
        this.shouldClearCart = shouldClearCart;
        this.isOrderingAvailable = isOrderingAvailable;
    }

    // Default-arguments constructor: the given values are ignored and every field takes its default.
    public MapDetailsViewState(Location location, TextResource name, TextResource addressFirstLine, TextResource addressSecondLine, TextResource addressThirdLine, String hours, Float distance, boolean isFavorite, boolean maxFavoritesReached, boolean enableFavoriteButton, boolean enableFavoriteLocations, boolean shouldClearCart, boolean isOrderingAvailable, int mask, DefaultConstructorMarker marker) {
        // The result has null location, hours and distance, TextBinder.EMPTY for the name and all
        // three address lines, and every flag false. Neither mask nor marker is read.
        this(null, TextBinder.EMPTY, TextBinder.EMPTY, TextBinder.EMPTY, TextBinder.EMPTY, null, null, false, false, false, false, false, false);
    }


    /**
     * Folds each field into a running int as result = (result + field) * 31, in declaration order.
     * Null location, hours and distance count as 0, and booleans count as 1 or 0; overflow simply
     * wraps. isFavorite is multiplied by 31 five more times, so setting it alone changes the hash
     * by 31^5 = 28,629,151, while isOrderingAvailable, added last with no multiply, changes it by
     * 1.
     */
    @Override
    public final int hashCode() {
        Location location = this.location;
        int result = (location == null ? 0 : location.hashCode()) * 31;
        result = (this.name.hashCode() + result) * 31;
        result = (this.addressFirstLine.hashCode() + result) * 31;
        result = (this.addressSecondLine.hashCode() + result) * 31;
        result = (this.addressThirdLine.hashCode() + result) * 31;
        result = (result + (this.hours == null ? 0 : this.hours.hashCode())) * 31;
        result = (result + (this.distance != null ? this.distance.hashCode() : 0)) * 31;
        result = (result + (this.isFavorite ? 1 : 0)) * 31;
        result = (result + (this.maxFavoritesReached ? 1 : 0)) * 31;
        result = (result + (this.enableFavoriteButton ? 1 : 0)) * 31;
        result = (result + (this.enableFavoriteLocations ? 1 : 0)) * 31;
        result = (result + (this.shouldClearCart ? 1 : 0)) * 31;
        return result + (this.isOrderingAvailable ? 1 : 0);
    }

    /**
     * Lists every field in declaration order, e.g. ending "shouldClearCart=false,
     * isOrderingAvailable=true)". Null location, hours or distance print as null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MapDetailsViewState(location=");
        sb.append(this.location);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", ");
        sb.append("addressFirstLine=");
        sb.append(this.addressFirstLine);
        sb.append(", ");
        sb.append("addressSecondLine=");
        sb.append(this.addressSecondLine);
        sb.append(", ");
        sb.append("addressThirdLine=");
        sb.append(this.addressThirdLine);
        sb.append(", ");
        sb.append("hours=");
        sb.append(this.hours);
        sb.append(", ");
        sb.append("distance=");
        sb.append(this.distance);
        sb.append(", ");
        sb.append("isFavorite=");
        sb.append(this.isFavorite);
        sb.append(", ");
        sb.append("maxFavoritesReached=");
        sb.append(this.maxFavoritesReached);
        sb.append(", ");
        sb.append("enableFavoriteButton=");
        sb.append(this.enableFavoriteButton);
        sb.append(", ");
        sb.append("enableFavoriteLocations=");
        sb.append(this.enableFavoriteLocations);
        sb.append(", ");
        sb.append("shouldClearCart=");
        sb.append(this.shouldClearCart);
        sb.append(", ");
        sb.append("isOrderingAvailable=");
        return sb.append(this.isOrderingAvailable).append(')').toString();
    }

    /**
     * Returns false at the first differing field. Object fields go through Intrinsics.areEqual,
     * which treats two nulls as equal, and booleans use !=. Any new field has to be added here and
     * to hashCode together, or equal states could hash differently.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MapDetailsViewState)) {
            return false;
        }
        MapDetailsViewState mapDetailsViewState = (MapDetailsViewState) object;
        if (!Intrinsics.areEqual(this.location, mapDetailsViewState.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, mapDetailsViewState.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressFirstLine, mapDetailsViewState.addressFirstLine)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressSecondLine, mapDetailsViewState.addressSecondLine)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressThirdLine, mapDetailsViewState.addressThirdLine)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hours, mapDetailsViewState.hours)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distance, mapDetailsViewState.distance)) {
            return false;
        }
        if (this.isFavorite != mapDetailsViewState.isFavorite) {
            return false;
        }
        if (this.maxFavoritesReached != mapDetailsViewState.maxFavoritesReached) {
            return false;
        }
        if (this.enableFavoriteButton != mapDetailsViewState.enableFavoriteButton) {
            return false;
        }
        if (this.enableFavoriteLocations != mapDetailsViewState.enableFavoriteLocations) {
            return false;
        }
        if (this.shouldClearCart != mapDetailsViewState.shouldClearCart) {
            return false;
        }
        if (this.isOrderingAvailable != mapDetailsViewState.isOrderingAvailable) {
            return false;
        }
        return true;
    }

    /**
     * Goes through the default-arguments constructor, so the nulls passed here never reach the
     * fields and the TextBinder.EMPTY defaults replace them. Passing these nulls straight to the
     * full constructor would instead throw at the name check.
     */
    public MapDetailsViewState() {
        this(null, null, null, null, null, null, null, false, false, false, false, false, false, 8191, null);
    }
}
