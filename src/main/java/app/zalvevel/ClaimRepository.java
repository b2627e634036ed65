/*
 * Holds a ClaimApi client and defines the value type for claim requests: an abstract ClaimResult
 * with a success case carrying a Claim and an error case carrying a Throwable. ResultTransformer
 * kind 0 maps a Claim stream onto ClaimSuccess and its failures onto ClaimError through
 * ClaimErrorMapper. Subscribers then see one value type instead of an error signal. Both cases
 * reject null contents at construction and compare, hash and print by their single field, like
 * Kotlin data classes.
 */
package app.zalvevel;

import com.meldelia.levelup.core.model.Claim;
import com.meldelia.levelup.core.net.api.ClaimApi;
import kotlin.jvm.internal.Intrinsics;

public final class ClaimRepository {
    public final ClaimApi api;

    public ClaimRepository(ClaimApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * The two nested classes are its cases; callers tell them apart with instanceof.
     */
    public static abstract class ClaimResult {

        public static final class ClaimSuccess extends ClaimRepository.ClaimResult {

            public final Claim claim;

            public ClaimSuccess(Claim claim) {

                Intrinsics.checkNotNullParameter(claim, "claim");
                this.claim = claim;
            }

            @Override
            public String toString() {
                return new StringBuilder("Success(claim=").append(this.claim).append(')').toString();
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof ClaimSuccess)) {
                    return false;
                } else {
                    ClaimSuccess that = (ClaimSuccess)other;
                    // Equality follows the wrapped Claim's own equals, so two results built from
                    // equal claims are equal.
                    if (!Intrinsics.areEqual(this.claim, that.claim)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public int hashCode() {
                // Needs no null check because the constructor rejects a null claim.
                return this.claim.hashCode();
            }
        }

        public static final class ClaimError extends ClaimRepository.ClaimResult {

            public final Throwable exception;

            public ClaimError(Throwable exception) {
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            @Override
            public String toString() {
                return new StringBuilder("Error(exception=").append(this.exception).append(')').toString();
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof ClaimError)) {
                    return false;
                } else {
                    ClaimError that = (ClaimError)other;
                    // Throwable does not override equals, so unless the exception's subclass does,
                    // two errors match only when they wrap the same exception instance.
                    if (!Intrinsics.areEqual(this.exception, that.exception)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public int hashCode() {
                // Hashes the same exception that equals compares, so equal errors hash alike.
                return this.exception.hashCode();
            }
        }
    }
}
