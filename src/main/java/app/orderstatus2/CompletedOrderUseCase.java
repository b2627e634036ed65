/*
 * Loads a completed order from a completion URL through the orders API and reports progress as
 * result values. CompletionAction carries the URL, and fetchCompletedOrder turns one load into a
 * short stream of Loading followed by Success or Failure. Those results are the value type that
 * CompletedOrderState.toState reads as its required input.
 */
package app.orderstatus2;

import com.meldelia.levelup.core.model.ixletra.CompletedOrder;

import app.api.OrdersRepository;


import kotlin.jvm.internal.Intrinsics;

public final class CompletedOrderUseCase {

    /**
     * Provides the orders API used for the single fetch.
     */
    public final OrdersRepository ordersRepository;

    /**
     * Holds the completion URL, which must be non-null; equality and hash use the URL alone.
     */
    public static final class CompletionAction {

        public final String completionUrl;

        @Override
        public String toString() {
            return new StringBuilder("Action(completionUrl=").append(this.completionUrl).append(')').toString();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CompletionAction)) {
                return false;
            }
            return Intrinsics.areEqual(this.completionUrl, ((CompletionAction) obj).completionUrl);
        }

        @Override
        public int hashCode() {
            return this.completionUrl.hashCode();
        }

        public CompletionAction(String str) {
            Intrinsics.checkNotNullParameter(str, "completionUrl");
            this.completionUrl = str;
        }
    }

    /**
     * Outcome of a fetch: the Loading instance, the loaded order, or the exception that ended the
     * load.
     */
    public static abstract class CompletedOrderResult {

        public static final class Failure extends CompletedOrderResult {

            /**
             * The error that ended the load; equality compares this exception.
             */
            public final Throwable exception;

            @Override
            public String toString() {
                return new StringBuilder("Error(exception=").append(this.exception).append(')').toString();
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Failure)) {
                    return false;
                }
                return Intrinsics.areEqual(this.exception, ((Failure) obj).exception);
            }

            @Override
            public int hashCode() {
                return this.exception.hashCode();
            }

            public Failure(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "exception");
                this.exception = th;
            }
        }

        /**
         * Shared instance emitted first by fetchCompletedOrder, before the request result arrives.
         */
        public static final class Loading extends CompletedOrderResult {
            public static final Loading instance = new Loading();

            public Loading() {
            }
        }

        public static final class Success extends CompletedOrderResult {

            /**
             * The loaded order; it is never null, since the constructor checks it.
             */
            public final CompletedOrder response;

            @Override
            public String toString() {
                StringBuilder h = new StringBuilder("Success(response=");
                h.append(this.response);
                h.append(')');
                return h.toString();
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Success)) {
                    return false;
                }
                return Intrinsics.areEqual(this.response, ((Success) obj).response);
            }

            @Override
            public int hashCode() {
                return this.response.hashCode();
            }

            public Success(CompletedOrder completedOrder) {
                Intrinsics.checkNotNullParameter(completedOrder, "response");
                this.response = completedOrder;
            }
        }

        public CompletedOrderResult() {
        }
    }

    public CompletedOrderUseCase(OrdersRepository ordersRepository2) {
        Intrinsics.checkNotNullParameter(ordersRepository2, "ordersRepository");
        this.ordersRepository = ordersRepository2;
    }

    /**
     * Loads the completed order at url: Loading first, then Success with the order, or Failure
     * with the error (an error becomes a Failure value, not a stream error).
     */
    public final io.reactivex.Observable<CompletedOrderResult> fetchCompletedOrder(final String url) {
        // A null URL fails here, before any request is made.
        Intrinsics.checkNotNullParameter(url, "url");
        // The operator order matters. onErrorReturn comes after map, so it also catches errors
        // thrown while wrapping the order, and startWith comes after onErrorReturn, so Loading is
        // put ahead of the outcome.
        return ordersRepository.ordersApi.getCompletedOrder(url).toObservable()
                .map(order -> (CompletedOrderResult) new CompletedOrderResult.Success(order))
                .onErrorReturn(CompletedOrderResult.Failure::new)
                .startWith(CompletedOrderResult.Loading.instance);
    }
}
