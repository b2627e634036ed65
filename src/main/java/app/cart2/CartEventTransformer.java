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
        return upstream.switchMap(state -> dropInvalidCart(cartUpdateSource, state)).switchMap(state -> eventSource.switchMap(event -> afterEvent(cartUpdateSource, state, (CartEvent) event)).startWith(state));
    }

    /**
     * The first commit's ClosureFunction case 5: a ready-time update with a delivery or pickup state writes the
     * time, then gives that state again with the cart as it now stands (SingleArgAction case 23, SwitchFunction
     * case 14), since the landing's cart source does not follow ready-time changes. Other events are written
     * into the cart (CartActions.apply); the cart source passes the cart on when its order configuration changed.
     */
    static io.reactivex.Observable<Object> afterEvent(CartActions cartActions, Object state, CartEvent event) {
        if (event instanceof CartEvent.UpdateReadyTime && state instanceof checkout.ixletra.SelbeRenResult.DeliverySuccess) {
            checkout.ixletra.SelbeRenResult.DeliverySuccess domainState = (checkout.ixletra.SelbeRenResult.DeliverySuccess) state;
            return cartActions.updateReadyTime((CartEvent.UpdateReadyTime) event).map(cartState -> domainState.copy(cartState.getCart(),
                    domainState.cartStatus, domainState.location, domainState.openHours, domainState.pastOrder, domainState.readyTimes, domainState.userAddress));
        }
        if (event instanceof CartEvent.UpdateReadyTime && state instanceof checkout.ixletra.SelbeRenResult.PickUpSuccess) {
            checkout.ixletra.SelbeRenResult.PickUpSuccess domainState = (checkout.ixletra.SelbeRenResult.PickUpSuccess) state;
            return cartActions.updateReadyTime((CartEvent.UpdateReadyTime) event).map(cartState -> domainState.copy(cartState.getCart(),
                    domainState.cartStatus, domainState.geoLocation, domainState.location, domainState.openHours, domainState.pastOrder, domainState.readyTimes));
        }
        return cartActions.apply(event).ignoreElements().toObservable();
    }

    /**
     * The first commit's SwitchingActionFunction case 22 (its clearInvalidCart is CartActions.clearCart): a delivery
     * or pickup landing state's cart is checked against that state's location, and a cart that no longer fits it
     * (older than a day, another fulfillment type, location or menu) is cleared; the state then goes on with the
     * cart as it stands after that (CartActions.currentCart, as the case's SwitchingHandler/ActionFlowMapper steps
     * copy it in with the check's status). A pickup location is the landing's own (the person's pick); a delivery
     * state's location and address are written into the cart here, as the case does.
     */
    static io.reactivex.Observable<Object> dropInvalidCart(CartActions cartActions, Object state) {
        io.reactivex.Completable lastCart = io.reactivex.Completable.complete();
        if (state instanceof checkout.ixletra.SelbeRenResult.DeliverySuccess) {
            checkout.ixletra.SelbeRenResult.DeliverySuccess domainState = (checkout.ixletra.SelbeRenResult.DeliverySuccess) state;
            app.ordering.CartValidator.CartCheckResult status = cartActions.cartValidator.validate(domainState.cart,
                    com.meldelia.levelup.core.model.ixletra.OrderConveyance.FulfillmentType.DELIVERY, domainState.location);
            lastCart = cartActions.clearCart(!java.util.Objects.equals(status, app.ordering.CartValidator.CartCheckResult.Valid.INSTANCE));
            // The case's location and address update: the location that delivers to the address
            // (its delivery menu becomes the cart's menu) and the address go into the cart.
            final io.reactivex.Completable delivered = io.reactivex.Observable.just(
                    (app.checkout2.OrderConfigurator.ConfigurationAction) new app.checkout2.OrderConfigurator.ConfigurationAction.UpdateLocation(
                            domainState.location, com.meldelia.levelup.core.model.ixletra.OrderConveyance.FulfillmentType.DELIVERY),
                    new app.checkout2.OrderConfigurator.ConfigurationAction.UpdateDeliveryAddress(domainState.userAddress))
                    .concatMap(action -> io.reactivex.Observable.just(action).compose(cartActions.cartUpdateUseCase.actionTransformer()))
                    .ignoreElements();
            return lastCart.andThen(delivered).andThen(cartActions.currentCart()).map(cartState -> domainState.copy(cartState.getCart(), status,
                    domainState.location, domainState.openHours, domainState.pastOrder, domainState.readyTimes, domainState.userAddress));
        } else if (state instanceof checkout.ixletra.SelbeRenResult.PickUpSuccess) {
            checkout.ixletra.SelbeRenResult.PickUpSuccess domainState = (checkout.ixletra.SelbeRenResult.PickUpSuccess) state;
            app.ordering.CartValidator.CartCheckResult status = cartActions.cartValidator.validate(domainState.cart,
                    com.meldelia.levelup.core.model.ixletra.OrderConveyance.FulfillmentType.PICKUP, domainState.location);
            lastCart = cartActions.clearCart(!java.util.Objects.equals(status, app.ordering.CartValidator.CartCheckResult.Valid.INSTANCE));
            return lastCart.andThen(cartActions.currentCart()).map(cartState -> domainState.copy(cartState.getCart(), status,
                    domainState.geoLocation, domainState.location, domainState.openHours, domainState.pastOrder, domainState.readyTimes));
        }
        return lastCart.andThen(io.reactivex.Observable.just(state));
    }
}
