/*
 * Holds the access-token API given at construction and defines TokenFetchResult, a closed result
 * type with two cases: TokenFetched carries the AccessToken and TokenFetchError carries the
 * Throwable. Both cases behave as values. Equality compares the carried value through Kotlin's
 * null-safe Intrinsics.areEqual, hashing delegates to that value, and toString prints
 * Success(token=...) or Error(exception=...).
 */
package app.zalvevel;

import com.meldelia.levelup.core.model.AccessToken;
import com.meldelia.levelup.core.net.api.DowngradeAccessTokenApi;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fetches the users AccessToken from the API.
 */
public final class AccessTokenFetcher {

    /**
     * Access Token API, used for fetching users AccessToken.
     */
    public final DowngradeAccessTokenApi api;

    /**
     * @param api Access Token API.
     */
    public AccessTokenFetcher(final DowngradeAccessTokenApi api) {
        // Stored as given, with no call on the API and no null check during construction.
        this.api = api;
    }

    /**
     * Result representing fetching the user AccessToken.
     */
    public abstract static class TokenFetchResult {

        /**
         * Users AccessToken was fetched.
         */
        public static final class TokenFetched extends TokenFetchResult {

            /**
             * The AccessToken from the api.
             */
            public final AccessToken token;

            /**
             * @param token The AccessToken from the api.
             */
            public TokenFetched(final AccessToken token) {
                this.token = token;
            }

            /**
             * Prints with the Success label; for example, a token whose own toString is T yields
             * Success(token=T).
             */
            @Override
            public final String toString() {
                final StringBuilder sb =
                        new StringBuilder("Success(");
                //noinspection StringBufferReplaceableByString
                sb.append("token=");
                sb.append(this.token);
                sb.append(')');
                return sb.toString();
            }

            @Override
            public final boolean equals(final Object other) {
                // Identity short-circuits before the type and value checks.
                if (this == other) {
                    return true;
                }
                // instanceof also rejects null, so equals(null) returns false.
                if (!(other instanceof TokenFetched)) {
                    return false;
                }

                // areEqual treats two null tokens as equal and otherwise defers to the token's own
                // equals.
                if (!Intrinsics.areEqual(this.token, ((TokenFetched)
                        other).token)) {
                    return false;
                }

                return true;
            }

            @Override
            public final int hashCode() {
                // Dereferences token directly, so hashing requires a non-null token even though
                // equals accepts null; equal tokens still give equal hashes.
                return this.token.hashCode();
            }
        }

        /**
         * An error was produced while fetching the AccessToken.
         */
        public static final class TokenFetchError extends TokenFetchResult {

            /**
             * The error.
             */
            public final Throwable exception;

            /**
             * @param exception The error.
             */
            public TokenFetchError(final Throwable exception) {
                this.exception = exception;
            }

            @Override
            public final String toString() {
                // Uses the Throwable's toString, e.g. Error(exception=java.io.IOException:
                // timeout) for an IOException with that message.
                final StringBuilder sb =
                        new StringBuilder("Error(");
                //noinspection StringBufferReplaceableByString
                sb.append("exception=");
                sb.append(this.exception);
                sb.append(')');
                return sb.toString();
            }

            @Override
            public final boolean equals(final Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof TokenFetchError)) {
                    return false;
                }

                // Throwable keeps Object identity equality unless a subclass overrides it, so two
                // errors usually match only when they wrap the same instance.
                if (!Intrinsics.areEqual(this.exception,
                        ((TokenFetchError) other).exception)) {
                    return false;
                }

                return true;
            }

            @Override
            public final int hashCode() {
                // Requires a non-null exception, as TokenFetched.hashCode requires a non-null
                // token.
                return this.exception.hashCode();
            }
        }

        /**
         * The private constructor means only the classes nested here can extend TokenFetchResult,
         * so callers can treat TokenFetched and TokenFetchError as the complete set of cases.
         */
        private TokenFetchResult() {
        }
    }
}
