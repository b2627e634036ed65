/*
 * Turns map-screen actions into states that pair each action with its result. Nearby and Search
 * emit InProgress and then either a first page or an error. The stored last state and next-page
 * link let a later NextPage append the following page to what is shown. InProgress states and
 * NextPage errors are not stored, so they leave the earlier page in place. Static helpers read and
 * toggle the favourite ids, which are kept as a comma-separated user attribute.
 */
package checkout.locations;

import app.api.LocationRepository;
import app.checkout2.LocationSearchStore;
import app.location.FavoriteLocationsLoader;
import app.location.LocationLoader;
import app.zalvevel.UserProfileRepository;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.LocationList;
import com.meldelia.levelup.core.model.User;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import ixletra.AndroidGeocoderProvider;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The location use cases of the map screen: nearby locations from v15/apps/{id}/locations with
 * paging, a geocoded search, and the user's favourite locations (the "favorite_locations" custom
 * attribute).
 */
public final class LocationSearchSteps implements ObservableTransformer<LocationSearchStore.Action, LocationSearchStore.State> {
    /** The list was scrolled to its end: load the page after the last one. */
    public static final class NextPage extends LocationSearchStore.Action {
        public static final NextPage INSTANCE = new NextPage();
    }

    /**
     * Holds the repositories, request id and geocoder; Search also writes its query here.
     */
    public final LocationSearchStore store;
    /** The last page's result, its action and link to the next page. */
    private LocationSearchStore.State last;
    /**
     * Replaced by every loaded page; while it is null, NextPage emits nothing.
     */
    private String nextLink;

    public LocationSearchSteps(LocationSearchStore store) {
        this.store = store;
    }

    @Override
    public ObservableSource<LocationSearchStore.State> apply(Observable<LocationSearchStore.Action> actions) {
        // switchMap drops the previous action's work when a new one arrives, so an older request
        // can't emit after a newer one.
        return actions.switchMap(this::run);
    }

    private Observable<LocationSearchStore.State> run(LocationSearchStore.Action action) {
        if (action instanceof LocationSearchStore.Action.Nearby) {
            LocationSearchStore.Action.Nearby nearby = (LocationSearchStore.Action.Nearby) action;
            return page(action, appLocations(nearby.latLng, nearby.fulfillmentType), false, null)
                    .onErrorReturn(e -> remember(new LocationSearchStore.State(action, new LocationSearchStore.Result.NearbyError(e))))
                    .startWith(new LocationSearchStore.State(action, new LocationSearchStore.Result.InProgress()));
        }
        if (action instanceof LocationSearchStore.Action.Search) {
            LocationSearchStore.Action.Search search = (LocationSearchStore.Action.Search) action;
            // Set before geocoding, so the query is kept even if the search then fails.
            store.query = search.query;
            // fromCallable defers geocoding until subscription and turns anything it throws into
            // an error, which is then shown as a SearchError with an empty list.
            Single<LocationList> found = Single.fromCallable(() -> ((AndroidGeocoderProvider) store.searchRepository.geocoderProvider).geocode(search.query))
                    .flatMap(latLng -> appLocations(latLng, search.fulfillmentType));
            return page(action, found, true, null)
                    .onErrorReturn(e -> remember(new LocationSearchStore.State(action, new LocationSearchStore.Result.SearchError(CollectionsKt.emptyList(), e, search.query))))
                    .startWith(new LocationSearchStore.State(action, new LocationSearchStore.Result.InProgress()));
        }
        // Needs both a stored page and a link after it.
        if (action instanceof NextPage && last != null && nextLink != null) {
            LocationSearchStore.State previous = last;
            // These stay visible while the next page loads and after an error; the new page is
            // appended to them.
            List<Location> shown = previous.result.getLocations();
            Single<LocationList> more = store.remoteRepository.mapLocations(store.remoteRepository.api.getLocationsByUrl(nextLink));
            // The page stays a search result only when the stored state is a search Success.
            boolean isSearch = previous.result instanceof LocationSearchStore.Result.Success && ((LocationSearchStore.Result.Success) previous.result).isSearchResult;
            // This error state skips remember, so last and nextLink keep the earlier page and
            // another NextPage retries the same link.
            return page(previous.action, more, isSearch, shown)
                    .onErrorReturn(e -> new LocationSearchStore.State(previous.action, new LocationSearchStore.Result.NextPageError(shown, e)))
                    .startWith(new LocationSearchStore.State(previous.action, new LocationSearchStore.Result.InProgress(shown)));
        }
        return Observable.empty();
    }

    private Single<LocationList> appLocations(Pair<Double, Double> latLng, LocationRepository.FulfillmentType type) {
        // Nearby and Search both load through here, with the store's requestId.
        return LocationRepository.getAppLocations$default(store.remoteRepository, store.requestId, latLng, type, false, false, 0, null);
    }

