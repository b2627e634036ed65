package favorites.locations;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Represents an action to perform on a favorite location.
 */
public abstract class FavoriteLocationAction {

    /**
     * The marker argument is ignored; every subclass passes null.
     */
    public FavoriteLocationAction(DefaultConstructorMarker marker) {
    }

    /**
     * Represents an action on the whole list of favorites.
     */
    public static final class Clear extends FavoriteLocationAction {

        /**
         * Use this instance: Clear does not override equals, so a new Clear() does not match the
         * equals check in FavoriteLocationsRepository.perform.
         */
        @NonNull
        public static final Clear instance = new Clear();

        public Clear() {
            super(null);
        }
    }

    /**
     * Represents an action where a given item should be added or removed from the current list of
     * favorites.
     *
     * @param locationId the id of the location to update.
     */
    public static final class Update extends FavoriteLocationAction {

        public final long locationId;

        public Update(long locationId) {
            super(null);
            this.locationId = locationId;
        }

        @Override
        public String toString() {
            return "Update(locationId=" + locationId + ')';
        }

        /**
         * Two updates are equal exactly when their location ids match.
         */
        @Override
        public boolean equals(@Nullable final Object o) {

            if (this == o) {
                return true;
            }

            if (!(o instanceof FavoriteLocationAction.Update)) {
                return false;
            }

            FavoriteLocationAction.Update that = (FavoriteLocationAction.Update) o;

            if (this.locationId != that.locationId) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Hashes only the id, matching equals.
            return Long.valueOf(this.locationId).hashCode();
        }
    }
}
