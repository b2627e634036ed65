package app.jalnerio;

import api.request.ApiResponse;
import app.api2.ErrorResult;
import app.api2.RequestResult;
import app.levelup.helpers.AppHelpers;
import app.orderstatus.OrderStatusUseCase;
import app.zalvevel.CartManager;
import app.zalvevel.CompletedOrderFetcher;
import app.zalvevel.IxleTraRepository;
import checkout.CartResetUseCase;
import checkout.CompletedOrderUseCase;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.BackpressureStrategy;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.HttpException;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Polls the status of placed IxleTra orders until it is no longer PROCESSING; the polling runs on
 * the scheduler below.
 */
public final class CompletedOrdersSource {

    public final IxleTraRepository repository;
    public final OrderStatusUseCase orderStatusUseCase;
    public final Scheduler scheduler = Schedulers.computation();

    public CompletedOrdersSource(final IxleTraRepository repository, final OrderStatusUseCase orderStatusUseCase) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(orderStatusUseCase, "orderStatusUseCase");
        this.repository = repository;
        this.orderStatusUseCase = orderStatusUseCase;
    }

    public Subscription subscription;

    /**
     * Polls the completed order at the completion URL stored in the cart (the pay-screen path, whose order is already
     * placed).
     */
    public void start(final Subscriber<Object> subscriber) {
        subscribe(subscriber);
    }

    /**
     * Polls the completed order at the completion URL stored in the cart with the checkout polling use case, the one
     * the order processing screen (CheckoutViewModel) uses: it refetches while the order is processing, then stores the
     * completed order and resets the cart. The subscriber gets one ApiResponse on the main thread: successful with the
     * completed order, or unsuccessful with the error's type (ERROR_NETWORK for an I/O failure). A running poll is
     * dropped first.
     */
    public void subscribe(final Subscriber<Object> subscriber) {
        unsubscribe();
        final CartManager cart = (CartManager) AppHelpers.resolveKoinDependency(CartManager.class, null, null);
        final CompletedOrderUseCase pollingUseCase = new CompletedOrderUseCase(cart,
                (CompletedOrderFetcher) AppHelpers.resolveKoinDependency(CompletedOrderFetcher.class, null, null),
                this.orderStatusUseCase, new CartResetUseCase(cart.configurationQueries, cart.itemQueries, cart.schedulers),
                cart.schedulers);
        final io.reactivex.Observable<Object> polled = cart.loadCart().take(1L)
                .map(data -> new CompletedOrderUseCase.Action(data.cart.getConfiguration().getOrderCompletionUrl()))
                .compose(pollingUseCase.transformer())
                .filter(state -> !(state instanceof CompletedOrderUseCase.CompletedOrderState.Loading))
                .take(1L)
                .map(CompletedOrdersSource::toResponse);
        this.subscription = RxJavaInterop.toV1Observable(polled, BackpressureStrategy.BUFFER)
                .subscribeOn(this.scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void unsubscribe() {
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }
    }

    /**
     * A final poll state as the legacy response: Success is an OK response carrying the order; an Error keeps the
     * HTTP status of an HttpException, and any other failure is typed by RequestResult (I/O is ERROR_NETWORK).
     */
    public static Object toResponse(final CompletedOrderUseCase.CompletedOrderState state) {
        if (state instanceof CompletedOrderUseCase.CompletedOrderState.Success) {
            final CompletedOrder order = ((CompletedOrderUseCase.CompletedOrderState.Success) state).order;
            return new ApiResponse<>(new com.meldelia.levelup.core.net.ApiResponse(
                    new RequestResult(new ErrorResult(200, null, null, null, null))), order);
        }
        final Throwable exception = state instanceof CompletedOrderUseCase.CompletedOrderState.Error
                ? ((CompletedOrderUseCase.CompletedOrderState.Error) state).exception
                : new IllegalStateException("Order not found");
        final RequestResult result = exception instanceof HttpException
                ? new RequestResult(new ErrorResult(((HttpException) exception).code(), null, null, null, null))
                : new RequestResult(exception instanceof Exception ? (Exception) exception : new Exception(exception));
        return new ApiResponse<CompletedOrder>(new com.meldelia.levelup.core.net.ApiResponse(result));
    }
}
