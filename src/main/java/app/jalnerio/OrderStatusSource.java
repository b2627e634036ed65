package app.jalnerio;

import app.orderprocessing.OrderSummaryFactory;
import app.zalvevel.IxleTraRepository;
import checkout.OrderSubmitUseCase;
import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.BackpressureStrategy;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.DefinitionParametersKt;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Places the order held in the cart, for the legacy processing screen: the cart's order (curbside pickup only when
 * enabled) is started and then submitted
 * at its completion URL with the checkout submit use case, the one the order processing screen (CheckoutViewModel)
 * uses. The start stores the completion URL in the cart, where CompletedOrdersSource polls it.
 */
public final class OrderStatusSource {

    public final IxleTraRepository repository;
    public final String phoneNumber;
    public final boolean curbsidePickupEnabled;
    public final Scheduler ioScheduler = Schedulers.io();
    public Subscription subscription;

    public OrderStatusSource(final IxleTraRepository repository, final String phoneNumber, final boolean curbsidePickupEnabled) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.phoneNumber = phoneNumber;
        this.curbsidePickupEnabled = curbsidePickupEnabled;
    }

    /**
     * Submits the cart's order. The subscriber gets the completion URL once the order is submitted, or the submit's
     * error; it is called on the main thread. A running submit is dropped first.
     */
    public void start(final Subscriber<Object> subscriber) {
        unsubscribe();
        final OrderSubmitUseCase submitUseCase = (OrderSubmitUseCase) OrderSummaryFactory.instance.invoke(
                GlobalContext.INSTANCE.get().getRootScope(), DefinitionParametersKt.emptyParametersHolder());
        final io.reactivex.Observable<Object> submitted = submitUseCase.cartRepository.loadCart().take(1L)
                .switchMap(data -> submitUseCase.submitOrder(
                        data.cart.getConfiguration().getOrder(data.cart.getItems(), false, this.curbsidePickupEnabled), data.cart))
                .filter(state -> !(state instanceof OrderSubmitUseCase.SubmitState.SubmitLoading))
                .take(1L)
                .flatMap(state -> state instanceof OrderSubmitUseCase.SubmitState.SubmitError
                        ? io.reactivex.Observable.error(((OrderSubmitUseCase.SubmitState.SubmitError) state).exception)
                        : io.reactivex.Observable.just((Object) ((OrderSubmitUseCase.SubmitState.SubmitSuccess) state).url));
        this.subscription = RxJavaInterop.toV1Observable(submitted, BackpressureStrategy.BUFFER)
                .subscribeOn(this.ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void unsubscribe() {
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }
    }
}
