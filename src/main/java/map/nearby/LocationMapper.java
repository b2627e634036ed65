/*
 * Converts locations and map domain state into display items for a map list. Each location becomes
 * one MapLocationItem, with a distance from the user when the user's position is known. Header
 * items are built from string resources. canShowMap checks the state for loading errors and weighs
 * the favorites setting and login state. Settings come from MapSettings, and distances come from
 * the injected DistanceCalculator.
 */
package map.nearby;


import app.map5.MapSettings;

import app.ui.map.MapHeaderItem;
import app.ui.map.MapLocationItem;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;

import checkout.locations.MapDomainState;

import text.TextStyle;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import evdafen.DistanceCalculator;

import text.TextBinder;
import text.TextResource;

/**
 * A mapper class responsible for maping the domain state to a set of MapItems for display in the
 * ui.
 */
public final class LocationMapper {
    public final DistanceCalculator distanceCalculator;

    public final MapSettings mapConfiguration;

    public LocationMapper(DistanceCalculator distanceCalculator, MapSettings mapConfiguration) {
        Intrinsics.checkNotNullParameter(distanceCalculator, "distanceCalculator");
        Intrinsics.checkNotNullParameter(mapConfiguration, "mapConfiguration");
        this.distanceCalculator = distanceCalculator;
        this.mapConfiguration = mapConfiguration;
    }

    /**
     * Determines whether the domain state holds a relevant loading error.
     */
    public final boolean canShowMap(MapDomainState domainState) {
        // True when either load failed, but a favorites error counts only when favorite locations
        // are enabled and the user is logged in; for example, a favorites error for a logged-out
        // user with no locations error gives false.
        return (domainState.favoritesLoadingError != null &&
                            mapConfiguration.isFavoriteLocationsEnabled() &&
                            domainState.isUserLoggedIn)
               || domainState.locationsLoadingError != null;
    }

    /**
     * Maps the locations to a list of [MapLocationItem]s, using the domain state for distances.
     */
    public final List<MapLocationItem> toMapItems(List<Location> list,
                                                  MapDomainState domainState) {
        // Presizes the output to the input size, since collectionSizeOrDefault returns the size
        // for any collection and falls back to 10 only otherwise.
        List<MapLocationItem> listItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));


        for (final Location location : list) {
            // The user position does not change inside the loop; when it is null, every item's
            // distance stays null.
            Pair<Double, Double> userLatLng = domainState.userLatLng;
            Float distance = null;

            if (userLatLng != null) {
                // Takes the user's latitude and longitude first, then the location's.
                distance = distanceCalculator.distanceInMiles(userLatLng.getFirst(),
                                                              userLatLng.getSecond(),
                                                              location.getLatitude(),
                                                              location.getLongitude());
            }

            // The two booleans below are false when the extended address or the name is null or
            // empty, although the text is still bound.
            String extendedAddress = location.getExtendedAddress();
            String name = location.getName();

            // The divider flag is true only when the enableMapDividers preference is set, which
            // defaults to false, and the location is not the last in the list; that check compares
            // by equals rather than by position.
            MapLocationItem listItem =
                    new MapLocationItem(distance,
                                        TextBinder.fromText(location.getExtendedAddress()),
                                        LocationAddress.secondLine(location),
                                        location,
                                        TextBinder.fromText(location.getName()),
                                        !(extendedAddress == null || extendedAddress.length() == 0),
                                        !(name == null || name.length() == 0),
                                        TextBinder.fromText(location.getStreetAddress()),
                                        (mapConfiguration.storage.getBoolean(
                                                 MapSettings.MapPreferences.enableMapDividers, false) &&
                                         !Intrinsics.areEqual(location,
                                                              kotlin.collections.CollectionsKt.lastOrNull(list))));
            listItems.add(listItem);
        }
        return listItems;
    }

    /**
     * Create a nearby MapHeaderItem
     */
    public final MapHeaderItem nearbyHeader() {
        // Passes 0 as the icon resource, so the nearby header carries no icon.
        return buildHeader(R.string.levelup_locations_map_nearby_header, 0);
    }

    /**
     * Builds a MapHeaderItem for the provided title string resource, and icon resource.
     */
    public final MapHeaderItem buildHeader(int titleRes, int iconRes) {
        // Wraps titleRes in a TextResource with no format arguments and the default text style,
        // and pairs it with iconRes.
        return new MapHeaderItem(new TextResource(null, null, titleRes,
                                                  kotlin.collections.ArraysKt.asList(new Object[0]),
                                                  TextStyle.DEFAULT, 3),
                                 iconRes);
    }
}
