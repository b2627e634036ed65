/*
 * Places an order and follows it to a settled state as a stream of results. startOrder sends the
 * order through the status repository's API and turns both the reply and any failure into a status
 * result. It then either polls the viewable order at the returned URL every half second until it
 * leaves PROCESSING, or emits one error. The stream opens with Loading and drops consecutive equal
 * results. Action pairs a cart with an optional order; StartOrderResult is the emitted type, with
 * Idle, Loading, SuccessState and ErrorState cases.
 */
package app.checkout;

import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.Order;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;
import com.meldelia.levelup.core.model.ixletra.State;

import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;
import app.zalvevel.OrderStatusErrorMapper2;
import app.zalvevel.OrderStatusRepository;
import app.zalvevel.ViewableOrderRepository;
import com.meldelia.levelup.core.model.ixletra.OrderStatus;

import io.reactivex.plugins.RxJavaPlugins;

import ui.theme.ThemeColors;

import io.reactivex.internal.operators.mixed.SingleFlatMapObservable;

import kotlin.jvm.internal.Intrinsics;

public final class StartOrderInteractor {
    public final ThemeColors schedulers;
    public final OrderStatusRepository startOrderRepository;
    public final ViewableOrderRepository viewableOrderRepository;

    /**
     * cart is required; order may be null, and the one-argument constructor leaves it null.
     */
    public static final class Action {
        public final Cart cart;
        public final Order order;

