package checkout.locations;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.net.api.ApiEventFilter;

import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.api.LocationRepository;
import app.api.IxleTraMapper;
import app.api.ResponseMapper;
import app.checkout2.CartStateUseCase;
import app.checkout2.CheckoutEventFilter;
import app.checkout2.CheckoutFunction;
import app.checkout2.LocationSearchStore;
import app.checkout2.LocationStatusProvider;
import app.checkout2.SessionStatusUseCase;
import app.effect.Effect;
import app.functions.ErrorFallbacks;
import app.functions.FavoritesFunction;
import app.functions.NearbyFunction;
import app.functions.SharedFunctions;
import app.location.FavoriteLocationsLoader;
import app.location.LocationLoader;
import app.map.MapViewState2;
import app.schedulers.SchedulerProvider;
import app.status.StatusPredicates;
import app.transformers.EventPredicates;
import app.transformers.LocationsTransformer;
import app.transformers.StateComparers;
import app.transformers.StatePredicates;
import combiners.DomainStateCombiner;
import common.ViewModelOperator;
import events.EventFilter;
import filters.LocationEventFilter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import io.reactivex.Observable;
import rxsubjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * Every piece of state comes from the single events subject. Each source filters that stream and
 * uses switchMap, so a newer event cancels the previous event's work.
 */
public final class LocationsViewModel extends ViewModelBase {
    public final CartStateUseCase cartUseCase;
    public final LocationLoader favoriteLocationsUseCase;
    /**
     * A PublishSubject does not replay. Events sent while nothing is subscribed are lost.
     */
    public final PublishSubject<MapEvent> events = new PublishSubject<>();
    public final LocationStatusProvider geoLocationUseCase;
    public final SubscribingLiveData<MapViewState2> cameraLatLngState;
    public final SingleEventLiveData<Effect> navigationEvents;
    public final NavEventMapper<HandlerContext, Effect> navigationReducer;
    public final LocationRepository.FulfillmentType.Kind fulfillmentType;
    public final SessionStatusUseCase sessionStatusUseCase;
    public final SchedulerProvider schedulers;
    public final FavoriteLocationsLoader updateFavoriteLocationUseCase;
    public final ViewStateMapper<HandlerContext, MapViewState2> viewStateReducer;

    /**
     * Holds a location that may be null. Equality follows the value, and a null value hashes to 0.
     */
    public static final class SelectedLocation {
        public final Location value;

