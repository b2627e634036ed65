/*
 * Lets an Rx chain save a user through the repository's user repository. call saves the user and
 * returns nothing, for use in doOnNext in retrieveFavorites. call_2 returns what saveUser gives,
 * so it can serve as the flatMap function after the remote update in FavoriteLocationsFunc.
 */
package favorites.locations;

import com.meldelia.levelup.core.model.User;

import app.zalvevel.UserRepository;

/**
 * Passes a user to the {@link UserRepository}.
 */
public final class FavoriteLocationsUserAction implements rx.functions.Action1 {

    public final FavoriteLocationsRepository repository;

    public FavoriteLocationsUserAction(FavoriteLocationsRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void call(Object o) {
        FavoriteLocationsRepository repository = this.repository;
        User it = (User) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "this$0");
        UserRepository userRepository = repository.userRepository;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        userRepository.saveUser(it);
    }

    public final Object call_2(Object o) {
        FavoriteLocationsRepository repository = this.repository;
        User it = (User) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "this$0");
        UserRepository userRepository = repository.userRepository;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        // flatMap flattens this value, so what saveUser emits is what FavoriteIdsFunc kind 1
        // receives.
        return userRepository.saveUser(it);
    }
}
