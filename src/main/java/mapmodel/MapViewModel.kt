package mapmodel

import app.api.LocationRepository
import app.checkout2.LocationStatusProvider
import app.checkout2.LocationStatusProvider.LocationStatus
import app.locations.LocationSearchRepository
import app.locations.map.LocationListReducer
import app.locations.map.SortLocationsByDistance
import app.map3.CameraState
import app.map3.DistanceCalculator
import app.map3.LocationState
import app.map3.MapAction
import app.map3.MapEvent
import app.map3.MapItemKey
import app.map3.MapViewState
import app.map3.MarkerState
import app.map4.LocationListItem
import app.rx.SchedulerProvider
import app.viewmodel.BaseViewModel
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.Location
import com.meldelia.levelup.core.model.LocationList
import evdafen.PickerDestination
import favorites.locations.FavoriteLocationAction
import favorites.locations.FavoriteLocationsModule
import favorites.locations.FavoriteLocationsRepository
import favorites.locations.FavoriteLocationsResult
import org.koin.core.context.GlobalContext
import hu.akarnokd.rxjava.interop.RxJavaInterop
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

/**
 * View model of the legacy locations map. Events sent by [com.meldelia.levelup.ui.screen.map.view.MapActivity]
 * arrive on [state]; the outcome is published on one stream per kind of screen update.
 *
 * Pickup locations are loaded from the app's locations endpoint, centred on [userLocation] when the
 * caller knows it, or on the map centre for "search this area". With [favorites] (and favourites
 * enabled) the user's favourite locations (kept on the server in the user's `favorite_locations`
 * custom attribute) are listed first, and the details page's favourite box adds or removes one.
 * A query typed in the search box is geocoded by [search], and the list moves to the locations
 * near the address found.
 */
