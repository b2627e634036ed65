package app.zalvevel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.net.api.UserApi;

import app.mappers.ModelMapper;
import app.api.ResponseMapper;
import app.rxutils.RxExtensions;

/**
 * Loads and updates the user through UserApi. Both calls report their outcome as a
 * UserProfileResult value.
 */
public final class UserProfileRepository {

    @NonNull
    public final UserApi userApi;

    public UserProfileRepository(@NonNull final UserApi userApi) {
        wc.e_2.v(userApi, "userApi");
        this.userApi = userApi;
    }

    @NonNull
    public final jz.u_2<UserProfileResult> loadUser() {
        // A loaded user is mapped with ModelMapper.USER_RESULT. Failures are turned into Error by
        // UserLoadErrorMapper.
        final jz.u_2 single = userApi.getUser().g(ModelMapper.USER_RESULT);
        wc.e_2.u(single, "userApi.user()\n         \u2026t> { Result.Success(it) }");
        return RxExtensions.onErrorReturn(single, UserLoadErrorMapper.instance);
    }

    @NonNull
    public final jz.u_2<UserProfileResult> updateUser(@NonNull final User user) {
        wc.e_2.v(user, "user");
        // The update response uses ResponseMapper.userMapper, a different mapper from loadUser.
        // Its failures go through UserUpdateErrorMapper.
        final jz.u_2 single = userApi.updateUser(user).g(ResponseMapper.userMapper);
        wc.e_2.u(single, "userApi.update(user)\n   \u2026t> { Result.Success(it) }");
        return RxExtensions.onErrorReturn(single, UserUpdateErrorMapper.instance);
    }

    /**
     * Closed set of outcomes: Success with a user or Error with the cause.
     */
    public abstract static class UserProfileResult {

        public static final class Success extends UserProfileResult {

            @NonNull
            public final User user;

            public Success(@NonNull final User user) {
                wc.e_2.v(user, "user");
                this.user = user;
            }

            @NonNull
            @Override
            public String toString() {
                return "Success(user=" + user + ')';
            }

            /**
             * Equality and hash depend only on the user.
             */
            @Override
            public boolean equals(@Nullable final Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Success)) {
                    return false;
                }
                final Success success = (Success) other;
                if (!wc.e_2.o(user, success.user)) {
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
                wc.e_2.v(exception, "exception");
                this.exception = exception;
            }

            @NonNull
            @Override
            public String toString() {
                return "Error(exception=" + exception + ')';
            }

            /**
             * Throwable does not override equals. Errors are therefore equal only when they wrap
             * the same exception object, unless that exception's class overrides equals.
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
                if (!wc.e_2.o(exception, error.exception)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return exception.hashCode();
            }

        }

    }

}
