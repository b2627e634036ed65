package favorites.locations;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.Location;

import java.util.List;

/**
 * The result of an operation that updates the list of favorites.
 */
public abstract class FavoriteLocationsResult {

    public FavoriteLocationsResult() {
    }

    /**
     * The marker argument is ignored; subclasses pass null.
     */
    public FavoriteLocationsResult(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    /**
     * The result of a successful fetch.
     */
    public static final class Retrieved extends FavoriteLocationsResult {

        /**
         * The locations.
         */
        @NonNull
        public final List<Location> locations;

        /**
         * {@code true} if the user has reached their maximum number of favorite locations.
         */
        public final boolean maxFavoritesReached;

        /**
         * Construct a new {@link Retrieved}.
         *
         * @param locations the list of returned {@link Location}s
         * @param maxFavoritesReached {@code true} if the user has reached their maximum number of
         *        favorite locations
         */
        public Retrieved(@NonNull final List<Location> locations, boolean maxFavoritesReached) {

            // The list is kept as given; later changes to it show through this result.
            super(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locations, "locations");
            this.locations = locations;
            this.maxFavoritesReached = maxFavoritesReached;
        }


        public String toString() {
            return "Retrieved(locations=" + locations + ", maxFavoritesReached=" + maxFavoritesReached
                    + ')';
        }

        /**
         * Equal only when both the location list and the limit flag match.
         */
        @Override
        public boolean equals(@Nullable final Object o) {

            if (this == o) {
                return true;
            }

            if (!(o instanceof Retrieved)) {
                return false;
            }

            Retrieved that = (Retrieved) o;

            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.locations, that.locations)) {
                return false;
            }

            if (this.maxFavoritesReached != that.maxFavoritesReached) {
                return false;
            }

            return true;
        }

        /**
         * Uses the same two fields as equals.
         */
        @Override
        public int hashCode() {
            int result = locations.hashCode() * 31;
            return result + (maxFavoritesReached ? 1 : 0);
        }
    }

    /**
     * The result of a successful update.
     */
    public static final class Updated extends FavoriteLocationsResult {

        /**
         * A list of the newly updated favorite locations.
         */
        @NonNull
        public final List<Long> favoriteLocationIds;

        /**
         * {@code true} if the user has reached their maximum number of favorite locations.
         */
        public final boolean maxFavoritesReached;

        /**
         * Construct a new {@link Updated}.
         *
         * @param favoriteLocationIds the ids of the favorite locations
         * @param maxFavoritesReached {@code true} if the user has reached their maximum number of
         *        favorite locations
         */
        public Updated(@NonNull final List<Long> favoriteLocationIds, boolean maxFavoritesReached) {
            // Holds only ids that parsed; FavoriteIdsFunc drops the -1 placeholders before
            // building this.
            super(null);
            this.favoriteLocationIds = favoriteLocationIds;
            this.maxFavoritesReached = maxFavoritesReached;
        }


        public String toString() {
            return "Updated(favoriteLocationIds=" + favoriteLocationIds + ", maxFavoritesReached="
                    + maxFavoritesReached + ')';
        }

        /**
         * Equal only when both the id list and the limit flag match.
         */
        @Override
        public boolean equals(@Nullable final Object o) {

            if (this == o) {
                return true;
            }

            if (!(o instanceof Updated)) {
                return false;
            }

            Updated that = (Updated) o;

            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.favoriteLocationIds, that.favoriteLocationIds)) {
                return false;
            } else if (this.maxFavoritesReached != that.maxFavoritesReached) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * Uses the same two fields as equals.
         */
        @Override
        public int hashCode() {
            int result = favoriteLocationIds.hashCode() * 31;
            return result + (maxFavoritesReached ? 1 : 0);
        }
    }

    /**
     * The result used when an operation fails.
     */
    public static final class Loading extends FavoriteLocationsResult {

        /**
         * ErrorToIdleFunction returns this shared instance for every error, so consumers receive
         * Loading instead of an error signal.
         */
        @NonNull
        public static final Loading instance = new Loading();

        public Loading() {
            super(null);
        }
    }
}
