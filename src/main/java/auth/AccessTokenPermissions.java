/*
 * Pairs an AccessTokenFetcher with a fixed table of named permission scopes and a closed Result
 * type for a token fetch. Success carries the fetched AccessToken and Error carries the Throwable.
 * Both compare by value.
 */
package auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.AccessToken;
import com.meldelia.levelup.core.model.Permission;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.zalvevel.AccessTokenFetcher;

public final class AccessTokenPermissions {
    @NonNull
    public final AccessTokenFetcher remoteRepository;
    /**
     * Built with Arrays.asList, so the list is fixed-size: add and remove throw
     * UnsupportedOperationException, and the one static instance is shared by every user.
     */
    @Deprecated
    @NonNull
    public static final List<Permission> permissions = Arrays.asList(
            new Permission[]{
                    new Permission("Create orders through LevelUp", "create_orders"),
                    new Permission("Manage user addresses", "manage_user_addresses"),
                    new Permission("Manage user campaigns", "manage_user_campaigns"),
                    new Permission("Manage user payment methods", "manage_user_payment_methods"),
                    new Permission("Read user basic info", "read_user_basic_info"),
                    new Permission("Read user orders", "read_user_orders")
            }
    );

    public AccessTokenPermissions(@NonNull AccessTokenFetcher accessTokenFetcher) {
        remoteRepository = accessTokenFetcher;
    }

    /**
     * Outcome of fetching an access token.
     */
    public abstract static class Result {
        /**
         * The private constructor means only classes nested in AccessTokenPermissions can extend
         * Result; the ones shown are Success and Error.
         */
        private Result() {
        }

        public static final class Success extends Result {
            @NonNull
            public final AccessToken accessToken;

            /**
             * @param access the access token
             */
            public Success(@NonNull AccessToken access) {
                accessToken = access;
            }

            @Override
            @NonNull
            public String toString() {
                return "Success(accessToken=" + this.accessToken + ')';
            }

            @Override
            public boolean equals(@Nullable Object object) {
                // Two Success values are equal when their tokens are equal, which matches hashCode
                // using the token's hash.
                return this == object || object instanceof Result.Success
                        && Objects.equals(accessToken, ((Result.Success) object).accessToken);
            }

            @Override
            public int hashCode() {
                return accessToken.hashCode();
            }
        }

        public static final class Error extends Result {
            @NonNull
            public final Throwable exception;

            public Error(@NonNull Throwable throwable) {
                exception = throwable;
            }

            @Override
            @NonNull
            public String toString() {
                return "Error(exception=" + exception + ')';
            }

            @Override
            public boolean equals(@Nullable Object object) {
                // Two Error values are equal when Objects.equals holds for their throwables, so
                // the result depends on the throwable's own equals.
                return this == object || object instanceof Error
                        && Objects.equals(exception, ((Error) object).exception);
            }

            @Override
            public int hashCode() {
                // Calls hashCode on the throwable directly, relying on the constructor having
                // received a non-null value.
                return exception.hashCode();
            }
        }
    }
}
