/*
 * Keeps the legacy order API client and a generic Result for its calls: Success holds a value of
 * any type, null included, and Error holds a non-null exception. Each variant prints, hashes and
 * compares through its one field, and a Success never equals an Error.
 */
package app.api;


import com.meldelia.levelup.core.net.api.LegacyOrderApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the [LegacyOrderApi] and the result types of its calls.
 */
public final class OrdersRepository {
    public final LegacyOrderApi ordersApi;

    public OrdersRepository(LegacyOrderApi ordersApi) {
        Intrinsics.checkNotNullParameter(ordersApi, "ordersApi");
        this.ordersApi = ordersApi;
    }

    /**
     * Either a value or the exception that was thrown instead.
     */
    public abstract static class Result<T> {
        public static final class Success<T> extends Result<T> {

            /**
             * May be null; hashCode and equals both allow for that.
             */
            public final T value;

            public Success(T value) {
                super();
                this.value = value;
            }

            public String toString() {
                var sb = new StringBuilder("Success(value=")
                        .append(this.value)
                        .append(')');
                return sb.toString();
            }
            public int hashCode() {
                T value = this.value;
                // A null value hashes to 0, the same as any value whose own hash is 0, such as
                // Integer 0.
                return value == null ? 0 : value.hashCode();
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // The instanceof test ignores the type argument, so two Successes with different
                // type arguments but equal values are equal.
                if (!(other instanceof Success)) {
                    return false;
                }
                Success success = (Success) other;
                // areEqual treats two nulls as equal, so Success(null) equals any other
                // Success(null).
                if (!Intrinsics.areEqual(this.value, success.value)) {
                    return false;
                }
                return true;
            }
        }
        public static final class Error<T> extends Result<T> {

            public final Throwable exception;

            public Error(Throwable exception) {
                super();
                // Unlike Success.value, the exception may not be null.
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            public String toString() {
                var sb = new StringBuilder("Error(exception=")
                        .append(this.exception)
                        .append(')');
                return sb.toString();
            }
            public int hashCode() {
                return this.exception.hashCode();
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Error)) {
                    return false;
                }
                Error error = (Error) other;
                // Equality is the exception's own equals; for types that do not override it, only
                // the same object matches.
                if (!Intrinsics.areEqual(this.exception, error.exception)) {
                    return false;
                }
                return true;
            }
        }
    }
}
