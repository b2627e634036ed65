/*
 * Reads a user's favorite location ids from the comma-separated "favorite_locations" custom
 * attribute. It also defines the load states a caller can report: loading, failure, or success
 * with the id list. The parsing works only on the User passed in.
 */
package app.location;


import com.meldelia.levelup.core.model.User;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.zalvevel.UserProfileRepository;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteLocationsLoader {
    /**
     * This field is only stored; getFavoriteLocationIds makes no call on it.
     */
    public final UserProfileRepository userRepository;

    public FavoriteLocationsLoader(UserProfileRepository userProfileRepository) {
        super();
        Intrinsics.checkNotNullParameter(userProfileRepository, "userRemoteRepository");
        this.userRepository = userProfileRepository;
    }

    public final List<Long> getFavoriteLocationIds(User user) {
        List ids;
        String favoritesString = null;
        // A null user, a null attributes map or a missing key all fall through to the shared empty
        // list.
        if (user != null) {
            Map<String, String> attributes = user.getCustomAttributes();
            if (attributes != null) {
                favoritesString = attributes.get("favorite_locations");
                if (favoritesString != null) {
                    // This is a plain split on commas with no limit; for example, "12,abc,,7"
                    // yields the parts "12", "abc", "" and "7".
                    Iterable parts = StringsKt.split(favoritesString, new String[]{","}, false, 0);
                    ArrayList<Long> results = new ArrayList<>();

                    Iterator iter = parts.iterator();
                    while (iter.hasNext()) {
                        Object part = iter.next();
                        // toLongOrNull drops parts that are not whole numbers, so the example
                        // above gives [12, 7]. Parts are not trimmed, so " 7" would be dropped
                        // too; duplicates are kept.
                        Long id = StringsKt.toLongOrNull(((String) part));

                        if (id != null) {
                            results.add(id);
                        }
                    }

                    return results;
                }
            }
        }

        // This is Kotlin's shared immutable empty list, so callers must not add to the result.
        ids = EmptyList.INSTANCE;
        return ids;
    }

    /**
     * The set of load states is closed. Loading and Failure are stateless singletons, while
     * Success carries the ids and compares by them.
     */
    public static abstract class FavoriteLoadState {
        public static final class Failure extends FavoriteLoadState {
            public static final Failure instance = new Failure();

            public Failure() {
                super();
            }
        }

        public static final class Success extends FavoriteLoadState {
            public final List<Long> favoriteLocationIds;

            public Success(List<Long> favoriteLocationIds) {
                super();
                this.favoriteLocationIds = favoriteLocationIds;
            }

            public final String toString() {
                StringBuilder favoriteStateTextBuilder = new StringBuilder("Success(favoriteLocationIds=");
                return favoriteStateTextBuilder.append(this.favoriteLocationIds).append(')').toString();

            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof Success)) {
                    return false;
                }

                List<Long> locationIds = this.favoriteLocationIds;

                // areEqual compares list contents, so two Success states holding the same ids in
                // the same order are equal.
                if (!Intrinsics.areEqual(locationIds, ((Success) other).favoriteLocationIds)) {
                    return false;
                }

                return true;

            }

            public final int hashCode() {
                return this.favoriteLocationIds.hashCode();
            }
        }

        public static final class Loading extends FavoriteLoadState {
            public static final Loading instance = new Loading();
        }
    }
}
