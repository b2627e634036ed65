/*
 * Holds a DeliveryReplayApi and defines ApiResult, a two-case result type. Its Error case wraps a
 * Throwable and its Success case wraps a value of any type, so a stream can deliver failures as
 * ordinary items instead of error signals. Each case compares and hashes by its one field only.
 * ErrorToResultMapper in this package builds the Error case from a Throwable.
 */
package app.zalvevel;

import com.meldelia.levelup.core.net.api.DeliveryReplayApi;

public final class ApiCallWrapper {
    /**
     * Set once in the constructor, which rejects a null api.
     */
    public final DeliveryReplayApi api;

    public ApiCallWrapper(DeliveryReplayApi api) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Only the two nested cases extend this type here, so a consumer tells them apart with
     * instanceof.
     */
    public abstract static class ApiResult<T> {
        public static final class Error<T> extends ApiResult<T> {
            public final Throwable exception;

            public Error(Throwable exception) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            @Override
            public final String toString() {
                return "Error(exception=" + this.exception + ')';
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                // The instanceof test ignores the type argument, so two Error objects holding
                // equal exceptions are equal whatever T they were declared with.
                if (!(object instanceof Error)) {
                    return false;
                }
                Error other = (Error) object;
                // areEqual is null-safe and delegates to the exception's own equals. Throwable
                // itself does not override equals, so unless a subclass does, this is an identity
                // comparison.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.exception, other.exception)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.exception.hashCode();
            }
        }

        public static final class Success<T> extends ApiResult<T> {
            public final T value;

            /**
             * There is no null check, so a Success may hold null; equals and hashCode both accept
             * that.
             */
            public Success(T value) {
                this.value = value;
            }

            @Override
            public final String toString() {
                return "Success(value=" + this.value + ')';
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Success)) {
                    return false;
                }
                Success other = (Success) object;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, other.value)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Object value = this.value;
                // A null value hashes to 0, so Success(null) has hash 0 and equals any other
                // Success(null).
                int hashCode2 = value == null ? 0 : value.hashCode();
                return hashCode2;
            }
        }
    }
}
