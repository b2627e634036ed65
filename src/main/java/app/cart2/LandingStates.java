package app.cart2;

import app.checkout2.OrderConfigurator;
import app.checkout2.OpenHoursResult;
import app.jalnerio.SuggestedOrderStore;
import app.ordering.CartValidator;
import app.zalvevel.OpenHoursLoader;
import checkout.ixletra.LocationResolver;
import checkout.ixletra.PickupCartInteractor;
import checkout.ixletra.ReadyTimesErrorMapper;
import checkout.ixletra.ReadyTimesInteractor;
import checkout.ixletra.SelbeRenResult;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.hours.OpenHours;
import com.meldelia.levelup.data.repository.errors.MissingOpenHoursException;

import io.reactivex.Observable;

/**
 * The menu landing's domain states, built from the cart: the screen first sets up the cart (a
 * location chosen by the launching flow makes it a pickup order there; without delivery, the
 * cart is a pickup cart), then follows the stored cart while its order configuration changes
 * (CartUpdater's cart source). Each cart is paired with its location (the pickup location's
 * details) and reduced to a {@link SelbeRenResult}; landing events (ready time, pickup location,
 * fulfillment type, address) are written into the cart by CartEventTransformer, and the cart
 * emits again (a ready time comes back with its state). A refresh event sets the cart up again. With a
 * location, its past orders (the suggested orders the landing offers to order again, in the
 * carousel or the favourite-orders sheet) and its ready times are loaded and carried in the result.
 */
public final class LandingStates {
    private LandingStates() {
    }

    public static Observable<SelbeRenResult> domainStates(CartViewModel viewModel, CartUpdater cartSource,
            CartActions cartUpdateSource, CartLocationSource locationSource, OrderingInfoSource orderingInfo) {
        Observable<SelbeRenResult> states = viewModel.events.ofType(CartEvent.ReadyEvent.class)
                .startWith(CartEvent.ReadyEvent.INSTANCE)
                .switchMap(ready -> refreshes(viewModel))
                .switchMap(refresh -> carts(viewModel, cartSource))
                .switchMap(cart -> locationSource.resultFor(cart))
                .switchMap(result -> withMenu(result, viewModel.initialization).andThen(withPastOrders(result, orderingInfo)))
                .compose(new CartEventTransformer(cartUpdateSource, viewModel.eventSubject));
        return states;
    }

    /**
     * The cart source (CartUpdater): each landing event but a ready-time update (the first commit's
     * CallbackDispatcher filter with CartUpdater) is paired with the carts the cart emits from then on
     * (SwitchFunction case 15's CartUpdate), and a cart goes on only when its comparer finds the order
     * configuration changed (CartComparer). Carts written elsewhere under the same configuration (a
     * re-order's items, a cleared menu) do not rebuild the landing.
     */
    static Observable<Cart> carts(CartViewModel viewModel, CartUpdater cartSource) {
        return viewModel.events.filter(event -> !(event instanceof CartEvent.UpdateReadyTime))
                .switchMap(event -> cartSource.cartUseCase.observeCartState().map(cartState -> new CartUpdater.CartUpdate(cartState.getCart(), event)))
                .distinctUntilChanged(cartSource.cartComparer::isSameOrderConfiguration)
                .map(update -> update.cart);
    }

    /**
     * A pickup cart that names its location but holds no menu (the session reset after an order
     * clears the menu url, not the location) gets the location's menu again, as choosing the
     * location gives it, so "View menu" opens that menu. The cart's order configuration stays the
     * same, so the landing is not built again.
     */
    static io.reactivex.Completable withMenu(CartLocationSource.CombinedResult result, PickupCartInteractor interactor) {
        if (!(result.locationResult instanceof LocationResolver.LocationResult.SuccessResult) || result.cart.getConfiguration().getMenuUrl() != null
                || result.cart.getConfiguration().getFulfillmentType() != OrderConveyance.FulfillmentType.PICKUP) {
            return io.reactivex.Completable.complete();
        }
        Location location = ((LocationResolver.LocationResult.SuccessResult) result.locationResult).location;
        return Observable.just((OrderConfigurator.ConfigurationAction) new OrderConfigurator.ConfigurationAction.UpdateLocation(location, OrderConveyance.FulfillmentType.PICKUP))
                .compose(interactor.cartUpdateUseCase.actionTransformer()).ignoreElements();
    }

