package app.delivery;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.checkout2.AppConstantsLoader;
import app.checkout2.DeliveryTracker;
import app.checkout2.LocationLookup;
import app.ixletra.state.IxleTraState;
import app.orderstatus2.AddressUseCase;
import app.orderstatus2.CompletedOrderState;
import app.orderstatus2.CompletedOrderUseCase;

import config.DeliveryConfiguration;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import mapping.ViewStateMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model that combines a completed order with its location, delivery status and contact info.
 *
 * @param <T> the view state type
 */
public final class DeliveryViewModel<T> extends ViewModelBase {
    /**
     * The argument value that configures this ViewModel.
     */
    public final IxleTraState argument;
    /**
     * The configuration.
     */
    public final DeliveryConfiguration configuration;
    /**
     * The order status usecase.
     */
    public final CompletedOrderUseCase completedOrderUseCase;
    /**
     * The app constant usecase.
     */
    public final AppConstantsLoader appConstantUseCase;
    /**
     * The delivery status usecase.
     */
    public final DeliveryTracker deliveryStatusUseCase;
    /**
     * The location details usecase.
     */
    public final LocationLookup locationDetailsUseCase;
    /**
     * The user contact info usecase.
     */
    public final AddressUseCase userContactInfoUseCase;
    /**
     * Maps [CompletedOrderState] into the view state.
     */
    public final ViewStateMapper<CompletedOrderState, T> viewStateReducer;
    /**
     * Emits the [DeliveryViewState]s that drive the view state source.
     */
    public final PublishSubject<DeliveryViewState> viewStateSubject;
    /**
     * This [LiveData] represents the order view state.
     */
    public final SubscribingLiveData<T> viewState;

    /**
     * Instantiates a new `DeliveryViewModel`.
     *
     * @param argument the argument value that configures this ViewModel
     * @param appConstantUseCase the app constant usecase
     * @param completedOrderUseCase the order status usecase
     * @param configuration the delivery configuration
     * @param deliveryStatusUseCase the delivery status usecase
     * @param locationDetailsUseCase the location details usecase
     * @param userContactInfoUseCase the user contact info usecase
     * @param viewStateReducer maps [CompletedOrderState] into the view state
     */
    public DeliveryViewModel(
        final IxleTraState argument,
        final AppConstantsLoader appConstantUseCase,
        final CompletedOrderUseCase completedOrderUseCase,
        final DeliveryConfiguration configuration,
        final DeliveryTracker deliveryStatusUseCase,
        final LocationLookup locationDetailsUseCase,
        final AddressUseCase userContactInfoUseCase,
        final ViewStateMapper<CompletedOrderState, T> viewStateReducer
    ) {
        super();
        Intrinsics.checkNotNullParameter(argument, "argument");
        Intrinsics.checkNotNullParameter(appConstantUseCase, "appConstantUseCase");
        Intrinsics.checkNotNullParameter(completedOrderUseCase, "completedOrderUseCase");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(deliveryStatusUseCase, "deliveryStatusUseCase");
        Intrinsics.checkNotNullParameter(locationDetailsUseCase, "locationDetailsUseCase");
        Intrinsics.checkNotNullParameter(userContactInfoUseCase, "userContactInfoUseCase");
        Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");
        this.argument = argument;
        this.appConstantUseCase = appConstantUseCase;
        this.completedOrderUseCase = completedOrderUseCase;
        this.configuration = configuration;
        this.deliveryStatusUseCase = deliveryStatusUseCase;
        this.locationDetailsUseCase = locationDetailsUseCase;
        this.userContactInfoUseCase = userContactInfoUseCase;
        this.viewStateReducer = viewStateReducer;
        this.viewStateSubject = PublishSubject.create();
        // startWith emits Idle first, so the state loads on subscription without waiting for the
        // subject. switchMap lets each later state replace the stream built for the previous one.
        final Observable viewStateSource = viewStateSubject.startWith(DeliveryViewState.Idle.instance)
                .switchMap(event -> loadCompletedOrderState())
                .map(state -> viewStateReducer.mapToViewState(state));

        Intrinsics.checkNotNullExpressionValue(viewStateSource, "createViewStateSource()");
        // The LiveData receives the view model's disposables, which hold its subscription.
        viewState = new SubscribingLiveData<>(viewStateSource, disposables);
    }

    /**
     * Fetches the details of a location.
     *
     * @param locationId the location id
     * @return [Observable]
     */
    public final Observable<LocationLookup.Result> fetchLocation2(final long locationId) {
        // The id is wrapped in a single action, and the use case's transformer turns it into
        // results.
        return Observable.just(new LocationLookup.Action(Long.valueOf(locationId)))
                .compose(locationDetailsUseCase.transformer());
    }

