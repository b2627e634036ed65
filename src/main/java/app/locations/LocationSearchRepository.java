/*
 * Turns location queries into streams of LookupResult values: one location fetched by id,
 * locations near a point, locations near a geocoded free-text search, or the next page of the last
 * list. Nearby and search fetches replace cachedResults with a replayed stream of the response's
 * next-page link. A RefreshQuery fetches the page behind that link and replaces cachedResults
 * again, so repeated refreshes walk the pages in order. Because of this shared field, a refresh
 * only has something to fetch after a nearby query, a search or an earlier refresh has run.
 */
package app.locations;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;


import app.api.LocationRepository;
import com.meldelia.levelup.core.model.LocationList;
import app.funds.WalletResultMapper;
import app.levelup.ActionRouter;
import app.zalvevel.DeprecatedRewardsHolder;
import app.zalvevel.GeocodeLocationTask;
import evdafen.PickerDestination;
import app.rx.SchedulerProvider;

import com.kurejuicebar.kurejuicebar.android.app.R;


import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import rx.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class LocationSearchRepository {
    /**
     * Sent with every nearby and search request; the single-location fetch sends 0 instead.
     */
    public final long locationId;
    /**
     * Used only in a comparison with PickerDestination.Unspecified when choosing the fulfillment
     * type for nearby requests.
     */
    public final PickerDestination orderType;
    public final DeprecatedRewardsHolder remoteRepository;
    public final SchedulerProvider schedulers;
    /**
     * Set in the constructor and reassigned by runQuery and by the address-search path in
     * searchNear.
     */
    public Observable<String> cachedResults;

    /**
     * Query kinds handled by runQuery; the subclasses with fields compare and hash by those
     * fields.
     */
    public static abstract class LocationQuery {

        /**
         * Carries no fields, so any two instances are equal and share one hash code.
         */
        public static final class GetLocationQuery extends LocationQuery {

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof GetLocationQuery)) {
                    return false;
                }
                Objects.requireNonNull((GetLocationQuery) other);
                return true;
            }

            public int hashCode() {
                return Long.hashCode(0L);
            }

            public String toString() {
                return "Get(locationId=0)";
            }
        }

        public static final class NearbyQuery extends LocationQuery {
            /**
             * May be null, in which case runQuery sends no coordinates and the hash code is 0.
             */
            public final Location location;

            public NearbyQuery(Location location) {
                this.location = location;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof NearbyQuery)) {
                    return false;
                }
                NearbyQuery nearbyQuery = (NearbyQuery) other;
                if (Intrinsics.areEqual(this.location, nearbyQuery.location)) {
                    return true;
                }
                return false;
            }

            public int hashCode() {
                Location location = this.location;
                return location == null ? 0 : location.hashCode();
            }

            public String toString() {
                StringBuilder strB = new StringBuilder("Nearby(location=");
                strB.append(this.location);
                strB.append(')');
                return strB.toString();
            }
        }

        /**
         * A single shared instance with identity equality; it asks for the page after the last one
         * fetched.
         */
        public static final class RefreshQuery extends LocationQuery {
            public static final RefreshQuery INSTANCE = new RefreshQuery();
        }

        public static final class SearchQuery extends LocationQuery {
            /**
             * The constructor requires it to be non-null; it is compared and hashed as plain text.
             */
            public final String searchQuery;

            public SearchQuery(String searchQuery) {
                Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
                this.searchQuery = searchQuery;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SearchQuery)) {
                    return false;
                }
                SearchQuery searchQuery = (SearchQuery) other;
                if (Intrinsics.areEqual(this.searchQuery, searchQuery.searchQuery)) {
                    return true;
                }
                return false;
            }

            public int hashCode() {
                return this.searchQuery.hashCode();
            }

            public String toString() {
                return new StringBuilder("Search(searchQuery=").append(this.searchQuery).append(')').toString();
            }
        }
    }

    /**
     * Outcome of a query as emitted by runQuery.
     */
    public static abstract class LookupResult {

        public static final class ErrorResult extends LookupResult {
            public final String errorMessage;
            public final Integer errorMessageResId;

            public ErrorResult() {
                this(null, null, 3);
            }

            /**
             * Each set bit of mask discards one argument: bit 1 drops errorMessage and bit 2 drops
             * errorMessageResId. For example, mask 1 with a string resource keeps only the
             * resource id, and the no-argument constructor's mask 3 leaves both fields null.
             */
            public ErrorResult(String errorMessage, Integer errorMessageResId, int mask) {
                String message = (mask & 1) != 0 ? null : errorMessage;
                Integer messageResId = (mask & 2) != 0 ? null : errorMessageResId;
                this.errorMessage = message;
                this.errorMessageResId = messageResId;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ErrorResult)) {
                    return false;
                }
                ErrorResult errorResult = (ErrorResult) other;
                if (!Intrinsics.areEqual(this.errorMessage, errorResult.errorMessage)) {
                    return false;
                }
                return Intrinsics.areEqual(this.errorMessageResId, errorResult.errorMessageResId);
            }

            /**
             * Combines as 31 * hash(errorMessage) + hash(errorMessageResId), with 0 for a null
             * field, so it agrees with equals on the same two fields.
             */
            public int hashCode() {
                String str = this.errorMessage;
                int resIdHash = 0;
                int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
                Integer num = this.errorMessageResId;
                if (num != null) {
                    resIdHash = num.hashCode();
                }
                return iHashCode + resIdHash;
            }

            public String toString() {
                StringBuilder strB = new StringBuilder("Error(errorMessage=");
                strB.append(this.errorMessage);
                strB.append(", errorMessageResId=");
                strB.append(this.errorMessageResId);
                strB.append(')');
                return strB.toString();
            }
        }

        /**
         * Emitted for an empty page and for a refresh with no stored next-page link.
         */
        public static final class NoResults extends LookupResult {
            public static final NoResults INSTANCE = new NoResults();
        }

        public static final class SuccessResult extends LookupResult {
            /**
             * Non-null; SuccessResults built in this class always hold at least one location,
             * because empty pages become NoResults instead.
             */
            public final List<com.meldelia.levelup.core.model.Location> locations;

            public SuccessResult(List<com.meldelia.levelup.core.model.Location> locations) {
                Intrinsics.checkNotNullParameter(locations, "locations");
                this.locations = locations;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SuccessResult)) {
                    return false;
                }
                if (Intrinsics.areEqual(this.locations, ((SuccessResult) other).locations)) {
                    return true;
                }
                return false;
            }

            public int hashCode() {
                return this.locations.hashCode();
            }

            public String toString() {
                return new StringBuilder("Success(locations=").append(this.locations).append(')').toString();
            }
        }
    }

    /**
     * cachedResults starts as an empty stream, so a RefreshQuery issued before any fetch emits
     * NoResults.
     */
    public LocationSearchRepository(long locationId, PickerDestination pickerDestination, DeprecatedRewardsHolder deprecatedRewardsHolder, SchedulerProvider schedulerProvider) {
        Intrinsics.checkNotNullParameter(deprecatedRewardsHolder, "remoteRepository");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulers");
        this.locationId = locationId;
        this.orderType = pickerDestination;
        this.remoteRepository = deprecatedRewardsHolder;
        this.schedulers = schedulerProvider;
        Observable emptyResults = rx.Observable.empty();
        Intrinsics.checkNotNullExpressionValue(emptyResults, "empty()");
        this.cachedResults = emptyResults;
    }

    /**
     * The nearby and refresh branches replace cachedResults while runQuery itself runs. The search
     * branch replaces it later, when searchNear is called for a geocoded address. An unknown query
     * subtype throws NoWhenBranchMatchedException from runQuery directly, not through the returned
     * stream.
     */
    public final Observable<LookupResult> runQuery(LocationQuery locationQuery) {
        io.reactivex.BackpressureStrategy strategy = io.reactivex.BackpressureStrategy.BUFFER;
        Observable observableG;
        if (locationQuery instanceof LocationQuery.GetLocationQuery) {
            LocationQuery.GetLocationQuery getLocationQuery = (LocationQuery.GetLocationQuery) locationQuery;
            // Fetches location 0 and wraps the single result in a SuccessResult; the query carries
            // no id of its own.
            observableG = hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable(this.remoteRepository.repository.fetchLocation(0L).toObservable(), strategy).map(LocationSearchRepository::toSingleResult);
        } else {
            boolean isNearby = locationQuery instanceof LocationQuery.NearbyQuery;
            kotlin.Pair noCoordinates = null;
            if (isNearby) {
                Location location = ((LocationQuery.NearbyQuery) locationQuery).location;
                // PICKUP is sent only when the destination equals Unspecified; any other
                // destination, null included, sends no fulfillment type.
                LocationRepository.FulfillmentType fulfillmentType = Intrinsics.areEqual(this.orderType, PickerDestination.Unspecified.INSTANCE) ? LocationRepository.FulfillmentType.PICKUP : null;
                DeprecatedRewardsHolder deprecatedRewardsHolder = this.remoteRepository;
                long id = this.locationId;
                Objects.requireNonNull(deprecatedRewardsHolder);
                // A query without a location sends null coordinates.
                kotlin.Pair coordinates = location != null
                        ? new kotlin.Pair<>(Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude())) : noCoordinates;
                LocationRepository locationRepository = deprecatedRewardsHolder.repository;
                Objects.requireNonNull(locationRepository);
                Observable nearbyLocations = hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable(LocationRepository.getAppLocations$default(locationRepository, id, coordinates, fulfillmentType, false, false, 24, null).toObservable(), strategy).subscribeOn(this.schedulers.io());
                // Null links are filtered out, so after the last page cachedResults emits nothing.
                // Caching and replay let the later RefreshQuery read the same link again.
                this.cachedResults = nearbyLocations.map(LocationSearchRepository::nextPageLink).filter(Objects::nonNull).cast(String.class).cache().replay().autoConnect().switchIfEmpty(rx.Observable.empty());
                observableG = nearbyLocations.map(LocationSearchRepository::toLookupResult);
            } else if (locationQuery instanceof LocationQuery.RefreshQuery) {
                // Each next-page link held in cachedResults is fetched; on an empty stream nothing
                // is requested.
                Observable refreshedLocations = this.cachedResults.flatMap(this::fetchPage);
                // The new page's link becomes the next cachedResults. For example, a first page
                // that links to page 2 lets one refresh fetch page 2; if page 2 has no link,
                // cachedResults becomes empty and a further refresh emits NoResults.
                this.cachedResults = refreshedLocations.map(LocationSearchRepository::nextPageLink).filter(Objects::nonNull).cast(String.class).cache().replay().autoConnect().switchIfEmpty(rx.Observable.empty());
                observableG = refreshedLocations.map(LocationSearchRepository::toLookupResult).defaultIfEmpty(LookupResult.NoResults.INSTANCE);
            } else {
                if (!(locationQuery instanceof LocationQuery.SearchQuery)) {
                    throw new NoWhenBranchMatchedException();
                }
                String searchQuery = ((LocationQuery.SearchQuery) locationQuery).searchQuery;
                DeprecatedRewardsHolder deprecatedRewardsHolder = this.remoteRepository;
                Objects.requireNonNull(deprecatedRewardsHolder);
                // The geocoder runs on the io scheduler, and only the first address found is used.
                // A failure in geocoding or in the nearby fetch is turned by searchError into an
                // ErrorResult.
                Geocoder geocoder = new Geocoder(deprecatedRewardsHolder.context);
                // A free-text search geocodes the query first, then fetches locations near the
                // resulting address through searchNear (ActionDispatcher.call_2 before). The
                // ErrorResult uses mask 1, so it carries only the no-locations-found string
                // resource.
                observableG = Observable.fromCallable(new GeocodeLocationTask(geocoder, searchQuery)).subscribeOn(this.schedulers.io()).flatMapIterable(addresses -> (List) addresses).take(1).filter(ActionRouter.ADDRESS_PRESENT_CHECK).flatMap(this::searchNear)
                        .defaultIfEmpty(new LookupResult.ErrorResult(null, Integer.valueOf(R.string.levelup_map_toast_no_locations_found_for_query),
                        1)).onErrorReturn(LocationSearchRepository::searchError);
            }
        }
        // Errors left in the other branches become values through errorMapper; the search branch
        // has already replaced its own errors by this point.
        return observableG.onErrorReturn(WalletResultMapper.errorMapper);
    }
    /** The link of the next page of a location list; null on the last page. */
    private static Object nextPageLink(Object locationList) {
        // Runs on each fetched location list before null links are filtered out.
        return ((LocationList) locationList).getNextPageLink();
    }

    /** A page of locations as a lookup result: no locations give NoResults. */
    private static Object toLookupResult(Object locationList) {
        List<com.meldelia.levelup.core.model.Location> locations = (List<com.meldelia.levelup.core.model.Location>) locationList;
        return locations.isEmpty() ? LookupResult.NoResults.INSTANCE : new LookupResult.SuccessResult(locations);
    }

    /** One fetched location as a lookup result. */
    private static Object toSingleResult(Object location) {
        return new LookupResult.SuccessResult(Collections.singletonList((com.meldelia.levelup.core.model.Location) location));
    }

    /** Fetches the page of locations the link points at. */
    private Observable fetchPage(Object nextPageLink) {
        // The link is loaded as a URL through the API and the response mapped to locations; like
        // the first fetch, the request runs on the io scheduler.
        LocationRepository locationRepository = this.remoteRepository.repository;
        return hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable(locationRepository.mapLocations(locationRepository.api.getLocationsByUrl((String) nextPageLink)).toObservable(),
                io.reactivex.BackpressureStrategy.BUFFER).subscribeOn(this.schedulers.io());
    }

    /**
     * The locations near a geocoded address; the next-page link of the result is kept for
     * RefreshQuery.
     */
    private Observable searchNear(Object obj) {
        // Called through flatMap for each geocoded address that passes the filter, at most one
        // after take(1). It sends the address coordinates with the repository's locationId and no
        // fulfillment type.
        Address address = (Address) obj;
        DeprecatedRewardsHolder deprecatedRewardsHolder = this.remoteRepository;
        long locationId = this.locationId;
        double latitude = address.getLatitude();
        double longitude = address.getLongitude();
        Objects.requireNonNull(deprecatedRewardsHolder);
        Location location = new Location("");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        LocationRepository locationRepository = deprecatedRewardsHolder.repository;
        kotlin.Pair pairValue = new kotlin.Pair<>(location.getLatitude(), location.getLongitude());
        Objects.requireNonNull(locationRepository);
        Observable observable = hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable(LocationRepository.getAppLocations$default(locationRepository, locationId, pairValue, null, false, false, 28, null).toObservable(), io.reactivex.BackpressureStrategy.BUFFER);
        // Assigned when flatMap calls this method, so cachedResults changes only once a geocoded
        // address has arrived.
        this.cachedResults = observable.map(LocationSearchRepository::nextPageLink).filter(Objects::nonNull).cast(String.class).cache().replay().autoConnect().switchIfEmpty(Observable.empty());
        return observable.map(LocationSearchRepository::toLookupResult);
    }

    /** A failed search: a network failure gives the network error text, any other the generic one. */
    private static Object searchError(Object obj) {
        // Only the type of the thrown object itself is checked, so an IOException wrapped inside
        // another exception gets the generic message.
        int message = (obj instanceof IOException) ? R.string.levelup_map_network_error : R.string.levelup_map_generic_error;
        return new LookupResult.ErrorResult(null, Integer.valueOf(message), 1);
    }
}