    /**
     * Sets the cart up, then emits the events that ask for it again, starting with one.
     */
    static Observable<CartEvent> refreshes(CartViewModel viewModel) {
        PickupCartInteractor interactor = viewModel.initialization;
        Location location = viewModel.location;
        Observable<?> setup;
        if (location != null) {
            Observable<OrderConfigurator.Initial> locationUpdate = Observable.just(
                    (OrderConfigurator.ConfigurationAction) new OrderConfigurator.ConfigurationAction.UpdateLocation(location, OrderConveyance.FulfillmentType.PICKUP))
                    .compose(interactor.cartUpdateUseCase.actionTransformer());
            setup = Observable.zip(interactor.pickupCart(), locationUpdate, (fulfillment, update) -> new kotlin.Pair<>(fulfillment, update));
        } else if (!interactor.menuConfiguration.menuDeliveryEnabled) {
            setup = interactor.pickupCart();
        } else {
            setup = Observable.empty();
        }
        return setup.ignoreElements()
                .andThen(viewModel.events.filter(event -> event instanceof CartEvent.InitEvent));
    }

    /**
     * Pairs a resolved location with its past orders (loading, then the orders or the failure)
     * and its open hours (OpenHoursLoader; a location without hours gives Missing); without a
     * location there are none.
     */
    static Observable<SelbeRenResult> withPastOrders(CartLocationSource.CombinedResult result, OrderingInfoSource orderingInfo) {
        if (!(result.locationResult instanceof LocationResolver.LocationResult.SuccessResult)) {
            return Observable.just(toDomainState(result, null, null, null));
        }
        Location location = ((LocationResolver.LocationResult.SuccessResult) result.locationResult).location;
        long locationId = location.getId();
        Observable<OpenHoursResult> openHours = Observable.fromCallable(new OpenHoursLoader(location, 0))
                .map(hours -> (OpenHoursResult) new OpenHoursResult.Success((OpenHours) hours))
                .onErrorResumeNext((io.reactivex.functions.Function<Throwable, Observable<OpenHoursResult>>) e -> e instanceof MissingOpenHoursException
                        ? Observable.just(new OpenHoursResult.Missing((MissingOpenHoursException) e)) : Observable.error(e));
        // The location's ready times for the cart's fulfillment type (the first names the
        // earliest ready time the landing offers); a failure gives an ErrorResult.
        String fulfillmentType = result.cart.getConfiguration().getFulfillmentType() == OrderConveyance.FulfillmentType.DELIVERY ? "delivery" : "pickup";
        Observable<ReadyTimesInteractor.ReadyTimesResult> readyTimes = orderingInfo.readyTimesUseCase.locationRepository.api
                .getReadyTimes(locationId, fulfillmentType)
                .map(times -> (ReadyTimesInteractor.ReadyTimesResult) new ReadyTimesInteractor.ReadyTimesResult.SuccessResult(times))
                .onErrorReturn(ReadyTimesErrorMapper.INSTANCE::invoke)
                .toObservable();
        return Observable.combineLatest(Observable.just(new SuggestedOrderStore.Action(locationId))
                .compose(orderingInfo.pastOrdersUseCase.transformer()), openHours, readyTimes,
                (pastOrders, hours, times) -> toDomainState(result, pastOrders, hours, times));
    }

    static SelbeRenResult toDomainState(CartLocationSource.CombinedResult result, SuggestedOrderStore.Result pastOrders, OpenHoursResult openHours,
            ReadyTimesInteractor.ReadyTimesResult readyTimes) {
        Cart cart = result.cart;
        CartValidator.CartCheckResult status = CartValidator.CartCheckResult.Valid.INSTANCE;
        if (result.locationResult instanceof LocationResolver.LocationResult.SuccessResult) {
            status = CartValidator.INSTANCE.validate(cart, cart.getConfiguration().getFulfillmentType(),
                    ((LocationResolver.LocationResult.SuccessResult) result.locationResult).location);
        }
        return SelbeRenResult.Factory.create(cart, status, result.addressResult, null, result.locationResult, readyTimes, pastOrders, openHours);
    }
}
