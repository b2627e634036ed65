/*
 * Loads and updates the user through UserApi, turning each outcome into a UserProfileResult so the
 * returned Singles emit Success or Error rather than failing. Load failures go through
 * UserLoadErrorMapper and update failures through UserUpdateErrorMapper, but both yield the same
 * Error type.
 */
package app.zalvevel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.net.api.UserApi;


public final class UserProfileRepository {

    @NonNull
    public final UserApi userApi;

    public UserProfileRepository(@NonNull final UserApi userApi) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userApi, "userApi");
        this.userApi = userApi;
    }

    @NonNull
    public final io.reactivex.Single<UserProfileResult> loadUser() {
        final io.reactivex.Single single = userApi.getUser().map(UserProfileResult.Success::new);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "userApi.user()\n         \u2026t> { Result.Success(it) }");
        // onErrorReturn sits after map, so failures from getUser and from building Success both
        // end up as Error items.
        return single.onErrorReturn(UserLoadErrorMapper.instance::invoke);
    }

    @NonNull
    public final io.reactivex.Single<UserProfileResult> updateUser(@NonNull final User user) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "user");
        // The user wrapped in Success is whatever updateUser emits, not the user passed in.
        final io.reactivex.Single single = userApi.updateUser(user).map(UserProfileResult.Success::new);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "userApi.update(user)\n   \u2026t> { Result.Success(it) }");
        // An Error from an update has the same type as a load Error, so callers tell them apart
        // only by which Single they subscribed to.
        return single.onErrorReturn(UserUpdateErrorMapper.instance::invoke);
    }

    /**
     * Result type for both operations: Success holds a non-null User and Error holds the
     * Throwable, and each compares by its wrapped value.
     */
    public abstract static class UserProfileResult {

        public static final class Success extends UserProfileResult {

            @NonNull
            public final User user;

            public Success(@NonNull final User user) {
                // The null check at construction means Success never holds a null user.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "user");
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

        public static final class Error extends UserProfileResult {

            @NonNull
            public final Throwable exception;

            public Error(@NonNull final Throwable exception) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            @NonNull
            @Override
            public String toString() {
                return "Error(exception=" + exception + ')';
            }

            /**
             * Throwable does not override equals, so two Error results are equal only if they hold
             * the same instance or their exception class defines equality.
             */
            @Override
            public boolean equals(@Nullable final Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Error)) {
                    return false;
                }
                final Error error = (Error) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(exception, error.exception)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // The hash follows the exception's own hashCode, matching equals.
                return exception.hashCode();
            }

        }

    }

}
