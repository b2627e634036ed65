/*
 * Models the rows of the map's location list as one abstract type with three variants, each fixing
 * its view type in its constructor: location rows (1), section headers (2) and a loading footer
 * (4). List diffing compares rows in two steps: isSameItem matches on view type only, and
 * hasSameContents falls back to value equality, which the header and location variants define over
 * all their fields. The footer keeps identity equality, so its shared instance is the one to
 * reuse.
 */
package app.map4;

import app.ui.base.DiffItem;

import com.meldelia.levelup.core.model.Location;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class LocationListItem implements DiffItem {
    /**
     * Set once by each subclass. It drives both holder creation in the adapter and the match in
     * isSameItem.
     */
    public final int viewType;

    public static final class FooterItem extends LocationListItem {
        /**
         * FooterItem does not override equals, so two separate footer objects would compare
         * unequal and only this shared instance matches itself.
         */
        public static final FooterItem instance = new FooterItem();

        public FooterItem() {
            super(4);
        }
    }

    public static final class HeaderItem extends LocationListItem {
        public final int title;
        /**
         * May be null; areEqual treats two null icons as equal.
         */
        public final Integer iconResId;

        public HeaderItem(int title, Integer iconResId) {
            super(2);
            this.title = title;
            this.iconResId = iconResId;
        }

        @Override
        public final String toString() {
            return "Header(title=" + this.title + ", iconResId=" + this.iconResId + ')';
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HeaderItem)) {
                return false;
            }
            HeaderItem header = (HeaderItem) obj;
            if (this.title != header.title) {
                return false;
            }
            if (!Intrinsics.areEqual(this.iconResId, header.iconResId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the usual 31-multiplier combination, and a null icon adds 0, so Header(5, null)
            // hashes to 5 * 31 = 155.
            int i = Integer.hashCode(this.title) * 31;
            Integer num = this.iconResId;
            return i + (num == null ? 0 : num.hashCode());
        }
    }

    public static final class LocationItem extends LocationListItem {
        public final boolean canFavorite;
        public final String distanceFromUser;
        public final boolean isFavorite;
        public final boolean showIxleTra;
        public final Location location;

        /**
         * The arguments arrive in the order isFavorite, canFavorite, distance text, showIxleTra.
         * Location must be non-null; distance may be null.
         */
        public LocationItem(Location location, boolean z, boolean z2, String str, boolean z3) {
            super(1);
            Intrinsics.checkNotNullParameter(location, "location");
            this.location = location;
            this.isFavorite = z;
            this.canFavorite = z2;
            this.distanceFromUser = str;
            this.showIxleTra = z3;
        }

        @Override
        public final String toString() {
            return "LocationItem(location=" + this.location + ", isFavorite=" + this.isFavorite
                    + ", canFavorite=" + this.canFavorite + ", distanceFromUser=" + this.distanceFromUser
                    + ", showIxleTra=" + this.showIxleTra + ')';
        }

        // Copy with a bit mask: a set bit keeps the source item's value for that field.
        public static LocationItem copy$default(LocationItem item, boolean isFavorite, boolean canFavorite, int mask) {
            // With a clear bit, isFavorite and canFavorite take the arguments, distance becomes
            // null and showIxleTra becomes false. With bit 1 clear, location is null. Example:
            // mask 0x1D keeps every field except isFavorite.
            String distance = null;
            Location newLocation;
            if ((mask & 1) != 0) {
                newLocation = item.location;
            } else {
                newLocation = null;
            }
            boolean newIsFavorite = (mask & 2) != 0 ? item.isFavorite : isFavorite;
            boolean newCanFavorite = (mask & 4) != 0 ? item.canFavorite : canFavorite;
            String newDistance = (mask & 8) != 0 ? item.distanceFromUser : distance;
            boolean newShowIxleTra = (mask & 0x10) != 0 ? item.showIxleTra : false;
            Objects.requireNonNull(item);
            // A cleared bit 1 leaves location null, which this check rejects, so callers must keep
            // bit 1 set.
            Intrinsics.checkNotNullParameter(newLocation, "location");
            return new LocationItem(newLocation, newIsFavorite, newCanFavorite, newDistance, newShowIxleTra);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LocationItem)) {
                return false;
            }
            LocationItem locationItem = (LocationItem) obj;
            // The comparison covers every field. Distance uses null-aware areEqual, so two items
            // that both have no distance are equal.
            if (!Intrinsics.areEqual(this.location, locationItem.location)) {
                return false;
            }
            if (this.isFavorite != locationItem.isFavorite) {
                return false;
            }
            if (this.canFavorite != locationItem.canFavorite) {
                return false;
            }
            if (!Intrinsics.areEqual(this.distanceFromUser, locationItem.distanceFromUser)) {
                return false;
            }
            if (this.showIxleTra != locationItem.showIxleTra) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Booleans count as 1 or 0 and int arithmetic wraps on overflow. For a location hash
            // h, favorite true and every later field false or null, the result is (31h + 1) * 31 *
            // 31 * 31.
            int hashCode = this.location.hashCode() * 31;
            int favorite = this.isFavorite ? 1 : 0;
            hashCode = (hashCode + favorite) * 31;
            int favoritable = this.canFavorite ? 1 : 0;
            hashCode = (hashCode + favoritable) * 31;
            String distance = this.distanceFromUser;
            hashCode = (hashCode + (distance == null ? 0 : distance.hashCode())) * 31;
            int ixleTra = this.showIxleTra ? 1 : 0;
            return hashCode + ixleTra;
        }
    }

    @Override
    public final boolean isSameItem(DiffItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Any two rows with the same view type count as the same slot, for example any two
        // location rows. Real differences are left to hasSameContents.
        return item.getViewType() == this.viewType;
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final boolean hasSameContents(DiffItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Relies on the subclass equals, so a location row whose favorite flag flips reports
        // changed contents.
        return Intrinsics.areEqual(this, item);
    }

    public LocationListItem(int type) {
        this.viewType = type;
    }
}
