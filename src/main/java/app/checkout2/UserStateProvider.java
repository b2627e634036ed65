/*
 * Emits the current user's state by combining a locally stored user with a fresh copy from the
 * remote profile repository. observeUser emits InProgress first. It then emits at most one local
 * user marked isCachedUser true, then the remote outcome. A successful remote load is written to
 * the local store before it is emitted. The local stream is replayed from one shared connection,
 * so every observeUser call reuses a single subscription to the local repository. A remote Error
 * that follows a Success is held back, so subscribers keep the last good user.
 */
package app.checkout2;

import com.meldelia.levelup.core.model.User;
import io.reactivex.Observable;
import io.reactivex.internal.operators.mixed.SingleFlatMapObservable;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.jvm.internal.Intrinsics;
import app.zalvevel.CurrentUserRepository;
import app.zalvevel.UserProfileRepository;
import app.zalvevel.UserProfileRepository.UserProfileResult;

public final class UserStateProvider {
    public final CurrentUserRepository userLocalRepository;
    public final UserProfileRepository userRemoteRepository;
    /**
     * autoConnect connects on the first subscriber and does not disconnect when subscribers leave.
     * Later subscribers therefore get the latest local result at once from the one-item replay
     * buffer.
     */
    public final Observable<CurrentUserRepository.CurrentUserResult> inMemoryUserCache;

    public UserStateProvider(final CurrentUserRepository userLocalRepository, final UserProfileRepository userRemoteRepository) {

        Intrinsics.checkNotNullParameter(userLocalRepository, "userLocalRepository");
        Intrinsics.checkNotNullParameter(userRemoteRepository, "userRemoteRepository");

        this.userLocalRepository = userLocalRepository;
        this.userRemoteRepository = userRemoteRepository;

        // Share the stream between subscribers, replaying the latest value
        final Observable<CurrentUserRepository.CurrentUserResult> cached = userLocalRepository
                .observeCurrentUser()
                .replay(1)
                .autoConnect();

        Intrinsics.checkNotNullExpressionValue(cached, "userLocalRepository.user\u2026           .autoConnect()");
        inMemoryUserCache = cached;
    }

    public final Observable<Result> observeUser() {
        // Only the first local result is used; take(1) then unsubscribes, leaving the shared
        // connection open for other callers.
        Observable<CurrentUserRepository.CurrentUserResult> local = inMemoryUserCache.take(1);

        Intrinsics.checkNotNullExpressionValue(local, "inMemoryUserCache\n            .take(1)");
        // Local results other than Success are dropped, so this phase may emit nothing.
        Observable loadedUsers = local.ofType(CurrentUserRepository.CurrentUserResult.Success.class);
        Intrinsics.checkExpressionValueIsNotNull(loadedUsers, "ofType(R::class.java)");
        // isCachedUser is set to true, so this value and the remote copy stay unequal for
        // distinctUntilChanged even when the two users are equal.
        Observable localUsers = loadedUsers.map(loaded -> new Result.Success(((CurrentUserRepository.CurrentUserResult.Success) loaded).user, true));

        // Building this Observable does not call the remote Single yet; concatWith subscribes to
        // it only after the local phase completes.
        final Observable remoteUser = RxJavaPlugins.onAssembly((new SingleFlatMapObservable(
            this.userRemoteRepository.loadUser(), (io.reactivex.functions.Function<UserProfileResult, Observable<Result>>) userProfileResult -> {
                Intrinsics.checkNotNullParameter(userProfileResult, "it");
                // Remote failures arrive as values, not stream errors, and are turned into
                // Result.Error.
                if (userProfileResult instanceof UserProfileResult.Error) {
                    return Observable.just(new Result.Error(((UserProfileResult.Error) userProfileResult).exception));
                }
                // The two branches cover the expected UserProfileResult cases; any other subtype
                // throws NoWhenBranchMatchedException, which surfaces as a stream error.
                if (!(userProfileResult instanceof UserProfileResult.Success)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                final User user = ((UserProfileResult.Success) userProfileResult).user;
                // The user is saved on the io scheduler before anything is emitted, so Success
                // follows only after the save completes.
                return io.reactivex.Completable.fromCallable(() -> {
                    app.database.EntitySaver.saveUser(userLocalRepository.queries, user);
                    return kotlin.Unit.INSTANCE;
                }).subscribeOn(userLocalRepository.schedulers.io()).andThen(Observable.just(new Result.Success(user, false)));
            })));

        Intrinsics.checkNotNullExpressionValue(remoteUser, "userRemoteRepository.use\u2026          }\n            }");

        // scan keeps the previous Success when an Error follows it, and distinctUntilChanged then
        // drops that repeated Success. For example, a cached Success(u, true) followed by a remote
        // Error gives InProgress, then Success(u, true) only. With no cached user, the Error
        // passes through. startWith is added after scan, so InProgress never takes part in the
        // comparison.
        Observable users = localUsers
                .concatWith(remoteUser)
                .scan((last, current) -> current instanceof Result.Error && last instanceof Result.Success ? last : current)
                .distinctUntilChanged()
                .startWith(Result.InProgress.INSTANCE);

        Intrinsics.checkNotNullExpressionValue(users, "localUser()\n            \u2026rtWith(Result.InProgress)");
        return users;
    }

    public static abstract class Result {
        public static final class Error extends Result {
            public final Throwable exception;

            public Error(final Throwable exception) {
                super();
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            @Override
            public String toString() {
                return "Error(exception=" + exception + ')';
            }

            @Override
            public boolean equals(final Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof Result.Error)) {
                    return false;
                }

                final Result.Error error = (Result.Error) other;

                if (!Intrinsics.areEqual(exception, error.exception)) {
                    return false;
                }

                return true;
            }

            @Override
            public int hashCode() {
                return exception.hashCode();
            }
        }

        public static final class InProgress extends Result {
            public static final Result.InProgress INSTANCE = new Result.InProgress();
        }

        public static final class Success extends Result {
            public final User user;
            /**
             * True for the user read from the local replay; false for the user just loaded
             * remotely and saved.
             */
            public final boolean isCachedUser;

            /**
             * Creates a new {@link Success Success} model.
             *
             * @param user the {@link User user object}
             * @param isCachedUser hints whether this user data was pulled from the local cache or not
             */
            public Success(final User user, final boolean isCachedUser) {

                super();
                Intrinsics.checkNotNullParameter(user, "user");
                this.user = user;
                this.isCachedUser = isCachedUser;
            }

            @Override
            public String toString() {
                return "Success(user=" + user + ", isCachedUser=" + isCachedUser + ')';
            }

            @Override
            public boolean equals(final Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof Result.Success)) {
                    return false;
                } else {
                    final Result.Success success = (Result.Success)other;

                    if (!Intrinsics.areEqual(user, success.user)) {
                        return false;
                    } else {
                        return isCachedUser == success.isCachedUser;
                    }
                }
            }

            @Override
            public int hashCode()  {
                // Multiplies the user hash by 31 and adds 1 for a cached user or 0 otherwise; the
                // ternary yields cachedFlag either way. For example, a user hash of 10 gives 311
                // when cached and 310 when not.
                int userHash = user.hashCode() * 31;
                int cachedFlag = isCachedUser ? 1 : 0;
                return userHash + (cachedFlag != 0 ? 1 : cachedFlag);
            }
        }
    }
}
