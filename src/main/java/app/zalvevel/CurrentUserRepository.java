/*
 * Turns the user table into a live stream of results. observeCurrentUser wraps the UserDao query
 * in an Rx Observable on the scheduler from ThemeColors and reduces each list of rows to either
 * Empty or Success. CurrentUserResult is the set of values that stream emits, and Success compares
 * by the wrapped user.
 */
package app.zalvevel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.User;

import app.campaign.UserDao;
import app.campaign.UserEntity;
import ui.theme.ThemeColors;

public final class CurrentUserRepository {

    @NonNull
    public final UserDao queries;
    @NonNull
    public final ThemeColors schedulers;

    public CurrentUserRepository(
            @NonNull final UserDao queries,
            @NonNull final ThemeColors schedulers
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(queries, "queries");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.queries = queries;
        this.schedulers = schedulers;
    }

    /**
     * Observes the current user stored in the database.
     *
     * @return {@link CurrentUserResult}
     */
    @NonNull
    public io.reactivex.Observable<CurrentUserResult> observeCurrentUser() {
        // The query is only built here, and nothing runs until the returned Observable is
        // subscribed.
        final com.squareup.sqldelight.Query<UserEntity> query = queries.get();
        // Query execution and re-emission happen on this scheduler, so subscribers receive items
        // on it unless they add observeOn.
        final io.reactivex.Scheduler scheduler = schedulers.getAccentColor();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scheduler, "schedulers.io()");
        // Each emission is the full row list. No rows gives the shared Empty instance; otherwise
        // only row 0 is mapped, so rows [a, b] give Success(toUser(a)) and b is ignored.
        final io.reactivex.Observable observable = com.squareup.sqldelight.runtime.rx.RxQuery.mapToList(com.squareup.sqldelight.runtime.rx.RxQuery.toObservable(query, 
                scheduler))
                .map(rows -> rows.isEmpty() ? CurrentUserResult.Empty.instance : new CurrentUserResult.Success(app.mapping.EntityMappers.toUser(rows.get(0))));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "queries.get()\n          \u2026          }\n            }");
        return observable;
    }

    public abstract static class CurrentUserResult {

        /**
         * Contains the loaded user if one exists
         */
        public static final class Success extends CurrentUserResult {

            @NonNull
            public final User user;

            public Success(@NonNull final User user) {
                this.user = user;
            }

            @NonNull
            @Override
            public String toString() {
                return "Success(user=" + user + ')';
            }

            @Override
            public boolean equals(@Nullable final Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Success)) {
                    return false;
                }
                final Success success = (Success) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(user, success.user)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return user.hashCode();
            }

        }

        /**
         * Represents the case where there is no user
         */
        public static final class Empty extends CurrentUserResult {
            /**
             * Empty has no equals override, so this singleton is what lets consumers compare by
             * reference, and the mapping above emits only this instance.
             */
            public static final Empty instance = new Empty();
        }

    }

}