    /**
     * Runs when the page arrives: it stores the next link, prepends before (so 20 shown plus 20
     * new gives 40) and remembers the Success.
     */
    private Observable<LocationSearchStore.State> page(LocationSearchStore.Action action, Single<LocationList> locations, boolean isSearch, List<Location> before) {
        return locations.map(list -> {
            nextLink = list.getNextPageLink();
            // Either branch builds a new list.
            List<Location> all = before == null ? new ArrayList<>(list) : CollectionsKt.plus(before, list);
            // NextPage reads this kind back through isSearchResult.
            LocationSearchStore.Result result = isSearch ? new LocationSearchStore.Result.Success(all) : new LocationSearchStore.Result.Success(all, false, 2, null);
            return remember(new LocationSearchStore.State(action, result));
        }).toObservable();
    }

    private LocationSearchStore.State remember(LocationSearchStore.State state) {
        last = state;
        return state;
    }

    /** The user's favourite locations, fetched one by one in the attribute's order. */
    public static Observable<LocationLoader.LoadState> favoriteLocations(LocationLoader loader, UserProfileRepository.UserProfileResult result) {
        if (!(result instanceof UserProfileRepository.UserProfileResult.Success)) {
            // A failed profile load gives one Error state and fetches nothing.
            return Observable.just(new LocationLoader.LoadState.Error(((UserProfileRepository.UserProfileResult.Error) result).exception));
        }
        List<Long> ids = favoriteIds(((UserProfileRepository.UserProfileResult.Success) result).user);
        // concatMapSingle fetches one location at a time in id order. The first failed fetch makes
        // the whole result one Error, and an empty id list gives a Success with no locations.
        return Observable.fromIterable(ids).concatMapSingle(loader.locationRepository::fetchLocation).toList()
                .<LocationLoader.LoadState>map(LocationLoader.LoadState.Success::new)
                .onErrorReturn(LocationLoader.LoadState.Error::new).toObservable();
    }

    /** Adds the location to the user's favourites, or removes it when it is one already. */
    public static Observable<FavoriteLocationsLoader.FavoriteLoadState> toggleFavorite(FavoriteLocationsLoader loader, long locationId) {
        // Emits Loading, then Success with the ids read from the saved user, or Failure when the
        // load or save result isn't a Success.
        return loader.userRepository.loadUser().flatMap(result -> {
            if (!(result instanceof UserProfileRepository.UserProfileResult.Success)) {
                return Single.just(result);
            }
            User user = ((UserProfileRepository.UserProfileResult.Success) result).user;
            List<Long> ids = new ArrayList<>(loader.getFavoriteLocationIds(user));
            // remove with a Long removes by value, not by index; if nothing was removed the id is
            // appended. For example, with [3, 7], toggling 7 gives [3] and toggling 9 gives [3, 7,
            // 9].
            if (!ids.remove(Long.valueOf(locationId))) {
                ids.add(locationId);
            }
            // Keeps the other attributes so only favorite_locations changes; a null map starts
            // empty.
            Map<String, String> attributes = user.getCustomAttributes() == null ? new HashMap<>() : new HashMap<>(user.getCustomAttributes());
            attributes.put("favorite_locations", android.text.TextUtils.join(",", ids));
            return loader.userRepository.updateUser(user.copy(user.getBornAt(), user.isConnectedToFacebook(), attributes, user.getCustomGender(), user.isDebitCardOnly(), user.getEmail(), user.getFirstName(), user.getGender(), user.getGlobalCreditAmount(), user.getId(), user.getLastName(), user.getMerchantsVisitedCount(), user.getOrdersCount(), user.getPhone(), user.getPhoneIsVerified(), user.getTermsAcceptedAt(), user.getTotalSavingsAmount(), user.isDeveloperModeEnabled(), user.getUserAppCreatedAt()));
        }).map(result -> result instanceof UserProfileRepository.UserProfileResult.Success
                ? (FavoriteLocationsLoader.FavoriteLoadState) new FavoriteLocationsLoader.FavoriteLoadState.Success(loader.getFavoriteLocationIds(((UserProfileRepository.UserProfileResult.Success) result).user))
                : FavoriteLocationsLoader.FavoriteLoadState.Failure.instance)
                .toObservable().startWith(FavoriteLocationsLoader.FavoriteLoadState.Loading.instance);
    }

    /**
     * A null user, null attributes or a missing key give an empty list; non-numeric parts are
     * skipped, so "3,x,7" gives [3, 7].
     */
    private static List<Long> favoriteIds(User user) {
        String value = user == null || user.getCustomAttributes() == null ? null : user.getCustomAttributes().get("favorite_locations");
        List<Long> ids = new ArrayList<>();
        if (value != null) {
            for (String part : StringsKt.split(value, new String[]{","}, false, 0)) {
                Long id = StringsKt.toLongOrNull(part);
                if (id != null) {
                    ids.add(id);
                }
            }
        }
        return ids;
    }
}