        public SelectedLocation() {
            this.value = null;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectedLocation)) {
                return false;
            }
            return Intrinsics.areEqual(this.value, ((SelectedLocation) obj).value);
        }

        @Override
        public final int hashCode() {
            Location location = this.value;
            return location == null ? 0 : location.hashCode();
        }

        @Override
        public final String toString() {
            return "SelectedLocation(value=" + this.value + ')';
        }

        public SelectedLocation(Location location) {
            this.value = location;
        }

        // Ignores its arguments and always leaves the value empty.
        public SelectedLocation(Location location, int mask, DefaultConstructorMarker marker) {
            this.value = null;
        }
    }

    public LocationsViewModel(CartStateUseCase cartUseCase, LocationLoader favoriteLocationsUseCase, int fulfillmentMode, LocationSearchStore locationsUseCase, LocationStatusProvider geoLocationUseCase, NavEventMapper<HandlerContext, Effect> navigationReducer, SessionStatusUseCase sessionStatusUseCase, FavoriteLocationsLoader updateFavoriteLocationUseCase, ViewStateMapper<HandlerContext, MapViewState2> viewStateReducer, SchedulerProvider schedulers) {
        super();
        Intrinsics.checkNotNullParameter(cartUseCase, "cartUseCase");
        Intrinsics.checkNotNullParameter(favoriteLocationsUseCase, "favoriteLocationsUseCase");
        Intrinsics.checkNotNullParameter(locationsUseCase, "locationsUseCase");
        Intrinsics.checkNotNullParameter(geoLocationUseCase, "geoLocationUseCase");
        Intrinsics.checkNotNullParameter(navigationReducer, "navigationReducer");
        Intrinsics.checkNotNullParameter(sessionStatusUseCase, "sessionStatusUseCase");
        Intrinsics.checkNotNullParameter(updateFavoriteLocationUseCase, "updateFavoriteLocationUseCase");
        Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.cartUseCase = cartUseCase;
        this.favoriteLocationsUseCase = favoriteLocationsUseCase;
        this.geoLocationUseCase = geoLocationUseCase;
        this.navigationReducer = navigationReducer;
        this.sessionStatusUseCase = sessionStatusUseCase;
        this.updateFavoriteLocationUseCase = updateFavoriteLocationUseCase;
        this.viewStateReducer = viewStateReducer;
        this.schedulers = schedulers;
        // startWith gives every source an initial RefreshRequested. Without it, combineLatest
        // would emit nothing until the user sent one event for each source. The selector chooses a
        // debounce window per event.
        Observable events2 = this.events.startWith(MapEvent.RefreshRequested.INSTANCE).debounce(new LocationsViewModelSelector(this, 0));
        // Only mode 1 means pickup. Any other value leaves fulfillmentType null.
        if (fulfillmentMode == 1) {
            this.fulfillmentType = LocationRepository.FulfillmentType.PICKUP;
        } else {
            this.fulfillmentType = null;
        }
        Observable selectedLocationSource = events2.filter(new ViewModelOperator(this, 19)).switchMap(SharedFunctions.SELECTED_LOCATION);
        Intrinsics.checkNotNullExpressionValue(selectedLocationSource, "selectedLocationSource()");
        Observable cartSource = events2.filter(new EventFilter(this, 18)).switchMap(new CartSourceMapper(this, 0));
        Intrinsics.checkNotNullExpressionValue(cartSource, "cartSource()");
        Observable favoriteLocationsSource = events2.filter(new ApiEventFilter(this, 17)).switchMap(new FavoritesFunction(this, 22));
        Intrinsics.checkNotNullExpressionValue(favoriteLocationsSource, "favoriteLocationsSource()");
        // Unlike the other sources, the camera source is unfiltered, so every event can move the
        // camera.
        Observable cameraLatLngSource = events2.switchMap(new LocationEventMapper(this, 0));
        Intrinsics.checkNotNullExpressionValue(cameraLatLngSource, "cameraLatLngSource()");
        Observable nearbyLocationsSource = events2.filter(new CheckoutEventFilter(this, 20)).switchMap(new NearbyFunction(this, 23)).compose(new LocationsTransformer(locationsUseCase, 1));
        Intrinsics.checkNotNullExpressionValue(nearbyLocationsSource, "nearbyLocationsSource()");
        // Session status is re-read only on RefreshRequested, and that includes the initial one.
        Observable sessionStatusSource = events2.ofType(MapEvent.RefreshRequested.class).switchMap(new LocationsViewModelMapper(this, 1));
        Intrinsics.checkNotNullExpressionValue(sessionStatusSource, "eventObservable\n        \u2026sionStatusUseCase.get() }");
        // An equal consecutive user position is dropped so it does not re-emit domain state.
        Observable userLatLngSource = events2.filter(new LocationEventFilter(this, 18)).switchMap(new LocationsViewModelSelector(this, 1)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(userLatLngSource, "userLatLngSource()");
        Observable userInitiatedSearchSource = events2.filter(EventPredicates.USER_SEARCH).map(IxleTraMapper.USER_SEARCH);
        Intrinsics.checkNotNullExpressionValue(userInitiatedSearchSource, "userInitiatedSearchSource()");
        // combineLatest emits only after all eight sources have emitted at least once. A source
        // that never emits holds back navigation and camera state completely.
        Observable combineLatest = Observable.combineLatest(selectedLocationSource, cartSource, favoriteLocationsSource, cameraLatLngSource, nearbyLocationsSource, sessionStatusSource, userLatLngSource, userInitiatedSearchSource, new DomainStateCombiner());
        Intrinsics.checkExpressionValueIsNotNull(combineLatest, "Observable.combineLatest\u20263, t4, t5, t6, t7, t8) })");
        Observable domainState = com.jakewharton.rx.ReplayingShareKt.replayingShare(combineLatest, null);
        // At most one navigation effect is emitted per 400 ms window. Time comes from the injected
        // timer scheduler.
        Observable throttleFirst = domainState.filter(StatePredicates.NAVIGATION).map(new LocationsViewModelMapper(this, 0)).throttleFirst(400L, TimeUnit.MILLISECONDS, schedulers.timer());
        Intrinsics.checkNotNullExpressionValue(throttleFirst, "domainState\n        .fil\u2026ONDS, schedulers.timer())");
        this.navigationEvents = new SingleEventLiveData<>(throttleFirst, this.disposables);
        // Camera state is pushed only when the camera comparer reports a change. A repeated domain
        // state does not re-centre the map.
        Observable distinctUntilChanged = domainState.map(new ViewModelOperator(this, 19)).distinctUntilChanged(StateComparers.CAMERA_LAT_LNG);
        Intrinsics.checkNotNullExpressionValue(distinctUntilChanged, "domainState\n        .map\u2026aLatLng == null\n        }");
        this.cameraLatLngState = new SubscribingLiveData<>(distinctUntilChanged, this.disposables);
    }

    /**
     * The event must be non-null. It reaches every source through the shared stream.
     */
    public final void sendEvent(MapEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.events.onNext(event);
    }

    public final Observable<LocationsResult> currentLocationSource() {
        // A lookup that gets no matching status within 5 seconds fails with a timeout. That error,
        // and any other, is replaced by the fallback value, so the camera stream is not ended by
        // an error.
        return this.geoLocationUseCase.observeLocationStatus().filter(StatusPredicates.LOCATION_STATUS).map(ResponseMapper.TO_LOCATIONS_RESULT).timeout(5L, TimeUnit.SECONDS).onErrorReturn(ErrorFallbacks.LOCATION_ERROR);
    }

    public final Observable<LocationLoader.Result> remoteUserSource() {
        LocationLoader loader = this.favoriteLocationsUseCase;
        // InProgress is emitted first. Each user emission replaces the previous loader work
        // through switchMap.
        Observable<LocationLoader.Result> startWith = loader.userRepository.getUser().toObservable().switchMap(new CheckoutFunction(loader, 19)).startWith(LocationLoader.Result.InProgress.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(startWith, "remoteUser()\n           \u2026rtWith(Result.InProgress)");
        return startWith;
    }
}
