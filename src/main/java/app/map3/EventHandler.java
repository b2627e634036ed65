/*
 * Turns each map event, bundled with cart and login state in a SessionState, into an observable of
 * reducers or results, and also reacts to device location statuses; the kind fixed at construction
 * picks the path. Data-free or simple events become one reducer, built with
 * ScalarSynchronousObservable or createEventReducer. Favorites, scrolling, refresh, my-location,
 * area search and text search build longer chains through the presenter's repositories and helper
 * classes. Several branches push to the presenter's subjects (messages, view switches, camera
 * states, dismiss actions) while the mapping runs, so those effects happen even if the returned
 * observable is never subscribed.
 */
package app.map3;

import app.analytics.AnalyticsBridge;
import app.checkout2.LocationStatusProvider.LocationStatus;
import app.checkout2.LoginStateProvider.LoginState;
import app.eventstore.TaskDispatcher;
import app.integrations.CrashReporter;
import app.levelup.DispatchFunctions;
import app.locations.LocationSearchRepository.LocationQuery;
import app.locations.LocationSearchRepository.LookupResult;
import app.locations.map.AddDividerIfMissing;
import app.locations.map.LocationItemReducer;
import app.map4.LocationListItem;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.net.api.SwitchingRxCallbacks;
import enums.ChoiceUtils;
import favorites.locations.FavoriteLocationAction;
import functions.KindEight;
import kotlin.NoWhenBranchMatchedException;
import tracking.EventTracker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 expects an Observable, kind 1 a MapPresenter.SessionState, and every other kind a
 * LocationStatus; a wrong input type fails with ClassCastException.
 */
public final class EventHandler implements rx.Observable.Transformer, rx.functions.Func1 {
    public final int kind;
    public final MapPresenter presenter;

    public EventHandler(final MapPresenter mapPresenter, int i) {
        this.kind = i;
        this.presenter = mapPresenter;
    }