class MapViewModel @JvmOverloads constructor(
    private val repository: LocationRepository,
    private val appId: Long,
    private val distanceCalculator: DistanceCalculator,
    private val favoritesEnabled: Boolean,
    private val orderAheadEnabled: Boolean,
    private val schedulers: SchedulerProvider,
    private val userLocation: Pair<Double, Double>? = null,
    private val locationStatus: io.reactivex.Observable<LocationStatus>? = null,
    private val favorites: FavoriteLocationsRepository? = null,
    private val search: LocationSearchRepository? = null
) : BaseViewModel<MapEvent>() {

    /**
     * What the map screen's maker ([app.map4.MapStateProvider]) passes: the favourite-locations
     * module (its locations repository, app id and user repository), the favourites flag, the
     * picker's launch source, the distance formatting, the order-ahead flag and the schedulers. The
     * device location comes from the app's [LocationStatusProvider] (Koin).
     */
    constructor(
        module: FavoriteLocationsModule,
        favoritesEnabled: Boolean,
        launchSource: PickerDestination,
        distanceCalculator: DistanceCalculator,
        orderAheadEnabled: Boolean,
        schedulers: SchedulerProvider
    ) : this(
        module.locationRemoteRepository, module.userId, distanceCalculator, favoritesEnabled, orderAheadEnabled,
        schedulers, null, GlobalContext.get().get<LocationStatusProvider>().observeStatus(),
        FavoriteLocationsRepository(launchSource, module.locationRemoteRepository, module.userRepository),
        LocationSearchRepository(module.userId, launchSource, module.localRepository, schedulers)
    )

    /** The location chosen when the picker closes; null when it closes without a choice. */
    class Selection(@JvmField val location: Location?)

    /** A place to show in an external maps app. */
    class Coordinates(@JvmField val latitude: Double, @JvmField val longitude: Double)

    private val viewStateSubject = BehaviorSubject.create(MapViewState())

    /** The list rows (and the scroll position to restore). */
    val viewState: Observable<MapViewState> = viewStateSubject

    /** Open the pickup menu of a location. */
    val ixleTraEvents: PublishSubject<MapAction.OpenMenuAction> = PublishSubject.create()

    /** Dial a location's phone number. */
    val dialPhoneEvents: PublishSubject<MapAction.PhoneAction> = PublishSubject.create()

    /** Move the map camera. */
    val finishEvents: PublishSubject<CameraState> = PublishSubject.create()

    /** Show the details page of a location, or go back to the list (IdleState). */
    val scrollEvents: PublishSubject<LocationState> = PublishSubject.create()

    /** Show a location in an external maps app. */
    val pageEvents: PublishSubject<Coordinates> = PublishSubject.create()

    /** Close the screen, handing back the chosen location if any. */
    val pickupListEvents: PublishSubject<Selection> = PublishSubject.create()

    /** The markers to draw on the map. */
    val bottomSheetEvents: PublishSubject<MarkerState> = PublishSubject.create()

    /** Whether the "search this area" button is shown. */
    val closeEvents: PublishSubject<Boolean> = PublishSubject.create()

    /** A message (string resource) shown as a toast. */
    val errorEvents: PublishSubject<Int> = PublishSubject.create()

    /** A message (string resource) shown in a dialog that closes the screen. */
    val viewStateEvents: PublishSubject<Int> = PublishSubject.create()

    /** Location services are off: offer to turn them on. */
    val mapErrorEvents: PublishSubject<MapAction.DismissAction> = PublishSubject.create()

    private var detailsShown = false

    private var loading: Subscription? = null

    private var locating: Subscription? = null

    private var favoriting: Subscription? = null

    private var searching: Subscription? = null

    /** Where the list was last loaded around, to reload it after a favourite changes. */
    private var lastCenter: Pair<Double, Double>? = null

    private val events: Subscription = state.subscribe { onEvent(it) }

    private fun onEvent(event: MapEvent) {
        when (event) {
            is MapEvent.Opened, is MapEvent.LocateMeClicked, is MapEvent.MyLocationClicked,
            is MapEvent.RefreshRequested -> locate()
            is MapEvent.SearchAreaClicked -> {
                closeEvents.onNext(false)
                load(event.mMapCenter?.let { Pair(it.latitude, it.longitude) } ?: userLocation)
            }
            // Only a pan made by the user offers to search the new area.
            is MapEvent.MapPanned -> if (event.mUserInteracted) closeEvents.onNext(true)
            is MapEvent.SearchQuerySubmitted -> search(event.mQuery)
            is MapEvent.ListItemClicked -> select(event.mListItem)
            is MapEvent.MarkerClicked -> select(event.mLocationItem)
            is MapEvent.CallClicked -> event.mLocation.phone?.let { dialPhoneEvents.onNext(MapAction.PhoneAction(it)) }
            is MapEvent.DirectionsClicked ->
                pageEvents.onNext(Coordinates(event.mLocation.latitude, event.mLocation.longitude))
            is MapEvent.ViewMenuClicked -> ixleTraEvents.onNext(MapAction.OpenMenuAction(event.mLocation, false))
            is MapEvent.FavoriteLocationClicked -> toggleFavorite(event)
            is MapEvent.Dismissed -> if (detailsShown) {
                // Back from the details page returns to the list; back from the list closes.
                detailsShown = false
                scrollEvents.onNext(LocationState.IdleState.instance)
                publishMarkers(null)
            } else {
                pickupListEvents.onNext(Selection(null))
            }
            else -> Unit
        }
    }

    private fun select(item: LocationListItem.LocationItem) {
        detailsShown = true
        val location = item.location
        scrollEvents.onNext(
            LocationState.LocationDetailsState(
                location, item.isFavorite, item.canFavorite, item.distanceFromUser, favoritesEnabled, orderAheadEnabled
            )
        )
        finishEvents.onNext(CameraState(location.latitude, location.longitude, null, 12))
        publishMarkers(location.id)
    }

    /**
     * Finds the device, then loads the locations around it. Without a location source the locations
     * around [userLocation] are loaded.
     */
    private fun locate() {
        val statuses = locationStatus
        if (statuses == null) {
            load(userLocation)
            return
        }
        locating?.unsubscribe()
        locating = RxJavaInterop.toV1Observable(
            statuses.filter { it !is LocationStatus.InProgress }.take(1), io.reactivex.BackpressureStrategy.BUFFER
        )
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .subscribe({ onLocationStatus(it) }, { load(userLocation) })
    }

    private fun onLocationStatus(status: LocationStatus) {
        val device = when (status) {
            is LocationStatus.Success -> status.location
            is LocationStatus.Disabled -> status.location
            else -> null
        }
        // The camera moves to the device when its position is known.
        if (device != null) {
            finishEvents.onNext(CameraState(device.latitude, device.longitude, null, 12))
        }
        // Location services are off: the user is offered to turn them on.
        if (status is LocationStatus.Disabled) {
            mapErrorEvents.onNext(MapAction.DismissAction.instance)
        }
        load(device?.let { Pair(it.latitude, it.longitude) } ?: userLocation)
    }

    /**
     * Only adding a favourite is refused when no slots remain (a toast); otherwise the favourite is
     * added or removed on the server and the list is loaded again, favourites first.
     */
    private fun toggleFavorite(event: MapEvent.FavoriteLocationClicked) {
        val repository = favorites ?: return
        if (!event.mFavoriteSlotsAvailable && !event.mIsFavorite) {
            errorEvents.onNext(R.string.levelup_locations_map_favorites_limit_error)
            return
        }
        favoriting?.unsubscribe()
        favoriting = repository.perform(FavoriteLocationAction.Update(event.mLocationId))
            .observeOn(schedulers.mainThread())
            .subscribe({ result ->
                if (result is FavoriteLocationsResult.Updated) {
                    load(lastCenter)
                } else {
                    errorEvents.onNext(R.string.levelup_map_toast_favorite_locations_error)
                }
            }, { errorEvents.onNext(R.string.levelup_map_toast_favorite_locations_error) })
    }

    /** The user's favourite locations (none without the repository or with favourites off). */
    private fun favoriteLocations(): Observable<List<Location>> {
        val repository = favorites
        if (repository == null || !favoritesEnabled) {
            return Observable.just(emptyList())
        }
        return repository.perform(FavoriteLocationAction.Clear.instance)
            .map { (it as FavoriteLocationsResult.Retrieved).locations }
    }

    private fun load(center: Pair<Double, Double>?) {
        loading?.unsubscribe()
        lastCenter = center
        val request = LocationRepository.`getAppLocations$default`(
            repository, appId, center,
            LocationRepository.FulfillmentType.PICKUP, false, false, 24, null
        ) as io.reactivex.Single<LocationList>
        loading = Observable.zip(
            RxJavaInterop.toV1Single(request).toObservable().subscribeOn(schedulers.io()),
            favoriteLocations()
        ) { locations, favoriteLocations -> Pair(locations, favoriteLocations) }
            .observeOn(schedulers.mainThread())
            .subscribe({ (locations, favoriteLocations) ->
                val list: List<Location> = ArrayList(locations)
                val newState = LocationListReducer(
                    favoriteLocations, favoritesEnabled, distanceCalculator, list, orderAheadEnabled,
                    center
                ).reduce(viewStateSubject.value)
                viewStateSubject.onNext(newState)
                publishMarkers(null)
            }, { errorEvents.onNext(R.string.levelup_generic_error) })
    }

    /**
     * Looks the typed address up. A failed or empty lookup shows its message as a toast; found
     * locations go back to the list (closing the details page), sorted by their distance from the
     * nearest one, with favourites kept first, and the camera moves to that nearest location.
     */
    private fun search(query: String) {
        val repository = search ?: return
        searching?.unsubscribe()
        searching = repository.runQuery(LocationSearchRepository.LocationQuery.SearchQuery(query))
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .subscribe({ result ->
                if (result is LocationSearchRepository.LookupResult.ErrorResult) {
                    result.errorMessageResId?.let { errorEvents.onNext(it) }
                } else if (result is LocationSearchRepository.LookupResult.SuccessResult) {
                    detailsShown = false
                    scrollEvents.onNext(LocationState.IdleState.instance)
                    val nearest = result.locations.first()
                    lastCenter = Pair(nearest.latitude, nearest.longitude)
                    viewStateSubject.onNext(
                        SortLocationsByDistance(result.locations, distanceCalculator, orderAheadEnabled)
                            .reduce(viewStateSubject.value)
                    )
                    finishEvents.onNext(CameraState(nearest.latitude, nearest.longitude, null, 12))
                    publishMarkers(null)
                }
            }, { errorEvents.onNext(R.string.levelup_map_generic_error) })
    }

    private fun publishMarkers(selectedId: Long?) {
        val keys = viewStateSubject.value.listItems
            .filterIsInstance<LocationListItem.LocationItem>()
            .map { MapItemKey(it, it.location.id == selectedId) }
        bottomSheetEvents.onNext(MarkerState(keys))
    }

    override fun onCleared() {
        events.unsubscribe()
        loading?.unsubscribe()
        locating?.unsubscribe()
        favoriting?.unsubscribe()
        searching?.unsubscribe()
        super.onCleared()
    }
}