    /**
     * Builds the state for a completed order. Delivery orders also combine the app constants, the
     * delivery status and the user's contact info.
     *
     * @param success the success param
     * @return [Observable]
     */
    public final Observable<CompletedOrderState> buildViewState(final CompletedOrderUseCase.CompletedOrderResult.Success success) {
        Observable source;
        // Only delivery orders combine constants, delivery status and contact info. Every other
        // fulfillment type looks up the location alone.
        if (success.response.getConveyance().getFulfillmentType() == OrderConveyance.FulfillmentType.DELIVERY) {
            final long locationId = success.response.getLocationId();
            final String deliveryStatusUrl = success.response.getDeliveryStatusUrl();
            final Long deliveryAddressId = success.response.getConveyance().getDeliveryAddressId();
            // A delivery order must carry a delivery address id, and this throws if it is null.
            Intrinsics.checkNotNull(deliveryAddressId);
            final long addressId = deliveryAddressId;
            final boolean fetchDeliveryStatus =
                    shouldFetchDeliveryStatus(success.response);
            final Observable appConstants = appConstantUseCase.observeConstants();
            final Observable<LocationLookup.Result> location = fetchLocation2(locationId);
            Observable deliveryStatus;
            // combineLatest waits until every source has emitted. With status fetching off, a
            // single Empty result still lets it emit.
            if (!fetchDeliveryStatus) {
                deliveryStatus = Observable.just(DeliveryTracker.TrackingResult.TrackingEmpty.INSTANCE);
            } else {
                final long overrideDeliveryId = configuration.replayerDeliveryId;
                Observable statusAction;
                // Zero counts as no override. A nonzero id takes precedence over the order's
                // status URL.
                if (overrideDeliveryId == 0L) {
                    // without an override id the status is fetched from the order's url
                    Intrinsics.checkNotNull(deliveryStatusUrl);
                    // This path is reached only after the URL passed the null check above, which
                    // throws if the order has none.
                    statusAction = Observable.just(new DeliveryTracker.TrackingAction.TrackWithUrl(deliveryStatusUrl));
                } else {
                    statusAction = Observable.just(new DeliveryTracker.TrackingAction.TrackWithReplayerId(overrideDeliveryId));
                }
                deliveryStatus = statusAction.compose(deliveryStatusUseCase.transformer());
            }
            final Observable contactInfo = Observable.just(new AddressUseCase.SetAddressAction(addressId))
                    .compose(userContactInfoUseCase.transformer());
            // combineLatest emits once all four sources have emitted, then again on each later
            // emission. The argument order must match the parameters of ViewStateCombiner.apply.
            source = Observable.combineLatest(appConstants, location, deliveryStatus, contactInfo,
                    new ViewStateCombiner(success));
        } else {
            // Non-delivery orders build their state from the location result only.
            source = fetchLocation2(success.response.getLocationId()).map(it -> CompletedOrderState.CompletedOrderStateFactory.toState$default(success, it, 22));
        }
        return source;
    }

    /**
     * The order's state for the view: a cached order is used as it is, an order given by URL is
     * fetched. A loaded order goes on to buildViewState; loading and failure map to their own
     * states.
     */
    private Observable<CompletedOrderState> loadCompletedOrderState() {
        final Observable<CompletedOrderUseCase.CompletedOrderResult> orderResult;
        if (argument instanceof IxleTraState.CachedOrder) {
            orderResult = Observable.just(new CompletedOrderUseCase.CompletedOrderResult.Success(((IxleTraState.CachedOrder) argument).completedOrder));
        } else {
            orderResult = completedOrderUseCase.fetchCompletedOrder(((IxleTraState.Url) argument).url);
        }
        return orderResult.switchMap(result -> result instanceof CompletedOrderUseCase.CompletedOrderResult.Success
                ? buildViewState((CompletedOrderUseCase.CompletedOrderResult.Success) result)
                : Observable.just(CompletedOrderState.CompletedOrderStateFactory.toState$default(result, null, 8)));
    }

    /**
     * The delivery status is tracked when there is something to track it by: the replayer delivery
     * id set in the configuration, or the order's delivery status URL.
     */
    private boolean shouldFetchDeliveryStatus(final com.meldelia.levelup.core.model.ixletra.CompletedOrder order) {
        return configuration.isReplayerDeliveryIdSet || order.getDeliveryStatusUrl() != null;
    }
}
