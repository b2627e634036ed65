package app.cart2;


import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Passes each upstream value through the cart action function, then through callbacks that also
 * get the event source and cart actions.
 */
public final class CartEventTransformer implements ObservableTransformer {
    public final CartActions cartUpdateSource;
    public final io.reactivex.Observable eventSource;

    public CartEventTransformer(CartActions cartUpdateSource, io.reactivex.Observable eventSource) {
        this.cartUpdateSource = cartUpdateSource;
        this.eventSource = eventSource;
    }

    @Override
    public final ObservableSource apply(io.reactivex.Observable upstream) {
        CartActions cartUpdateSource = this.cartUpdateSource;
        io.reactivex.Observable eventSource = this.eventSource;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartUpdateSource, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventSource, "$eventSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(upstream, "upstream");
        // Both steps use switchMap, so a new upstream value drops the inner stream still running
        // for the previous one.
        return upstream.switchMap(state -> eventSource.switchMap(event -> cartUpdateSource.apply((CartEvent) event).ignoreElements().toObservable()).startWith(state));
    }
}
