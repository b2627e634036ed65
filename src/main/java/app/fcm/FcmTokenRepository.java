/*
 * Wraps a token provider and defines the closed set of results a token request can end in: idle,
 * success carrying the token string, or failure. Success is a value type compared and hashed by
 * its token, while Idle and Failure are singletons without their own equals, so they compare by
 * identity. The provider is only stored here.
 */
package app.fcm;

import kotlin.jvm.internal.Intrinsics;


public final class FcmTokenRepository {
    public final TokenProvider tokenProvider;

    public static abstract class TokenResult {

        public static final class Idle extends TokenResult {
            public static final Idle INSTANCE = new Idle();
        }

        public static final class Success extends TokenResult {
            public final String token;

            public Success(String token) {
                this.token = token;
            }

            @Override
            public final String toString() {
                StringBuilder h = new StringBuilder("Success(token=");
                return h.append(this.token).append(')').toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Success)) {
                    return false;
                }
                Success success = (Success) obj;
                return Intrinsics.areEqual(this.token, success.token);
            }

            @Override
            public final int hashCode() {
                // Requires a non-null token, since it is dereferenced without a check; equals, by
                // contrast, accepts two null tokens as equal.
                return this.token.hashCode();
            }
        }

        public static final class Failure extends TokenResult {
            public static final Failure INSTANCE = new Failure();
        }
    }

    public FcmTokenRepository(TokenProvider tokenProvider) {
        // Rejects a null provider before storing it, so the field is never null.
        Intrinsics.checkNotNullParameter(tokenProvider, "instanceTokenProvider");
        this.tokenProvider = tokenProvider;
    }
}
