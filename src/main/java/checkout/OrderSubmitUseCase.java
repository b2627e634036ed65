/*
 * Submits a cart's order as a reactive stream of SubmitState values. submitOrder starts the order
 * and passes each start result to toSubmitState. For a started order, toSubmitState stores the
 * completion URL in the cart configuration and then calls submit. submit posts to that URL. If the
 * post fails, it looks up a completed order at the same URL, so a Success or Idle lookup is still
 * reported as SubmitSuccess. Otherwise SubmitResultMapper clears the stored URL and reports the
 * error.
 */
package checkout;

import app.checkout.StartOrderInteractor;
import app.checkout2.UserStateProvider;
import app.zalvevel.CartManager;
import app.zalvevel.CompletedOrderFetcher;
import app.zalvevel.OrderStatusFetcher;
import app.zalvevel.UserProfileRepository;
import app.preferences.ReviewOrderPrefs;
import app.zalvevel.OrderStatusErrorMapper;
import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.Order;
import extensions.SingleExtensions;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.Unit;
import retrofit2.HttpException;


import kotlin.jvm.internal.Intrinsics;

public final class OrderSubmitUseCase {
    public final CartManager cartRepository;
    public final CompletedOrderFetcher completedOrderRemoteRepository;
    public final ReviewOrderPrefs phoneCacheHelper;
    public final StartOrderInteractor startOrderUseCase;
    /**
     * Only its api field is used here: submit calls submitOrderToUrl on it directly.
     */
    public final OrderStatusFetcher submitOrderRepository;
    public final UserProfileRepository userRemoteRepository;
    public final UserStateProvider userUseCase;

    /**
     * The null-check messages name the field each argument fills, which is not the parameter's own
     * name.
     */
    public OrderSubmitUseCase(CartManager cartManager, UserStateProvider userStateProvider, CompletedOrderFetcher completedOrderFetcher, UserProfileRepository userProfileRepository, ReviewOrderPrefs reviewOrderPrefs, StartOrderInteractor startOrderInteractor, OrderStatusFetcher orderStatusFetcher) {
        Intrinsics.checkNotNullParameter(cartManager, "cartRepository");
        Intrinsics.checkNotNullParameter(userStateProvider, "userUseCase");
        Intrinsics.checkNotNullParameter(completedOrderFetcher, "completedOrderRemoteRepository");
        Intrinsics.checkNotNullParameter(userProfileRepository, "userRemoteRepository");
        Intrinsics.checkNotNullParameter(reviewOrderPrefs, "phoneCacheHelper");
        Intrinsics.checkNotNullParameter(startOrderInteractor, "startOrderUseCase");
        Intrinsics.checkNotNullParameter(orderStatusFetcher, "submitOrderRepository");
        this.cartRepository = cartManager;
        this.userUseCase = userStateProvider;
        this.completedOrderRemoteRepository = completedOrderFetcher;
        this.userRemoteRepository = userProfileRepository;
        this.phoneCacheHelper = reviewOrderPrefs;
        this.startOrderUseCase = startOrderInteractor;
        this.submitOrderRepository = orderStatusFetcher;
    }

    /**
     * phoneNumber may be null. equals compares it with areEqual, which handles null, and hashCode
     * maps null to 0.
     */
    public static final class Action {
        public final String phoneNumber;

        public Action(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Action(phoneNumber=").append(this.phoneNumber).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Action)) {
                return false;
            }
            return Intrinsics.areEqual(this.phoneNumber, ((Action) obj).phoneNumber);
        }

        @Override
        public final int hashCode() {
            String phoneNumber = this.phoneNumber;
            return phoneNumber == null ? 0 : phoneNumber.hashCode();
        }
    }

    /**
     * SubmitLoading is the only intermediate state. submitOrder's takeUntil treats any
     * SubmitSuccess or SubmitError as the end of the stream.
     */
    public abstract static class SubmitState {

        public static final class SubmitError extends SubmitState {
            public final Throwable exception;

            public SubmitError(Throwable exception) {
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
                if (!(obj instanceof SubmitError)) {
                    return false;
                }
                return Intrinsics.areEqual(this.exception, ((SubmitError) obj).exception);
            }

            @Override
            public final int hashCode() {
                return this.exception.hashCode();
            }
        }

        public static final class SubmitLoading extends SubmitState {
            public static final SubmitLoading instance = new SubmitLoading();
        }

        public static final class SubmitSuccess extends SubmitState {
            public final String url;

            public SubmitSuccess(String url) {
                this.url = url;
            }

            @Override
            public final String toString() {
                return new StringBuilder("Success(url=").append(this.url).append(')').toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SubmitSuccess)) {
                    return false;
                }
                return Intrinsics.areEqual(this.url, ((SubmitSuccess) obj).url);
            }

