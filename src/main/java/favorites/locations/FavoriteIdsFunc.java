package favorites.locations;

import com.meldelia.levelup.core.model.User;

import java.util.ArrayList;

/**
 * Converts a user to a list of favorite location IDs based on a user's custom attribute, or to a
 * {@link FavoriteLocationsResult.Updated} model, depending on {@link #kind}.
 */
public final class FavoriteIdsFunc implements rx.functions.Func1 {

    public final int kind;

    public final FavoriteLocationsRepository repository;

    public FavoriteIdsFunc(FavoriteLocationsRepository repository, int kind) {
        super();
        this.kind = kind;
        this.repository = repository;
    }

    /**
     * kind 0 returns the raw id list, -1 placeholders included; every other kind returns an
     * Updated result without them.
     */
    @Override
    public final Object call(Object o) {
        switch (kind) {
            case 0: {
                FavoriteLocationsRepository repository = this.repository;
                User user = (User) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(user, "it");
                // Entries that failed to parse are still present here as -1.
                return repository.getFavoriteLocationIds(user);
            }
            default: {
                FavoriteLocationsRepository repository = this.repository;
                User user = (User) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(user, "it");
                ArrayList result = new ArrayList<>();
                for (Object id : repository.getFavoriteLocationIds(user)) {
                    // Ids that could not be parsed are stored as -1 and skipped here.
                    if (((Number) id).longValue() != -1L) {
                        result.add(id);
                    }
                }
                // Only valid ids are counted against the limit; with five ids that parse plus one
                // that does not, the flag is true.
                return new FavoriteLocationsResult.Updated(result,
                        result.size() == repository.favoriteLimit);
            }
        }
    }
}
