/*
 * Serves as one of two Rx mapping functions, chosen by kind. With kind 0 it takes an edited user
 * and sends it to the user API. It then saves the returned user through
 * FavoriteLocationsUserAction and turns it into an Updated result with FavoriteIdsFunc kind 1, and
 * a failure anywhere in that chain becomes Loading. With any other kind it wraps a list of fetched
 * locations in a Retrieved result; the repository creates kind 0 in toggleFavoriteIds and kind 1
 * in retrieveFavorites.
 */
package favorites.locations;

import com.meldelia.levelup.core.model.User;

import java.util.List;

import app.zalvevel.UserRepository;

import hu.akarnokd.rxjava.interop.RxJavaInterop;


/**
 * Saves a user's favorites and loads the result, or converts a list of locations to a {@link
 * FavoriteLocationsResult.Retrieved} model, depending on {@link #kind}.
 */
public final class FavoriteLocationsFunc implements rx.functions.Func1 {

    public final int kind;

    public final FavoriteLocationsRepository repository;

    public FavoriteLocationsFunc(FavoriteLocationsRepository repository, int kind) {
        super();
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object call(Object o) {
        switch (kind) {
            case 0: {
                FavoriteLocationsRepository repository = this.repository;
                User user = (User) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(user, "it");
                UserRepository userRepository = repository.userRepository;
                // The API call returns an RxJava 2 single, so RxJavaInterop converts it to an
                // RxJava 1 observable before the v1 operators are chained.
                rx.Observable savedUser = ((rx.Observable) RxJavaInterop.toV1Single(userRepository.userApi.updateUser(user)).toObservable())
                        .flatMap(new FavoriteLocationsUserAction(repository)::call_2)
                        .map(new FavoriteIdsFunc(repository, 1));
                ErrorToIdleFunction resumeFunction = ErrorToIdleFunction.INSTANCE;
                return savedUser.onErrorReturn(resumeFunction::invoke);
            }
            default: {
                FavoriteLocationsRepository repository = this.repository;
                List locations = (List) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locations, "it");
                // maxFavoritesReached is true only when the count equals favoriteLimit, for
                // example 5 locations with the limit of 5.
                return new FavoriteLocationsResult.Retrieved(locations,
                        locations.size() == repository.favoriteLimit);
            }
        }
    }
}
