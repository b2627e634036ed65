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
        return upstream.switchMap(state -> dropInvalidCart(cartUpdateSource, state)).switchMap(state -> eventSource.switchMap(event -> cartUpdateSource.apply((CartEvent) event).ignoreElements().toObservable()).startWith(state));
    }

    /**
     * The first commit's SwitchingActionFunction case 22 (its clearInvalidCart is CartActions.clearCart): a delivery
     * or pickup landing state's cart is checked against that state's location, and a cart that no longer fits it
     * (older than a day, another fulfillment type, location or menu) is cleared before the state goes on. The
     * location update and the steps after it in that case are the landing's own (LandingStates).
     */
    static io.reactivex.Observable<Object> dropInvalidCart(CartActions cartActions, Object state) {
        io.reactivex.Completable lastCart = io.reactivex.Completable.complete();
        if (state instanceof checkout.ixletra.SelbeRenResult.DeliverySuccess) {
            checkout.ixletra.SelbeRenResult.DeliverySuccess domainState = (checkout.ixletra.SelbeRenResult.DeliverySuccess) state;
            app.ordering.CartValidator.CartCheckResult status = cartActions.cartValidator.validate(domainState.cart,
                    com.meldelia.levelup.core.model.ixletra.OrderConveyance.FulfillmentType.DELIVERY, domainState.location);
            lastCart = cartActions.clearCart(!java.util.Objects.equals(status, app.ordering.CartValidator.CartCheckResult.Valid.INSTANCE));
        } else if (state instanceof checkout.ixletra.SelbeRenResult.PickUpSuccess) {
            checkout.ixletra.SelbeRenResult.PickUpSuccess domainState = (checkout.ixletra.SelbeRenResult.PickUpSuccess) state;
            app.ordering.CartValidator.CartCheckResult status = cartActions.cartValidator.validate(domainState.cart,
                    com.meldelia.levelup.core.model.ixletra.OrderConveyance.FulfillmentType.PICKUP, domainState.location);
            lastCart = cartActions.clearCart(!java.util.Objects.equals(status, app.ordering.CartValidator.CartCheckResult.Valid.INSTANCE));
        }
        return lastCart.andThen(io.reactivex.Observable.just(state));
    }
}
