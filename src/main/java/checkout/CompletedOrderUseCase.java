/*
 * Turns a stream of completed-order URL actions into a stream of CompletedOrderState values.
 * transformer switches to the newest action, fetches the completed order at its url, and repeats
 * the fetch while the result is Idle, sending every result up to the first non-Idle one to
 * toState. toState maps a Success to a chain that records the order through OrderStatusUseCase,
 * resets the cart configuration and clears the cart items, and only then emits Success. Error and
 * Idle results become Error and Loading states at once. Action and the state classes are value
 * holders whose equality uses their single field.
 */
package checkout;

import com.meldelia.levelup.core.model.ixletra.CompletedOrder;

import app.zalvevel.CartManager;
import app.zalvevel.CompletedOrderFetcher;

import app.orderstatus.OrderStatusUseCase;


import kotlin.jvm.internal.Intrinsics;

import ui.theme.ThemeColors;

public final class CompletedOrderUseCase {
    public final CartManager cartRepository;
    public final CompletedOrderFetcher completedOrderRepository;
    /**
     * Supplies the configuration DAO, the item DAO and the io scheduler that toState uses to reset
     * the cart once an order is fetched.
     */
    public final CartResetUseCase cartResetUseCase;
    public final OrderStatusUseCase recentlyCompletedOrderHelper;
    public final ThemeColors schedulers;

    /**
     * Request for transformer: its non-null url is passed unchanged to fetchCompletedOrder, and
     * equals and hashCode use only that url.
     */
    public static final class Action {
        public final String url;

        public Action(String str) {
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Action)) {
                return false;
            }
            return Intrinsics.areEqual(this.url, ((Action) obj).url);
        }

        @Override
        public final int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("Action(url=").append(this.url).append(')').toString();
        }
    }

    /**
     * Error and Success compare by their single field. Loading and NotFound override nothing, so
     * they compare by identity, and each is meant to be used through its shared instance.
     */
    public abstract static class CompletedOrderState {

        public static final class Error extends CompletedOrderState {
            public final Throwable exception;

            public Error(Throwable exception) {
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            @Override
            public final String toString() {
                return new StringBuilder("Error(exception=").append(this.exception).append(')').toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                return Intrinsics.areEqual(this.exception, ((Error) obj).exception);
            }

            @Override
            public final int hashCode() {
                return this.exception.hashCode();
            }
        }

        public static final class Loading extends CompletedOrderState {
            public static final Loading instance = new Loading();
            public Loading() {
                super();
            }
        }

        public static final class NotFound extends CompletedOrderState {
            public static final NotFound instance = new NotFound();
        }

        public static final class Success extends CompletedOrderState {
            public final CompletedOrder order;

            public Success(CompletedOrder order) {
                this.order = order;
            }

            @Override
            public final String toString() {
                return new StringBuilder("Success(order=").append(this.order).append(')').toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Success)) {
                    return false;
                }
                return Intrinsics.areEqual(this.order, ((Success) obj).order);
            }

            @Override
            public final int hashCode() {
                return this.order.hashCode();
            }
        }

        public CompletedOrderState() {
        }
    }

    /**
     * Every collaborator is rejected if null, so the methods below can use the fields without
     * further checks.
     */
    public CompletedOrderUseCase(CartManager cartRepository, CompletedOrderFetcher completedOrderRepository, OrderStatusUseCase recentlyCompletedOrderHelper, CartResetUseCase cartResetUseCase, ThemeColors schedulers) {
        Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
        Intrinsics.checkNotNullParameter(completedOrderRepository, "completedOrderRepository");
        Intrinsics.checkNotNullParameter(recentlyCompletedOrderHelper, "recentlyCompletedOrderHelper");
        Intrinsics.checkNotNullParameter(cartResetUseCase, "cartResetUseCase");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.cartRepository = cartRepository;
        this.completedOrderRepository = completedOrderRepository;
        this.recentlyCompletedOrderHelper = recentlyCompletedOrderHelper;
        this.cartResetUseCase = cartResetUseCase;
        this.schedulers = schedulers;
    }

    /**
     * Polls the completed order at each action's URL (the R8-merged IndexedMapper kind 11): the order is fetched,
     * refetched every 500 ms while the fetch is Idle (IxleTraFunctions kind 15), and the first other result becomes
     * a state (SwitchingActionFunction kind 9, with this class's names).
     */
    public final io.reactivex.ObservableTransformer<Action, CompletedOrderState> transformer() {
        // The outer switchMap disposes the polling for an earlier url as soon as a new Action
        // arrives, so only the newest url is polled. Idle results are not filtered out: each one
        // passes takeUntil and becomes a Loading state. Example: fetches returning Idle, Idle,
        // Success emit Loading, Loading, then Success once the reset work completes, and each
        // refetch waits 500 ms on the scheduler from schedulers.getAccentColor(). An Error result
        // also stops the polling.
        return upstream -> upstream.switchMap(action -> this.completedOrderRepository.fetchCompletedOrder(action.url).toObservable()
                .repeatWhen(completions -> completions.delay(500L, java.util.concurrent.TimeUnit.MILLISECONDS, this.schedulers.getAccentColor()))
                .takeUntil(result -> !(result instanceof CompletedOrderFetcher.CompletedOrderResult.Idle))
                .switchMap(this::toState));
    }

    /**
     * A fetched order is stored as the recently completed order first (OrderStatusUseCase reads the completion URL
     * from the cart), then the cart configuration is reset and its items cleared side by side, and Success follows.
     * A failed fetch is an Error state; Idle is Loading.
     */
    public final io.reactivex.Observable<CompletedOrderState> toState(CompletedOrderFetcher.CompletedOrderResult result) {
        if (result instanceof CompletedOrderFetcher.CompletedOrderResult.Success) {
            final CompletedOrder order = ((CompletedOrderFetcher.CompletedOrderResult.Success) result).order;
            // andThen subscribes to the reset only after handleOrder completes. If handleOrder
            // fails, the reset is skipped and the stream receives that error instead of Success.
            final io.reactivex.Completable handleOrder = this.recentlyCompletedOrderHelper.observeOrderStatus(order)
                    .subscribeOn(this.schedulers.io());
            // The seven configuration writes run inside one SQLDelight transaction so they are
            // applied together. fromAction defers the work until subscription, on the io
            // scheduler.
            final io.reactivex.Completable resetConfig = io.reactivex.Completable.fromAction(() -> this.cartResetUseCase.configurationQueries
                    .transaction(false, new ConfigurationReset(this.cartResetUseCase))).subscribeOn(this.cartResetUseCase.schedulers.io());
            // Item clearing is a separate Completable so mergeWith can run it alongside the
            // configuration reset. Success is emitted only after both complete, and an error from
            // either one reaches the stream instead.
            final io.reactivex.Completable clearItems = io.reactivex.Completable.fromAction(this.cartResetUseCase.itemQueries::clear)
                    .subscribeOn(this.cartResetUseCase.schedulers.io());
            return handleOrder.andThen(resetConfig.mergeWith(clearItems))
                    .toSingleDefault((CompletedOrderState) new CompletedOrderState.Success(order))
                    .toObservable();
        }
        // A failed fetch becomes an Error state with the same exception, and the cart is left
        // untouched.
        if (result instanceof CompletedOrderFetcher.CompletedOrderResult.Error) {
            return io.reactivex.Observable.just(new CompletedOrderState.Error(((CompletedOrderFetcher.CompletedOrderResult.Error) result).exception));
        }
        // Every other result, Idle included, is reported as Loading.
        return io.reactivex.Observable.just(CompletedOrderState.Loading.instance);
    }
}
