/*
 * Drives a map screen: every MapEvent passed to sendEvent enters one PublishSubject, starts with a
 * RefreshRequested, is debounced, and is then split into eight sources. Each source reacts to only
 * some event types, and switchMap keeps only the newest event's work. combineLatest with
 * DomainStateCombiner merges the latest value of each source into a MapDomainState, and
 * replayingShare shares that one chain between two outputs: deduplicated view states in
 * cameraLatLngState, and a throttled navigation Effect in navigationEvents each time location
 * services become disabled. currentLocationSource and remoteUserSource are also called by
 * LocationEventMapper. Nothing runs until an output is subscribed.
 */
package checkout.locations;

import com.meldelia.levelup.core.model.Location;

import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.api.LocationRepository;
import app.checkout2.CartStateUseCase;
import app.checkout2.LocationSearchStore;
import app.checkout2.LocationStatusProvider;
import app.checkout2.LoginStateProvider;
import app.effect.Effect;
import app.location.FavoriteLocationsLoader;
import app.location.LocationLoader;
import app.map.MapViewState2;
import ui.theme.ThemeColors;
import combiners.DomainStateCombiner;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public final class LocationsViewModel extends ViewModelBase {
    public final CartStateUseCase cartUseCase;
    public final LocationLoader favoriteLocationsUseCase;
    /**
     * A PublishSubject replays nothing, so an event sent while nothing is subscribed is lost; the
     * startWith in the constructor still gives each subscription an initial RefreshRequested.
     */
    public final PublishSubject<MapEvent> events = PublishSubject.create();
    public final LocationStatusProvider geoLocationUseCase;
    public final SubscribingLiveData<MapViewState2> cameraLatLngState;
    public final SingleEventLiveData<Effect> navigationEvents;
    public final NavEventMapper<MapDomainState, Effect> navigationReducer;
    /**
     * PICKUP when the constructor's fulfillmentMode is 1, otherwise null; it is attached to every
     * Search and Nearby action.
     */
    public final LocationRepository.FulfillmentType fulfillmentType;
    public final LoginStateProvider sessionStatusUseCase;
    /**
     * Only its io() scheduler is used here, as the clock for the navigation throttle.
     */
    public final ThemeColors schedulers;
    public final FavoriteLocationsLoader updateFavoriteLocationUseCase;
    public final ViewStateMapper<MapDomainState, MapViewState2> viewStateReducer;

    /**
     * Wraps a Location that may be null, so the selected-location source can emit "nothing
     * selected" as a real value. RxJava 2 streams cannot carry null. Two instances are equal when
     * their wrapped values are equal.
     */
    public static final class SelectedLocation {
        public final Location value;

        /**
         * The empty selection, used as the starting value of selectedLocationSource.
         */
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

    public LocationsViewModel(CartStateUseCase cartUseCase, LocationLoader favoriteLocationsUseCase, int fulfillmentMode, LocationSearchStore locationsUseCase, LocationStatusProvider geoLocationUseCase, NavEventMapper<MapDomainState, Effect> navigationReducer, LoginStateProvider sessionStatusUseCase, FavoriteLocationsLoader updateFavoriteLocationUseCase, ViewStateMapper<MapDomainState, MapViewState2> viewStateReducer, ThemeColors schedulers) {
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
        // Each event waits for the Observable that SearchDebounceMapper returns for it, and a
        // newer event replaces the waiting one. The leading RefreshRequested makes every source
        // that filters on it fire once per subscription.
        Observable events2 = this.events.startWith(MapEvent.RefreshRequested.INSTANCE).debounce(new SearchDebounceMapper(this, 0));
        // Example: mode 1 gives PICKUP; 0 or 2 give null.
        if (fulfillmentMode == 1) {
            this.fulfillmentType = LocationRepository.FulfillmentType.PICKUP;
        } else {
            this.fulfillmentType = null;
        }
        // The empty start lets combineLatest produce a state before the user selects anything.
        Observable selectedLocationSource = events2.ofType(MapEvent.LocationSelected.class).map(e -> new SelectedLocation(((MapEvent.LocationSelected) e).location)).startWith(new SelectedLocation());
        Intrinsics.checkNotNullExpressionValue(selectedLocationSource, "selectedLocationSource()");
        // The cart is reloaded on refresh and on resume; a newer trigger cancels the previous
        // load.
        Observable cartSource = events2.filter(e -> e instanceof MapEvent.RefreshRequested || e instanceof MapEvent.Resumed).switchMap(new LocationMapper(this, 0));
        Intrinsics.checkNotNullExpressionValue(cartSource, "cartSource()");
        // A toggle runs the favorite update. Only its Success states pass ofType, and each one
        // reloads favorites through LocationEventMapper kind 1. A refresh loads favorites
        // directly. A newer toggle or refresh cancels one still in flight.
        Observable favoriteLocationsSource = events2.filter(e -> e instanceof MapEvent.RefreshRequested || e instanceof MapEvent.ToggleFavoriteLocation).switchMap(e -> e instanceof MapEvent.ToggleFavoriteLocation ? LocationSearchSteps.toggleFavorite(updateFavoriteLocationUseCase, ((MapEvent.ToggleFavoriteLocation) e).locationId).ofType(FavoriteLocationsLoader.FavoriteLoadState.Success.class).switchMap(new LocationEventMapper(this, 1)) : remoteUserSource());
        Intrinsics.checkNotNullExpressionValue(favoriteLocationsSource, "favoriteLocationsSource()");
        // Every event reaches LocationEventMapper kind 0, so any event also resets the camera
        // result, for example to Idle for a search.
        Observable cameraLatLngSource = events2.switchMap(new LocationEventMapper(this, 0));
        Intrinsics.checkNotNullExpressionValue(cameraLatLngSource, "cameraLatLngSource()");
        // Selection, favorite and lifecycle events never touch the search. A query becomes a
        // Search action, SearchThisArea a Nearby action at its lat and lng, and LoadNextPage a
        // NextPage step. Any other event that passes the filter, such as RefreshRequested, waits
        // for the first settled location status. That wait lasts at most 5 seconds and gives Idle
        // on timeout or error, and the status then goes to LocationMapper kind 1.
        // LocationSearchSteps then runs the resulting actions against the search store.
        Observable nearbyLocationsSource = events2.filter(e -> !(e instanceof MapEvent.LocationSelected || e instanceof MapEvent.ToggleFavoriteLocation || e instanceof MapEvent.Paused || e instanceof MapEvent.Resumed || e instanceof MapEvent.Stopped)).switchMap(e -> e instanceof MapEvent.SearchQuerySubmitted ? Observable.just(new LocationSearchStore.Action.Search(((MapEvent.SearchQuerySubmitted) e).query, fulfillmentType)) : e instanceof MapEvent.SearchThisArea ? Observable.just(new LocationSearchStore.Action.Nearby(new kotlin.Pair<>(((MapEvent.SearchThisArea) e).lat, ((MapEvent.SearchThisArea) e).lng), fulfillmentType)) : e instanceof MapEvent.LoadNextPage ? Observable.just(LocationSearchSteps.NextPage.INSTANCE) : geoLocationUseCase.observeStatus().filter(s -> !(s instanceof LocationStatusProvider.LocationStatus.Idle || s instanceof LocationStatusProvider.LocationStatus.InProgress || s instanceof LocationStatusProvider.LocationStatus.Unavailable)).take(1L).timeout(5L, TimeUnit.SECONDS).onErrorReturnItem(LocationStatusProvider.LocationStatus.Idle.instance).switchMap(new LocationMapper(this, 1))).compose(new LocationSearchSteps(locationsUseCase));
        Intrinsics.checkNotNullExpressionValue(nearbyLocationsSource, "nearbyLocationsSource()");
        // The session status is fetched only on RefreshRequested; because startWith supplies one,
        // this source emits at least once.
        Observable sessionStatusSource = events2.ofType(MapEvent.RefreshRequested.class).switchMap(new MapStateMapper(this, 1));
        Intrinsics.checkNotNullExpressionValue(sessionStatusSource, "eventObservable\n        \u2026sionStatusUseCase.get() }");
        // distinctUntilChanged drops a position equal to the previous one, so repeated Started
        // events for the same place do not rebuild the state.
        Observable userLatLngSource = events2.filter(e -> e instanceof MapEvent.RefreshRequested || e instanceof MapEvent.Started || e instanceof MapEvent.ReturnFromSettings).switchMap(new SearchDebounceMapper(this, 1)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(userLatLngSource, "userLatLngSource()");
        // Example: the initial refresh emits false; a later SearchQuerySubmitted or SearchThisArea
        // emits true.
        Observable userInitiatedSearchSource = events2.filter(e -> e instanceof MapEvent.RefreshRequested || e instanceof MapEvent.SearchQuerySubmitted || e instanceof MapEvent.SearchThisArea).map(e -> !(e instanceof MapEvent.RefreshRequested));
        Intrinsics.checkNotNullExpressionValue(userInitiatedSearchSource, "userInitiatedSearchSource()");
        // combineLatest emits nothing until all eight sources have emitted at least once, then
        // emits again on any change. A source that never emits blocks the whole state.
        Observable combineLatest = Observable.combineLatest(selectedLocationSource, cartSource, favoriteLocationsSource, cameraLatLngSource, nearbyLocationsSource, sessionStatusSource, userLatLngSource, userInitiatedSearchSource, new DomainStateCombiner());
        Intrinsics.checkExpressionValueIsNotNull(combineLatest, "Observable.combineLatest\u20263, t4, t5, t6, t7, t8) })");
        // Both outputs below share one subscription to the combined chain, and a late subscriber
        // gets the last state at once.
        Observable domainState = com.jakewharton.rx.ReplayingShareKt.replayingShare(combineLatest, null);
        // Only changes of the disabled flag pass, and of those only the changes to true. Example:
        // flags true, true, false, true give effects for the first and fourth states.
        // throttleFirst then drops any extra effect within 400 ms of the last one.
        Observable throttleFirst = domainState.distinctUntilChanged((a, b) -> ((MapDomainState) a).locationServicesDisabled == ((MapDomainState) b).locationServicesDisabled).filter(state -> ((MapDomainState) state).locationServicesDisabled).map(new MapStateMapper(this, 0)).throttleFirst(400L, TimeUnit.MILLISECONDS, schedulers.io());
        Intrinsics.checkNotNullExpressionValue(throttleFirst, "domainState\n        .fil\u2026ONDS, schedulers.timer())");
        this.navigationEvents = new SingleEventLiveData<>(throttleFirst, this.disposables);
        // Equal consecutive view states are dropped, so observers see only real changes.
        Observable distinctUntilChanged = domainState.map(state -> viewStateReducer.mapToViewState((MapDomainState) state)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinctUntilChanged, "domainState\n        .map\u2026aLatLng == null\n        }");
        this.cameraLatLngState = new SubscribingLiveData<>(distinctUntilChanged, this.disposables);
    }

    /**
     * The event goes through the debounce before any source sees it.
     */
    public final void sendEvent(MapEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.events.onNext(event);
    }

    /**
     * Waits for the first Success, Disabled or Error status. Success maps to its coordinates;
     * Disabled maps to LocationServicesDisabled with coordinates when it has a location and null
     * when not; Error maps to Idle. take(1) ends after one result, and a 5-second timeout or any
     * upstream error also gives Idle, so the returned stream does not fail.
     */
    public final Observable<LocationsResult> currentLocationSource() {
        return this.geoLocationUseCase.observeStatus().filter(s -> s instanceof LocationStatusProvider.LocationStatus.Success || s instanceof LocationStatusProvider.LocationStatus.Disabled || s instanceof LocationStatusProvider.LocationStatus.Error).map(s -> s instanceof LocationStatusProvider.LocationStatus.Success ? new LocationsResult.Success(new kotlin.Pair<>(((LocationStatusProvider.LocationStatus.Success) s).location.getLatitude(), ((LocationStatusProvider.LocationStatus.Success) s).location.getLongitude())) : s instanceof LocationStatusProvider.LocationStatus.Disabled && ((LocationStatusProvider.LocationStatus.Disabled) s).location != null ? new LocationsResult.LocationServicesDisabled(new kotlin.Pair<>(((LocationStatusProvider.LocationStatus.Disabled) s).location.getLatitude(), ((LocationStatusProvider.LocationStatus.Disabled) s).location.getLongitude())) : s instanceof LocationStatusProvider.LocationStatus.Disabled ? new LocationsResult.LocationServicesDisabled(null) : (LocationsResult) LocationsResult.Idle.INSTANCE).take(1L).timeout(5L, TimeUnit.SECONDS).onErrorReturnItem(LocationsResult.Idle.INSTANCE);
    }

    /**
     * Emits Loading first, then loads the user once and turns the result into favorite load states
     * through LocationSearchSteps.favoriteLocations.
     */
    public final Observable<LocationLoader.LoadState> remoteUserSource() {
        LocationLoader loader = this.favoriteLocationsUseCase;
        Observable<LocationLoader.LoadState> startWith = loader.userRepository.loadUser().toObservable().switchMap(result -> LocationSearchSteps.favoriteLocations(loader, result)).startWith(LocationLoader.LoadState.Loading.instance);
        Intrinsics.checkNotNullExpressionValue(startWith, "remoteUser()\n           \u2026rtWith(Result.InProgress)");
        return startWith;
    }
}
