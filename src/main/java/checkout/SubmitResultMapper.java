/*
 * Decides the final submit state after a failed order-status post, based on the completed-order
 * lookup for the same url. A Success or Idle lookup reports SubmitSuccess with the url. Any other
 * lookup result first clears the stored order completion URL through the cart manager, and then
 * reports SubmitError with the original post exception.
 */
package checkout;

import app.zalvevel.CompletedOrderFetcher;
import app.zalvevel.OrderStatusFetcher;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class SubmitResultMapper implements Function {
    public final OrderStatusFetcher.OrderStatusResult.OrderStatusError result;
    public final OrderSubmitUseCase submitter;
    public final String url;

    public SubmitResultMapper(String str, OrderSubmitUseCase submitter, OrderStatusFetcher.OrderStatusResult.OrderStatusError failure) {
        this.url = str;
        this.submitter = submitter;
        this.result = failure;
    }

    @Override
    public final Object apply(Object obj) {
        Observable observable;
        String str = this.url;
        OrderSubmitUseCase orderSubmitUseCase = this.submitter;
        OrderStatusFetcher.OrderStatusResult.OrderStatusError failure = this.result;
        CompletedOrderFetcher.CompletedOrderResult completedOrderResult = (CompletedOrderFetcher.CompletedOrderResult) obj;
        Intrinsics.checkNotNullParameter(str, "$url");
        Intrinsics.checkNotNullParameter(orderSubmitUseCase, "this$0");
        Intrinsics.checkNotNullParameter(failure, "$result");
        Intrinsics.checkNotNullParameter(completedOrderResult, "it");
        // Idle counts as success here, unlike in CompletedOrderUseCase, which keeps polling on
        // Idle.
        if (completedOrderResult instanceof CompletedOrderFetcher.CompletedOrderResult.Success ? true : completedOrderResult instanceof CompletedOrderFetcher.CompletedOrderResult.Idle) {
            observable = Observable.just(new OrderSubmitUseCase.SubmitState.SubmitSuccess(str));
        } else {
            Throwable exception = failure.exception;
            // toSingleDefault emits the error state only after the configuration update completes.
            // If the update itself fails, that failure reaches the stream in place of the
            // SubmitError.
            observable = orderSubmitUseCase.cartRepository.updateConfiguration(ClearConfigurationField.instance).toSingleDefault(new OrderSubmitUseCase.SubmitState.SubmitError(exception)).toObservable();
        }
        return observable;
    }
}
