package app.zalvevel;

import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.net.api.IxleTraApi;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the fetching of completed orders from the API.
 */
public final class CompletedOrderFetcher {

    /**
     * Orders API, used for fetching completed orders.
     */
    public final IxleTraApi api;

    /**
     * @param api Orders API.
     */
    public CompletedOrderFetcher(final IxleTraApi api) {
        // Stored as given; every fetch in this class goes through this api.
        this.api = api;
    }

    /**
     * Fetches a completed order. If fetching produces an exception,
     * {@link CompletedOrderResult.Error} is returned.
     *
     * @param orderUrl - url of the order.
     * @return publisher that produces the fetched order. If the order
     * is successfully fetched, {@link CompletedOrderResult.Success} is returned, otherwise
     * {@link CompletedOrderResult.Error} is returned.
     */
    public Single<CompletedOrderResult> fetchCompletedOrder(String orderUrl) {
        // The map runs before the error fallback, so a failure in either the request or the
        // mapping ends up as an Error result instead of an onError signal on the returned Single.
        return api.getCompletedOrderByUrl(orderUrl)
                .<CompletedOrderResult>map(response -> new CompletedOrderResult.Success(response.body().getValue())).onErrorReturn(error -> (CompletedOrderResult) CompletedOrderErrorMapper.INSTANCE.invoke(error));
    }

    /**
     * Returns either {@link CompletedOrderResult.Success} wrapped around the order or
     * {@link CompletedOrderResult.Error}.
     */
    public abstract static class CompletedOrderResult {
        /**
         * Successfully fetched a completed order.
         */
        public static final class Success extends CompletedOrderResult {
            /**
             * Completed order that was fetched.
             */
            public final CompletedOrder order;

            /**
             * @param order Completed order that was fetched.
             */
            public Success(final CompletedOrder order) {
                // Kept as given; equals compares it null-safely, but hashCode needs it to be
                // non-null.
                this.order = order;
            }

            /**
             * Renders as Success(order=...) using the order's own toString.
             */
            @Override
            public final String toString() {
                final StringBuilder sb =
                        new StringBuilder("Success(");
                //noinspection StringBufferReplaceableByString
                sb.append("order=");
                sb.append(this.order);
                sb.append(')');
                return sb.toString();
            }

            @Override
            public final boolean equals(final Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Success)) {
                    return false;
                }

                // Two Success results are equal when their orders are equal, whichever wrapper
                // instances hold them.
                if (!Intrinsics.areEqual(this.order, ((Success) other).order)) {
                    return false;
                }

                return true;
            }

            @Override
            public final int hashCode() {
                // Hashes only the order, which keeps it consistent with equals; a null order
                // throws NullPointerException here.
                return this.order.hashCode();
            }
        }

        /**
         * Unsuccessfully fetched a completed order.
         */
        public static final class Error extends CompletedOrderResult {

            /**
             * The exception.
             */
            public final Throwable exception;

            /**
             * @param exception The exception.
             */
            public Error(final Throwable exception) {
                this.exception = exception;
            }

            @Override
            public final String toString() {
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
                if (!(other instanceof Error)) {
                    return false;
                }

                // Throwable does not override equals, so unless the exception class does, two
                // Errors are equal only when they hold the same exception instance.
                if (!Intrinsics.areEqual(this.exception,
                        ((Error) other).exception)) {
                    return false;
                }

                return true;
            }

            @Override
            public final int hashCode() {
                return this.exception.hashCode();
            }
        }

        /**
         * Idle state.
         */
        public static final class Idle extends CompletedOrderResult {
            /**
             * Idle has no fields and no equals override, so check for it by identity against
             * INSTANCE.
             */
            public static final Idle INSTANCE = new Idle();
        }

        /**
         * Private so only the nested Success, Error and Idle can extend this type.
         */
        private CompletedOrderResult() {
        }
    }
}
