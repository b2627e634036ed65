/*
 * Holds the orders API given at construction and defines OrderStatusResult, a closed result type
 * with three cases. OrderStatusLoaded carries an OrderStatus, OrderStatusError carries a
 * Throwable, and OrderStatusIdle is a singleton. OrderStatusErrorMapper builds the error case from
 * a caught Throwable. The two data-carrying cases compare and hash by their single value and print
 * as Success(orderStatus=...) or Error(exception=...).
 */
package app.zalvevel;

import com.meldelia.levelup.core.model.ixletra.OrderStatus;
import com.meldelia.levelup.core.net.api.IxleTraApi;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles fetching of order status from the API.
 */
public final class OrderStatusFetcher {

    /**
     * Orders API, used for fetching order status.
     */
    public final IxleTraApi api;

    /**
     * @param api Orders API.
     */
    public OrderStatusFetcher(final IxleTraApi api) {
        // Stored as given; nothing is called on the API during construction.
        this.api = api;
    }

    /**
     * Returns either {@link OrderStatusResult.OrderStatusLoaded} wrapped around the order status or
     * {@link OrderStatusResult.OrderStatusError}.
     */
    public abstract static class OrderStatusResult {
        /**
         * Order Status was successfully fetched.
         */
        public static final class OrderStatusLoaded extends OrderStatusResult {
            /**
             * The OrderStatus.
             */
            public final OrderStatus status;

            /**
             * @param status The OrderStatus.
             */
            public OrderStatusLoaded(final OrderStatus status) {
                this.status = status;
            }

            /**
             * Prints with the Success label, e.g. Success(orderStatus=S), where S is the status's
             * own toString.
             */
            @Override
            public final String toString() {
                final StringBuilder sb =
                        new StringBuilder("Success(");
                //noinspection StringBufferReplaceableByString
                sb.append("orderStatus=");
                sb.append(this.status);
                sb.append(')');
                return sb.toString();
            }

            @Override
            public final boolean equals(final Object other) {
                if (this == other) {
                    return true;
                }
                // instanceof rejects null and the other OrderStatusResult cases, so a loaded
                // result never equals an error or the idle singleton.
                if (!(other instanceof OrderStatusLoaded)) {
                    return false;
                }

                // Null-safe comparison: two null statuses are equal; otherwise OrderStatus.equals
                // decides.
                if (!Intrinsics.areEqual(this.status,
                        ((OrderStatusLoaded) other).status)) {
                    return false;
                }

                return true;
            }

            @Override
            public final int hashCode() {
                // Dereferences status directly, so hashing needs a non-null status even though
                // equals tolerates null.
                return this.status.hashCode();
            }
        }

        /**
         * Unsuccessfully fetched an order status.
         */
        public static final class OrderStatusError extends OrderStatusResult {

            /**
             * The exception.
             */
            public final Throwable exception;

            /**
             * @param exception The exception.
             */
            public OrderStatusError(final Throwable exception) {
                this.exception = exception;
            }

            @Override
            public final String toString() {
                // Uses the Throwable's toString, e.g. Error(exception=java.io.IOException:
                // timeout).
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
                if (!(other instanceof OrderStatusError)) {
                    return false;
                }

                // Throwable keeps Object identity equality unless a subclass overrides it, so two
                // errors usually match only when they wrap the same instance.
                if (!Intrinsics.areEqual(this.exception,
                        ((OrderStatusError) other).exception)) {
                    return false;
                }

                return true;
            }

            @Override
            public final int hashCode() {
                // Needs a non-null exception, just as OrderStatusLoaded.hashCode needs a non-null
                // status.
                return this.exception.hashCode();
            }
        }

        /**
         * Idle State.
         */
        public static final class OrderStatusIdle extends OrderStatusResult {
            /**
             * This class has no equals override, but it is only ever created once, so identity
             * comparison is enough to recognise the idle state.
             */
            public static final OrderStatusIdle INSTANCE = new OrderStatusIdle();
        }

        /**
         * The private constructor restricts subclasses to the three nested here, which lets
         * callers treat them as exhaustive.
         */
        private OrderStatusResult() {
        }
    }
}