            @Override
            public final int hashCode() {
                return this.url.hashCode();
            }
        }
    }

    /**
     * Starts the order, then submits it at its completion URL. The submit ends at its first
     * SubmitSuccess or SubmitError, so a later start-order poll does not submit the order again.
     */
    public final Observable<SubmitState> submitOrder(Order order, Cart cart) {
        // A null order or cart is rejected before any request starts.
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(cart, "cart");
        // switchMap disposes the submit chain of an earlier start result when a newer one arrives,
        // even if that submit has not finished. Example: start emits Loading and then
        // SuccessState. The stream emits SubmitLoading, then the submit's states, and completes at
        // the first state that is not loading.
        return this.startOrderUseCase.startOrder(order, cart)
                .switchMap(this::toSubmitState)
                .takeUntil(state -> !(state instanceof SubmitState.SubmitLoading));
    }

    /**
     * Translates a start-order result into a submit state (the R8-merged IndexedMapper kind 12).
     */
    public final Observable<SubmitState> toSubmitState(StartOrderInteractor.StartOrderResult startOrderResult) {
        // The result must be non-null, because the branches below dispatch on its type.
        Intrinsics.checkNotNullParameter(startOrderResult, "result");
        Observable<SubmitState> observable;
        if (startOrderResult instanceof StartOrderInteractor.StartOrderResult.SuccessState) {
            // The url is read once, so the value stored in the configuration and the url that is
            // submitted are the same string.
            final String orderCompletionUrl = ((StartOrderInteractor.StartOrderResult.SuccessState) startOrderResult).viewableOrder.getOrderCompletionUrl();
            // The completion URL is written into the cart configuration before the submit, so the
            // submit never runs against a cart without it.
            Observable<Unit> configured = this.cartRepository
                    .updateConfiguration(new SetConfigurationValue(orderCompletionUrl))
                    .andThen(Observable.just(Unit.INSTANCE));
            // switchMap waits for the single Unit that is emitted after updateConfiguration
            // completes. If the update fails, that error ends the stream and submit never runs.
            observable = configured.switchMap(unit -> submit(orderCompletionUrl));
        } else if (startOrderResult instanceof StartOrderInteractor.StartOrderResult.ErrorState) {
            // A start error passes through as SubmitError with the same exception, which ends the
            // stream through submitOrder's takeUntil.
            Throwable throwable2 = ((StartOrderInteractor.StartOrderResult.ErrorState) startOrderResult).exception;
            observable = Observable.just(new SubmitState.SubmitError(throwable2));
        } else {
            // Loading maps to SubmitLoading. Any other result type throws IllegalStateException
            // with the result in the message.
            if (!(startOrderResult instanceof StartOrderInteractor.StartOrderResult.Loading)) {
                throw new IllegalStateException("Impossible branch " + startOrderResult);
            }
            observable = Observable.just(SubmitState.SubmitLoading.instance);
        }
        return observable;
    }

    /**
     * Posts the order to its completion URL (CartResultMapper kind 1) and maps the status
     * (ResultMapper kind 2): a loaded status is a SubmitSuccess carrying the url; a status error
     * looks the completed order up at the same url, and SubmitResultMapper picks the state.
     */
    public final Observable<SubmitState> submit(final String url) {
        // The response is mapped to OrderStatusLoaded (an unsuccessful response fails as an
        // HttpException); errors become OrderStatusError.
        Single<OrderStatusFetcher.OrderStatusResult> results = SingleExtensions.mapErrors(
                this.submitOrderRepository.api.submitOrderToUrl(url).map(response -> {
                    // isSuccessful is true only for 2xx codes. A 409 response, for example, throws
                    // here and takes the same error path as a network failure.
                    if (!response.isSuccessful()) {
                        throw new HttpException(response);
                    }
                    // The body is passed to OrderStatusLoaded without a null check.
                    return (OrderStatusFetcher.OrderStatusResult) new OrderStatusFetcher.OrderStatusResult.OrderStatusLoaded(response.body());
                }),
                throwable -> (OrderStatusFetcher.OrderStatusResult) OrderStatusErrorMapper.INSTANCE.invoke(throwable));
        // The Single yields exactly one result, so exactly one branch below runs per submit.
        return results.toObservable().switchMap(result -> {
            if (result instanceof OrderStatusFetcher.OrderStatusResult.OrderStatusError) {
                OrderStatusFetcher.OrderStatusResult.OrderStatusError error = (OrderStatusFetcher.OrderStatusResult.OrderStatusError) result;
                // The lookup at the same url decides the state. A Success or Idle lookup turns the
                // failed post into SubmitSuccess. Any other lookup result clears the stored url
                // and yields SubmitError with the post's exception, not the lookup's.
                return this.completedOrderRemoteRepository.fetchCompletedOrder(url)
                        .toObservable()
                        .switchMap(new SubmitResultMapper(url, this, error));
            }
            // Idle keeps the submit loading; Loaded carries only the url, not the loaded status.
            if (result instanceof OrderStatusFetcher.OrderStatusResult.OrderStatusIdle) {
                return Observable.just((SubmitState) SubmitState.SubmitLoading.instance);
            }
            return Observable.just((SubmitState) new SubmitState.SubmitSuccess(url));
        });
    }
}