        public Action(Cart cart) {
            Intrinsics.checkNotNullParameter(cart, "cart");
            this.cart = cart;
            this.order = null;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Action)) {
                return false;
            }
            Action action = (Action) obj;
            return Intrinsics.areEqual(this.cart, action.cart) && Intrinsics.areEqual(this.order, action.order);
        }

        public int hashCode() {
            int hashCode = this.cart.hashCode() * 31;
            Order order = this.order;
            return hashCode + (order == null ? 0 : order.hashCode());
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Action(cart=");
            builder.append(this.cart);
            builder.append(", order=");
            builder.append(this.order);
            builder.append(")");
            return builder.toString();
        }

        public Action(Cart cart, Order order) {
            Intrinsics.checkNotNullParameter(cart, "cart");
            this.cart = cart;
            this.order = order;
        }
    }

    public static abstract class StartOrderResult {

        public static final class ErrorState extends StartOrderResult {
            public final Throwable exception;

            public ErrorState(Throwable exception) {
                super();
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ErrorState)) {
                    return false;
                }
                return Intrinsics.areEqual(this.exception, ((ErrorState) obj).exception);
            }

            public int hashCode() {
                return this.exception.hashCode();
            }

            public String toString() {
                return new StringBuilder("Error(exception=").append(this.exception).append(')').toString();
            }
        }

        /**
         * Idle and Loading are singletons without their own equals, so comparisons with them are
         * by identity, which lets distinctUntilChanged treat every Loading.instance as the same
         * value.
         */
        public static final class Idle extends StartOrderResult {
            public static final Idle instance = new Idle();

            public Idle() {
                super();
            }
        }

        public static final class Loading extends StartOrderResult {
            public static final Loading instance = new Loading();

            public Loading() {
                super();
            }
        }

        /**
         * viewableOrder is checked non-null in the constructor; cart is not.
         */
        public static final class SuccessState extends StartOrderResult {
            public final ViewableOrder viewableOrder;
            public final Cart cart;

            public SuccessState(ViewableOrder viewableOrder, Cart cart) {
                super();
                Intrinsics.checkNotNullParameter(viewableOrder, "viewableOrder");
                this.viewableOrder = viewableOrder;
                this.cart = cart;
            }

            /**
             * This equality over both fields is what the distinctUntilChanged step in startOrder
             * uses to drop a poll that repeats the previous success.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SuccessState)) {
                    return false;
                }
                SuccessState successState = (SuccessState) obj;
                return Intrinsics.areEqual(this.viewableOrder, successState.viewableOrder) && Intrinsics.areEqual(this.cart, successState.cart);
            }

            public int hashCode() {
                int hashCode = this.viewableOrder.hashCode() * 31;
                return this.cart.hashCode() + hashCode;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder("Success(viewableOrder=");
                builder.append(this.viewableOrder);
                builder.append(", cart=");
                builder.append(this.cart);
                builder.append(")");
                return builder.toString();
            }
        }

        public StartOrderResult() {
        }
    }

    public StartOrderInteractor(ThemeColors themeColors, OrderStatusRepository orderStatusRepository, ViewableOrderRepository viewableOrderRepository) {
        Intrinsics.checkNotNullParameter(themeColors, "schedulers");
        Intrinsics.checkNotNullParameter(orderStatusRepository, "startOrderRepository");
        Intrinsics.checkNotNullParameter(viewableOrderRepository, "viewableOrderRepository");
        this.schedulers = themeColors;
        this.startOrderRepository = orderStatusRepository;
        this.viewableOrderRepository = viewableOrderRepository;
    }

    /**
     * order must be non-null; cart is captured by the polling function and attached to every
     * success it emits.
     */
    public final Observable<StartOrderResult> startOrder(Order order, Cart cart) {
        OrderStatusRepository orderStatusRepository = this.startOrderRepository;
        Objects.requireNonNull(orderStatusRepository);
        Intrinsics.checkNotNullParameter(order, "order");
        // A successful placement reply is wrapped as a success status result for the branch below.
        Single started = orderStatusRepository.api.placeOrder(order).map(OrderStatusRepository.OrderStatusResult.OrderStatusSuccess::new);
        Intrinsics.checkNotNullExpressionValue(started, "api.startOrder(order)\n  …t> { Result.Success(it) }");
        // onErrorReturn replaces a failed placement with the value the mapper returns, so the
        // Single does not end in an error; a value of any type other than the two handled below
        // reaches the final throw.
        Single mapped = started.onErrorReturn(OrderStatusErrorMapper2.INSTANCE::invoke);
        io.reactivex.functions.Function<OrderStatusRepository.OrderStatusResult, Observable<StartOrderResult>> pollOrder = result -> {
            Intrinsics.checkNotNullParameter(cart, "$cart");
            Intrinsics.checkNotNullParameter(result, "it");

            // On success the viewable order is fetched from the status's order URL. The fetch
            // is repeated until the order is no longer processing, and each order is tagged with
            // the cart.
            if (result instanceof OrderStatusRepository.OrderStatusResult.OrderStatusSuccess) {
                OrderStatus orderStatus = ((OrderStatusRepository.OrderStatusResult.OrderStatusSuccess) result).status;
                ViewableOrderRepository viewableOrderRepo = this.viewableOrderRepository;
                Objects.requireNonNull(viewableOrderRepo);
                Intrinsics.checkNotNullParameter(orderStatus, "orderStatus");

                // Each completed fetch triggers a resubscription after 500 ms on the scheduler
                // returned by getAccentColor. takeUntil passes through the first order whose state
                // is not PROCESSING and then completes. Example: fetches returning PROCESSING,
                // PROCESSING, then another state give three successes and end the stream. A fetch
                // error becomes one ErrorState and also ends it.
                return viewableOrderRepo.api.getViewableOrderByUrl(orderStatus.getOrderUrl())
                        .map(response -> response.body().getValue())
                        .toObservable()
                        .repeatWhen(completions -> completions.delay(500L, TimeUnit.MILLISECONDS, this.schedulers.getAccentColor()))
                        .takeUntil(viewableOrder -> viewableOrder.getState() != State.PROCESSING)
                        .<StartOrderResult>map(viewableOrder -> new StartOrderResult.SuccessState(viewableOrder, cart))
                        .onErrorReturn(StartOrderResult.ErrorState::new);
            }

            // Placement failed: one ErrorState is emitted and the stream completes without
            // polling.
            if (result instanceof OrderStatusRepository.OrderStatusResult.OrderStatusError) {
                Throwable error = ((OrderStatusRepository.OrderStatusResult.OrderStatusError) result).exception;
                return Observable.just(new StartOrderResult.ErrorState(error));
            }

            // Reached only when the status result is neither of the two handled types.
            throw new kotlin.NoWhenBranchMatchedException();
        };
        // startWith puts Loading before any result. distinctUntilChanged compares each item with
        // the one before using equals, so two identical PROCESSING snapshots for the same cart
        // yield one emission.
        return RxJavaPlugins.onAssembly(new SingleFlatMapObservable(mapped, pollOrder)).startWith(StartOrderResult.Loading.instance).distinctUntilChanged();
    }
}
