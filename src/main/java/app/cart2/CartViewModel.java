package app.cart2;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.ixletra.picker.NavigationEvent;
import app.ordering.CartValidator;
import checkout.ixletra.SelbeRenResult;
import checkout.ixletra.PickupCartInteractor;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;

/**
 * Drives the menu landing screen: a single pipeline turns cart events into domain state, which
 * feeds both navigation and view state.
 */
public final class CartViewModel extends ViewModelBase {
    public final io.reactivex.subjects.PublishSubject<CartEvent> eventSubject;
    public final io.reactivex.Observable<CartEvent> events;
    public final PickupCartInteractor initialization;
    public final Location location;
    public final SingleEventLiveData<NavigationEvent> navigation;
    public final SubscribingLiveData<SelbeRenViewState> viewState;

    public CartViewModel(CartMerger cartTrackingSource, CartUpdater cartSource, CartActions cartUpdateSource, CartLocationSource locationSource, PickupCartInteractor initializationUseCase, NavEventMapper<SelbeRenResult, NavigationEvent> navigationReducer, OrderingInfoSource orderingInfoViewModelSource, final ViewStateMapper<SelbeRenResult, SelbeRenViewState> viewStateReducer, MenuCacheSource menuCacheSource, Location location) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartTrackingSource, "cartTrackingSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartSource, "cartSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartUpdateSource, "cartUpdateSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationSource, "locationSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initializationUseCase, "initializationUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationReducer, "navigationReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderingInfoViewModelSource, "orderingInfoViewModelSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuCacheSource, "menuCacheSource");
        this.initialization = initializationUseCase;
        this.location = location;
        this.eventSubject = io.reactivex.subjects.PublishSubject.create();
        // Each subscriber to events sees InitEvent first, before any event passed to onEvent.
        this.events = this.eventSubject.startWith(CartEvent.InitEvent.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(this.events, "eventSource");
        io.reactivex.Observable readyEvents = this.events.ofType(CartEvent.ReadyEvent.class);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(readyEvents, "ofType(R::class.java)");
        // The scanned time changes only under readyTimeMerger's rule, so distinctUntilChanged
        // drops ready events within six hours of the kept time. The leading ReadyEvent starts one
        // load immediately.
        io.reactivex.Observable observableCompose = LandingStates.domainStates(this, cartSource, cartUpdateSource, locationSource, orderingInfoViewModelSource);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observableCompose, "refreshSource().switchMa\u2026menuCacheSource.source())");
        io.reactivex.Observable domainState = com.jakewharton.rx.ReplayingShareKt.replayingShare(observableCompose, null);
        // Navigation only gets states that differ by the given comparison and pass the filter.
        // View state gets every distinct mapped state.
        io.reactivex.Observable observableMap = domainState.distinctUntilChanged()
                .filter(state -> !isValidState((SelbeRenResult) state)).map(state -> navigationReducer.mapToEvent((SelbeRenResult) state));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observableMap, "domainState\n        .dis\u2026ationReducer.reduce(it) }");
        // Both live data objects hold their subscriptions in the base class's disposables.
        this.navigation = new SingleEventLiveData<>(observableMap, disposables);
        io.reactivex.Observable observableDistinctUntilChanged2 = domainState.map(state -> viewStateReducer.mapToViewState((SelbeRenResult) state)).distinctUntilChanged();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observableDistinctUntilChanged2, "domainState\n        .map\u2026  .distinctUntilChanged()");
        this.viewState = new SubscribingLiveData<>(observableDistinctUntilChanged2, disposables);
    }

    /**
     * Rejects null, then pushes the event into the subject shared by the pipeline.
     */
    public final void onEvent(CartEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        this.eventSubject.onNext(event);
    }

    /**
     * Delivery and pickup results are valid only when their cart check is Valid. Any other result
     * type passes.
     */
    public final boolean isValidState(SelbeRenResult state) {
        if (state instanceof SelbeRenResult.DeliverySuccess) {
            return kotlin.jvm.internal.Intrinsics.areEqual(((SelbeRenResult.DeliverySuccess) state).cartStatus, CartValidator.CartCheckResult.Valid.INSTANCE);
        }
        if (!(state instanceof SelbeRenResult.PickUpSuccess)) {
            return true;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(((SelbeRenResult.PickUpSuccess) state).cartStatus, CartValidator.CartCheckResult.Valid.INSTANCE);
    }
}