    @Override
    public final Object call(Object obj) {
        // Every branch of the event dispatch either assigns this or throws, so it is always set
        // when returned.
        rx.Observable observable;
        switch (this.kind) {
            case 0: {
                MapPresenter mapPresenter = this.presenter;
                rx.Observable observable2 = (rx.Observable) obj;
                Intrinsics.checkNotNullParameter(mapPresenter, "this$0");
                Intrinsics.checkNotNullExpressionValue(observable2, "it");
                return mapPresenter.applySchedulers2(observable2);
            }
            case 1: {
                MapPresenter mapPresenter = this.presenter;
                MapPresenter.SessionState sessionState = (MapPresenter.SessionState) obj;
                Intrinsics.checkNotNullParameter(mapPresenter, "this$0");
                Intrinsics.checkNotNullExpressionValue(sessionState, "it");
                Cart cart = sessionState.cart;
                MapEvent mapEvent = sessionState.event;
                LoginState status = sessionState.status;
                // Opened, MapPanned and Dismissed each emit one presenter-bound reducer
                // synchronously and have no other side effects here.
                if (mapEvent instanceof MapEvent.Opened) {
                    final ClearLocationReducer clearLocationReducer = new ClearLocationReducer(mapPresenter);
                    observable = rx.internal.util.ScalarSynchronousObservable.create(clearLocationReducer);
                } else if (mapEvent instanceof MapEvent.MapPanned) {
                    final boolean b = ((MapEvent.MapPanned) mapEvent).mUserInteracted;
                    // The user-interaction flag travels into the reducer unchanged; the 250 ms
                    // debounce in ActionTransformer applies to every pan whatever this flag is.
                    final ConditionalNotifyReducer conditionalNotifyReducer = new ConditionalNotifyReducer(b, mapPresenter);
                    observable = rx.internal.util.ScalarSynchronousObservable.create(conditionalNotifyReducer);
                } else if (mapEvent instanceof MapEvent.Dismissed) {
                    final LoadingStateReducer loadingStateReducer = new LoadingStateReducer(mapPresenter);
                    observable = rx.internal.util.ScalarSynchronousObservable.create(loadingStateReducer);
                } else if (mapEvent instanceof MapEvent.CallClicked) {
                    final Location location = ((MapEvent.CallClicked) mapEvent).mLocation;
                    // CallClicked, DirectionsClicked and ViewMenuClicked go through
                    // createEventReducer rather than a plain scalar observable.
                    observable = mapPresenter.createEventReducer(new CallClickedReducer(location));
                } else if (mapEvent instanceof MapEvent.DirectionsClicked) {
                    final Location location = ((MapEvent.DirectionsClicked) mapEvent).mLocation;
                    observable = mapPresenter.createEventReducer(new DirectionsClickedReducer(location));
                } else if (mapEvent instanceof MapEvent.FavoriteLocationClicked) {
                    MapEvent.FavoriteLocationClicked favoriteLocationClicked = (MapEvent.FavoriteLocationClicked) mapEvent;
                    long j = favoriteLocationClicked.mLocationId;
                    boolean z = favoriteLocationClicked.mIsFavorite;
                    // The limit only blocks adding. Example: mIsFavorite=false with
                    // mFavoriteSlotsAvailable=false shows the limit message and emits a
                    // LocationItemReducer, while mIsFavorite=true goes to the update even with no
                    // free slot.
                    if (!favoriteLocationClicked.mFavoriteSlotsAvailable && !z) {
                        mapPresenter.messageSubject.onNext(R.string.levelup_locations_map_favorites_limit_error);
                        LocationItemReducer locationItemReducer = new LocationItemReducer();
                        observable = rx.internal.util.ScalarSynchronousObservable.create(locationItemReducer);
                    } else {
                        // zip emits only after both the favorite update and a device location
                        // reading have emitted; LocationFetchMapper also receives the location id
                        // to build the combined result.
                        observable = rx.Observable.zip(mapPresenter.favoritesRepository.perform(new FavoriteLocationAction.Update(j)),
                                mapPresenter.observeDeviceLocation(), new LocationFetchMapper(mapPresenter, j));
                    }
                } else if (mapEvent instanceof MapEvent.LocateMeClicked) {
                    // Unlike MyLocationClicked, this branch only emits a ShowLoadingReducer and
                    // does not read the device location.
                    final ShowLoadingReducer showLoadingReducer = new ShowLoadingReducer();
                    observable = rx.internal.util.ScalarSynchronousObservable.create(showLoadingReducer);
                } else if (mapEvent instanceof MapEvent.ListItemClicked) {
                    // Starts at 2 and becomes 1 only when ChoiceUtils.ordinal(1) returns 0.
                    int eventType = 2;
                    final LocationListItem.LocationItem listItem = ((MapEvent.ListItemClicked) mapEvent).mListItem;
                    final rx.subjects.PublishSubject<LocationState> viewSwitchSubject = mapPresenter.viewSwitchSubject;
                    // The details state allows the nearby option only when the presenter enables
                    // it and the session status is LoggedIn; the list item's favorite flags and
                    // distance are copied as they are.
                    final LocationState.LocationDetailsState locationDetailsState = new LocationState.LocationDetailsState(listItem.location, listItem.isFavorite, listItem.canFavorite, listItem.distanceFromUser, mapPresenter.nearbyEnabled && (status instanceof LoginState.LoggedIn), mapPresenter.hasPickup);
                    // The view switch and camera update are pushed before the reducer is returned,
                    // so they happen at mapping time, not when the result is subscribed.
                    viewSwitchSubject.onNext(locationDetailsState);
                    // The camera is centred on the clicked location's coordinates; the null and 12
                    // arguments are passed through unchanged to CameraState.
                    mapPresenter.sessionSubject.onNext(new CameraState(listItem.location.getLatitude(), listItem.location.getLongitude(), null, 12));
                    // Any Throwable from analytics is recorded by CrashReporter and swallowed, so
                    // tracking failures never stop the selection reducer from being returned.
                    try {
                        EventTracker tracker = AnalyticsBridge.tracker;
                        // With no tracker registered, nothing is tracked and nothing is recorded.
                        if (tracker != null) {
                            AnalyticsBridge analytics = AnalyticsBridge.INSTANCE;
                            int ordinal = ChoiceUtils.ordinal(1);
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    // An ordinal other than 0 or 1 throws here, and the
                                    // surrounding catch records it instead of propagating it.
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                eventType = 1;
                            }
                            tracker.track("pickup location selected", eventType, analytics.properties(null));
                        }
                    } catch (Throwable th) {
                        CrashReporter.recordException(th);
                    }
                    SelectedLocationReducer selectedLocationReducer = new SelectedLocationReducer(listItem);
                    observable = rx.internal.util.ScalarSynchronousObservable.create(selectedLocationReducer);
                } else if (mapEvent instanceof MapEvent.ListScrolled) {
                    MapEvent.ListScrolled listScrolled = (MapEvent.ListScrolled) mapEvent;
                    int i = listScrolled.mPastVisibleItems;
                    // MapPresenter.isWithinRange decides from the past-visible, visible and total
                    // counts whether to fetch more; when it returns false, a ResetViewReducer is
                    // emitted.
                    if (mapPresenter.isWithinRange(i, listScrolled.mVisibleItems, listScrolled.mTotalItems)) {
                        // A refresh lookup is run, the past-visible count i is handed to
                        // PageOpenMapper, and the results then pass through AddDividerIfMissing.
                        observable = mapPresenter.ixleTraSource.lookup(LocationQuery.RefreshQuery.instance).m().n(new PageOpenMapper(mapPresenter, i)).B(new AddDividerIfMissing());
                    } else {
                        ResetViewReducer resetViewReducer = new ResetViewReducer();
                        observable = rx.internal.util.ScalarSynchronousObservable.create(resetViewReducer);
                    }
                } else if (mapEvent instanceof MapEvent.RefreshRequested) {
                    // The RxJava 2 geo location stream is bridged to RxJava 1 with BUFFER
                    // backpressure. The EventHandler of kind 2 reaches the default branch of call,
                    // so the values it receives must be LocationStatus instances.
                    observable = hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable(mapPresenter.geoLocations.observe(), io.reactivex.BackpressureStrategy.BUFFER).J(KindEight.INSTANCE).j(new EventHandler(mapPresenter, 2)).s(DispatchFunctions.INSTANCE_16);
                } else if (mapEvent instanceof MapEvent.MarkerClicked) {
                    // A marker tap moves the camera like a list tap, but records no analytics and
                    // pushes no details state here; SelectLocationReducer gets the favorite flags
                    // and login status instead.
                    final LocationListItem.LocationItem locationItem = ((MapEvent.MarkerClicked) mapEvent).mLocationItem;
                    Location location2 = locationItem.location;
                    boolean z2 = locationItem.isFavorite;
                    boolean z3 = locationItem.canFavorite;
                    mapPresenter.sessionSubject.onNext(new CameraState(location2.getLatitude(), location2.getLongitude(), null, 12));
                    SelectLocationReducer selectLocationReducer = new SelectLocationReducer(location2, mapPresenter, z2, z3, status);
                    observable = rx.internal.util.ScalarSynchronousObservable.create(selectLocationReducer);
                } else if (mapEvent instanceof MapEvent.MyLocationClicked) {
                    EventHandler eventHandler = new EventHandler(mapPresenter, 3);
                    // Kind 3 also falls into the default branch of call, so each device location
                    // value must be a LocationStatus.
                    observable = mapPresenter.observeDeviceLocation().n(eventHandler);
                } else if (mapEvent instanceof MapEvent.SearchAreaClicked) {
                    final android.location.Location location3 = ((MapEvent.SearchAreaClicked) mapEvent).mMapCenter;
                    // Pushes FALSE to loadingSubject before the search chain is built.
                    mapPresenter.loadingSubject.onNext(Boolean.FALSE);
                    // The map center may be null, since SearchAreaClicked allows it.
                    // LoadTransformer kind 2 reads pair.getFirst() as a SuccessResult, so the
                    // values reaching it must be pairs whose first item is a lookup success.
                    observable = mapPresenter.combineLocationEvents(location3).j(new StateReducer(mapPresenter)).s(new LoadTransformer(mapPresenter, 2));
                } else if (mapEvent instanceof MapEvent.SearchQuerySubmitted) {
                    String str = ((MapEvent.SearchQuerySubmitted) mapEvent).mQuery;
                    // Text-search chain: MapErrorSubscriber kind 2 posts the message of any
                    // ErrorResult, v receives SuccessResult.class, which matches the SuccessResult
                    // casts that follow, FavoritesFunction kind 2 switches the view to IdleState,
                    // and ActionTransformer kind 2 wraps the locations in SortLocationsByDistance.
                    observable = mapPresenter.ixleTraSource.lookup(new LocationQuery.SearchQuery(str)).j(new MapErrorSubscriber(mapPresenter, 2)).v(LookupResult.SuccessResult.class).j(new ResultConsumer(mapPresenter, 2)).j(new FavoritesFunction(mapPresenter, 2)).s(new ActionTransformer(mapPresenter, 2));
                } else {
                    if (!(mapEvent instanceof MapEvent.ViewMenuClicked)) {
                        // Any MapEvent subclass not tested above throws
                        // NoWhenBranchMatchedException, so each new event type needs its own
                        // branch here.
                        throw new NoWhenBranchMatchedException();
                    }
                    final Location location = ((MapEvent.ViewMenuClicked) mapEvent).mLocation;
                    // ViewMenuClicked is the only branch that reads the cart from the session
                    // state.
                    MapEventHandler mapEventHandler = new MapEventHandler(mapPresenter, location, cart);
                    observable = mapPresenter.createEventReducer(mapEventHandler);
                }
                return observable;
            }
            default: {
                MapPresenter mapPresenter = this.presenter;
                LocationStatus locationStatus = (LocationStatus) obj;
                Intrinsics.checkNotNullParameter(mapPresenter, "this$0");
                Intrinsics.checkNotNullExpressionValue(locationStatus, "it");
                // With location services disabled, DismissAction is emitted first, and processing
                // then continues with whatever location toAndroidLocation derives from the status.
                if (locationStatus instanceof LocationStatus.LocationServicesDisabled) {
                    mapPresenter.eventSubject.onNext(MapAction.DismissAction.INSTANCE);
                }
                android.location.Location androidLocation = mapPresenter.toAndroidLocation(locationStatus);
                // The same Android location feeds both combineLocationEvents and
                // SwitchingRxCallbacks, and TaskDispatcher also receives the original status so
                // later steps can tell the cases apart.
                return mapPresenter.combineLocationEvents(androidLocation).j(new SwitchingRxCallbacks(androidLocation, mapPresenter, 4)).s(new TaskDispatcher(mapPresenter, locationStatus, 6));
            }
        }
    }

    /**
     * Returns nothing and builds no stream: it moves the camera when the status carries a
     * position, reports the Idle case, and dismisses when services are off.
     */
    public final void call_1(Object obj) {
        MapPresenter mapPresenter = this.presenter;
        LocationStatus locationStatus = (LocationStatus) obj;
        Intrinsics.checkNotNullParameter(mapPresenter, "this$0");
        Intrinsics.checkNotNullExpressionValue(locationStatus, "it");
        // The camera moves for LocationSuccess, or for LocationServicesDisabled that still holds a
        // location. A disabled status with a null location gets no camera move and no toast, only
        // the dismiss below.
        if (locationStatus instanceof LocationStatus.LocationSuccess
                || (locationStatus instanceof LocationStatus.LocationServicesDisabled
                && ((LocationStatus.LocationServicesDisabled) locationStatus).location != null)) {
            android.location.Location androidLocation = mapPresenter.toAndroidLocation(locationStatus);
            // Throws if toAndroidLocation yields null even though the guard above passed.
            Intrinsics.checkNotNull(androidLocation);
            mapPresenter.sessionSubject.onNext(new CameraState(androidLocation.getLatitude(), androidLocation.getLongitude(), null, 12));
        } else if (locationStatus instanceof LocationStatus.Idle) {
            // Only an Idle status shows the location error toast; other statuses that match no
            // branch are ignored here.
            mapPresenter.messageSubject.onNext(R.string.levelup_map_toast_user_location_error);
        }
        // This runs after the camera step, so a disabled status that holds a location first moves
        // the camera and then emits DismissAction.
        if (locationStatus instanceof LocationStatus.LocationServicesDisabled) {
            mapPresenter.eventSubject.onNext(MapAction.DismissAction.INSTANCE);
        }
    }
}
