/*
 * Turns a MapDomainState into a MapViewState2 with three parts. The map part holds the camera
 * position, one marker per nearby location flagged by selection, and the default zoom from
 * settings. The details part describes the selected location: address texts, distance, favourite
 * status and limit, cart validity and ordering availability. The list part is chosen by an ordered
 * chain of cases in which permission, location services and errors take precedence over favourites
 * and nearby results. The fields are set once in the constructor, and each call derives everything
 * from the domain state passed in.
 */
package locationmap;


import app.config.OrderingSettings;
import app.map.MapDetailsViewState;
import app.map.MapListViewState;
import app.map.MapViewState;
import app.map.MapViewState2;
import app.map.MarkerMetadata;
import app.map5.MapSettings;
import app.ordering.CartValidator;
import app.ui.map.MapDividerItem;
import app.ui.map.MapErrorItem;
import app.ui.map.MapLoadingItem;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import checkout.locations.MapDomainState;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import map.nearby.DistanceCalculatorHolder;
import map.nearby.LocationMapper;
import map.nearby.MarkerFactory;

import mapping.ViewStateMapper;

import config.ConfigurationStorage;
import config.FloatKey;

import text.TextBinder;
import text.TextResource;

import ui.feed.ListItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class LocationMapStateMapper implements ViewStateMapper {

    public final MapSettings configuration;
    public final MarkerFactory markerFactory;
    public final DistanceCalculatorHolder detailsHelper;
    public final LocationMapper listHelper;
    public final OrderingSettings orderConfiguration;
    /**
     * This is always the shared CartValidator.INSTANCE; it is not passed in through the
     * constructor.
     */
    public final CartValidator cartValidator;

    public LocationMapStateMapper(MapSettings configuration, MarkerFactory markerFactory,
                                  DistanceCalculatorHolder detailsHelper, LocationMapper listHelper,
                                  OrderingSettings orderConfiguration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(markerFactory, "markerFactory");
        Intrinsics.checkNotNullParameter(detailsHelper, "detailsHelper");
        Intrinsics.checkNotNullParameter(listHelper, "listHelper");
        Intrinsics.checkNotNullParameter(orderConfiguration, "orderConfiguration");

        this.configuration = configuration;
        this.markerFactory = markerFactory;
        this.detailsHelper = detailsHelper;
        this.listHelper = listHelper;
        this.orderConfiguration = orderConfiguration;
        this.cartValidator = CartValidator.INSTANCE;
    }

    @Override
    public final Object mapToViewState(Object state) {
        MapDomainState domainState = (MapDomainState) state;
        Intrinsics.checkNotNullParameter(domainState, "domainState");

        kotlin.Pair<Double, Double> cameraLatLng = domainState.cameraLatLng;

        List<Location> nearbyLocations = domainState.nearbyLocations;
        MarkerFactory factory = markerFactory;
        Location selectedLocation = domainState.selectedLocation;
        // The factory is only null-checked; the markers are built inline below.
        Objects.requireNonNull(factory);
        Intrinsics.checkNotNullParameter(nearbyLocations, "locations");

        // collectionSizeOrDefault returns the size of a Collection, or 10 for any other Iterable,
        // and it only sizes the ArrayList.
        int locationCount = CollectionsKt.collectionSizeOrDefault(nearbyLocations, 10);
        ArrayList<MarkerMetadata> markers = new ArrayList<>(locationCount);

        for (Location location : nearbyLocations) {
            boolean isSelected = false;

            // Selection is by id equality, so with no selected location every marker is
            // unselected.
            if (selectedLocation != null && location.getId() == selectedLocation.getId()) {
                isSelected = true;
            }

            Double latitude = location.getLatitude();
            Double longitude = location.getLongitude();
            kotlin.Pair latLng = new kotlin.Pair<>(latitude, longitude);

            MarkerMetadata metadata = new MarkerMetadata(location, isSelected, latLng);
            markers.add(metadata);
        }

        boolean missingLocationPermission = domainState.missingLocationPermission;

        ConfigurationStorage storage = configuration.storage;

        Objects.requireNonNull(MapSettings.MapPreferences.INSTANCE);
        FloatKey defaultZoomLevel = MapSettings.MapPreferences.defaultZoomLevel;

        float defaultZoom = 0.0F;
        // Falls back to a zoom of 0.0F when no value is stored under the default zoom key.
        defaultZoom = storage.getFloat(defaultZoomLevel, defaultZoom);

        MapViewState mapViewState = new MapViewState(cameraLatLng, nearbyLocations, markers, missingLocationPermission, defaultZoom);

        Location selected = domainState.selectedLocation;
        Cart cart;
        boolean cartInvalid;

        // A cart counts as invalid only when there is both a selected location and a cart and the
        // validator rejects pickup at that location; with no cart it is false.
        if (selected != null && (cart = domainState.cart) != null && !cartValidator.isValid(cart, OrderConveyance.FulfillmentType.PICKUP, selected)) {
            cartInvalid = true;
        } else {
            cartInvalid = false;
        }

        DistanceCalculatorHolder holder = detailsHelper;
        Objects.requireNonNull(holder);

        kotlin.Pair userLatLng;
        Float distance;

        // Distance is computed only when a location is selected and the user's position is known,
        // from the user's coordinates to the selected location's; otherwise the details get null.
        if (selected != null && (userLatLng = domainState.userLatLng) != null) {
            double userLat = ((Number) userLatLng.getFirst()).doubleValue();
            double userLng = ((Number) userLatLng.getSecond()).doubleValue();

            distance = holder.distanceCalculator.distanceInMiles(userLat, userLng, selected.getLatitude(), selected.getLongitude());
        } else {
            distance = null;
        }

        // With no selection, fromText receives null for the name and for the first address line.
        TextResource name = TextBinder.fromText(selected != null ? selected.getName() : null);
        TextResource addressFirstLine = TextBinder.fromText(selected != null ? selected.getStreetAddress() : null);

        Objects.requireNonNull(detailsHelper);

        TextResource addressSecondLine;

        // The second address line comes from LocationAddress.secondLine; with no selection or a
        // null result it becomes TextBinder.EMPTY.
        if (selected == null || (addressSecondLine = map.nearby.LocationAddress.secondLine(selected)) == null) {
            addressSecondLine = TextBinder.EMPTY;
        }

        TextResource addressThirdLine = TextBinder.fromText(selected != null ? selected.getExtendedAddress() : null);
        String hours = selected != null ? selected.getHours() : null;

        Iterable<Location> favorites = domainState.favoriteLocations;
        int favoriteCount = CollectionsKt.collectionSizeOrDefault(favorites, 10);

        ArrayList<Long> favoriteIds = new ArrayList<>(favoriteCount);

        for (Location favLocation : favorites) {
            favoriteIds.add(Long.valueOf(favLocation.getId()));
        }

        // With no selection this asks whether null is present, which is false because the list
        // holds only boxed ids.
        boolean isFavorite = kotlin.collections.CollectionsKt.contains(favoriteIds, selected != null ? Long.valueOf(selected.getId()) : null);

        int favoriteLocationsSize = domainState.favoriteLocations.size();

        ConfigurationStorage limitStorage = configuration.storage;

        Objects.requireNonNull(MapSettings.MapPreferences.INSTANCE);
        // Kotlin default-argument call: mask 2 makes the fallback value use its declared default
        long maxFavoriteLocations = ConfigurationStorage.DefaultImpls.getLong$default(limitStorage, MapSettings.MapPreferences.maxFavoriteLocations, 0L, 2, null);

        // The limit is reached once the count equals or passes the maximum: with 5 favourites and
        // a maximum of 5, atLimit is true. The long maximum is narrowed to int before the
        // comparison.
        boolean atLimit = favoriteLocationsSize >= (int) maxFavoriteLocations;

        // The favourite button stays disabled while favourites are loading.
        boolean enableFavoriteButton = !domainState.favoritesLoading;
        boolean enableFavoriteLocations = configuration.isFavoriteLocationsEnabled() && domainState.isUserLoggedIn;
        // Ordering is available to a logged-in user, or to any user when logged-out ordering is
        // allowed.
        boolean isOrderingAvailable = domainState.isUserLoggedIn || orderConfiguration.isLoggedOutOrderingAvailable();

        MapDetailsViewState details = new MapDetailsViewState(
                selected, name, addressFirstLine, addressSecondLine, addressThirdLine,
                hours, distance, isFavorite, atLimit, enableFavoriteButton,
                enableFavoriteLocations, cartInvalid, isOrderingAvailable);

        LocationMapper mapper = listHelper;
        Objects.requireNonNull(mapper);

        List items;

        // The list cases are checked in order and the first match wins: a missing permission with
        // no user-initiated search shows only a divider item.
        if (domainState.missingLocationPermission && !domainState.hasUserInitiatedSearch) {
            items = kotlin.collections.CollectionsKt.listOf(MapDividerItem.INSTANCE);
        } else if (mapper.canShowMap(domainState) && domainState.locationServicesDisabled) {
            ListItem[] entries = new ListItem[2];
            entries[0] = mapper.nearbyHeader();
            MapErrorItem.MapErrorType.LocationServicesError errorType = MapErrorItem.MapErrorType.LocationServicesError.INSTANCE;
            entries[1] = new MapErrorItem(errorType);
            items = kotlin.collections.CollectionsKt.listOf(entries);
        } else if (mapper.canShowMap(domainState)) {
            ListItem[] entries = new ListItem[2];
            entries[0] = mapper.nearbyHeader();
            MapErrorItem.MapErrorType.NearbyLoadingError errorType = MapErrorItem.MapErrorType.NearbyLoadingError.INSTANCE;
            entries[1] = new MapErrorItem(errorType);
            items = kotlin.collections.CollectionsKt.listOf(entries);
        } else {
            List favoriteItems;

            // The favourites section exists only when the feature is enabled and the user is
            // logged in. While it loads it shows its header and a loading item; once loaded with
            // no favourites it is dropped entirely, header included.
            if (mapper.mapConfiguration.isFavoriteLocationsEnabled() && domainState.isUserLoggedIn) {
                if (domainState.favoritesLoading) {
                    favoriteItems = kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(mapper.buildHeader(R.string.levelup_locations_map_favorites_header,
                            R.drawable.levelup_map_favorite_filled)), kotlin.collections.CollectionsKt.listOf(MapLoadingItem.INSTANCE));
                } else {
                    List<Location> favoriteLocations = domainState.favoriteLocations;
                    favoriteItems = !favoriteLocations.isEmpty()
                            ? kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(mapper.buildHeader(R.string.levelup_locations_map_favorites_header,
                            R.drawable.levelup_map_favorite_filled)), mapper.toMapItems(favoriteLocations, domainState))
                            : EmptyList.INSTANCE;
                }
            } else {
                favoriteItems = EmptyList.INSTANCE;
            }

            List nearbyItems;

            // A search error takes precedence over noLocationsFound, and its error item carries
            // the failed query text.
            if (domainState.searchError != null) {
                ListItem[] entries = new ListItem[2];
                entries[0] = mapper.nearbyHeader();
                String query = domainState.searchErrorQuery;
                MapErrorItem.MapErrorType.SearchError errorType = new MapErrorItem.MapErrorType.SearchError(query);
                entries[1] = new MapErrorItem(errorType);
                nearbyItems = kotlin.collections.CollectionsKt.listOf(entries);
            } else if (domainState.noLocationsFound) {
                ListItem[] entries = new ListItem[2];
                entries[0] = mapper.nearbyHeader();
                MapErrorItem.MapErrorType.NoSearchResults errorType = MapErrorItem.MapErrorType.NoSearchResults.INSTANCE;
                entries[1] = new MapErrorItem(errorType);
                nearbyItems = kotlin.collections.CollectionsKt.listOf(entries);
            } else {
                List headerList = kotlin.collections.CollectionsKt.listOf(mapper.nearbyHeader());
                List locations;

                if (mapper.mapConfiguration.isFavoriteLocationsEnabled() && domainState.isUserLoggedIn) {
                    // Favorites have their own section, so they are left out of the nearby list
                    Iterable<Location> nearby = domainState.nearbyLocations;
                    List<Location> filtered = new ArrayList<>();

                    for (Location candidate : nearby) {
                        Iterable<Location> favoritesList = domainState.favoriteLocations;
                        // The favourite id list is rebuilt for every nearby candidate, so the work
                        // grows with nearby times favourite count.
                        ArrayList<Long> favoriteIds2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favoritesList, 10));

                        for (Location favLocation : favoritesList) {
                            favoriteIds2.add(Long.valueOf(favLocation.getId()));
                        }

                        if (!favoriteIds2.contains(candidate.getId())) {
                            filtered.add(candidate);
                        }
                    }

                    locations = filtered;
                } else {
                    locations = domainState.nearbyLocations;
                }

                List locationsWithHeader = kotlin.collections.CollectionsKt.plus(headerList, mapper.toMapItems(locations, domainState));

                // The loading item is appended after any nearby results while locations load, so
                // earlier results stay visible above it.
                List searchLoading = domainState.locationsLoading
                        ? kotlin.collections.CollectionsKt.listOf(MapLoadingItem.INSTANCE)
                        : EmptyList.INSTANCE;

                nearbyItems = kotlin.collections.CollectionsKt.plus(locationsWithHeader, searchLoading);
            }

            // Favourites always come before nearby items: favourites [header, A] and nearby
            // [header, B, C, loading] give [favHeader, A, nearbyHeader, B, C, loading].
            items = kotlin.collections.CollectionsKt.plus(favoriteItems, nearbyItems);
        }

        MapListViewState listViewState = new MapListViewState(items);

        return new MapViewState2(mapViewState, details, listViewState);
    }

}
