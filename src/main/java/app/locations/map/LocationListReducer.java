/*
 * Reducer that rebuilds the location list from favorite and nearby locations. Nearby locations
 * whose id matches a favorite are filtered out first; when favorites exist, a favorites header,
 * one favorite item per favorite location and a nearby header come before the remaining nearby
 * items. All items share the same showDistance, isFiltered and user position settings, and both
 * the new list and the user position are written into the view state.
 */
package app.locations.map;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;

import app.map3.DistanceCalculator;
import app.map3.MapViewState;
import app.map4.LocationListItem;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LocationListReducer extends LocationItemReducer {
    public final List<Location> favoriteLocations;
    public final boolean showDistance;
    public final DistanceCalculator mapResources;
    public final List<Location> nearbyLocations;
    public final boolean isFiltered;
    public final Pair<Double, Double> userLocation;

    /**
     * The two location lists and the distance calculator must be non-null; the user position may
     * be null, in which case items carry no distance text.
     */
    public LocationListReducer(List<Location> favoriteLocations, boolean showDistance, DistanceCalculator mapResources, List<Location> nearbyLocations, boolean isFiltered, Pair<Double, Double> userLocation) {
        Intrinsics.checkNotNullParameter(favoriteLocations, "favoriteLocations");
        Intrinsics.checkNotNullParameter(mapResources, "mapResources");
        Intrinsics.checkNotNullParameter(nearbyLocations, "nearbyLocations");
        this.favoriteLocations = favoriteLocations;
        this.showDistance = showDistance;
        this.mapResources = mapResources;
        this.nearbyLocations = nearbyLocations;
        this.isFiltered = isFiltered;
        this.userLocation = userLocation;
    }

    @Override
    public final MapViewState reduce(MapViewState mapViewState) {
        Intrinsics.checkNotNullParameter(mapViewState, "viewState");
        ArrayList items = new ArrayList();
        Iterable nearby = this.nearbyLocations;
        ArrayList nonFavoriteLocations = new ArrayList();
        // Nearby locations that are already favorites are listed only once, under the favorites header.
        for (Object obj : nearby) {
            Location location = (Location) obj;
            Iterable favorites = this.favoriteLocations;
            // Ids are boxed as Long so the contains check below compares them by value against the
            // boxed location id.
            ArrayList favoriteIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(favorites, 10));
            Iterator favoriteIterator = favorites.iterator();
            while (favoriteIterator.hasNext()) {
                favoriteIds.add(Long.valueOf(((Location) favoriteIterator.next()).getId()));
            }
            if (!favoriteIds.contains(location.getId())) {
                nonFavoriteLocations.add(obj);
            }
        }
        // Example: favorites [F1] and nearby [F1, N1] give [favorites header, F1 as favorite,
        // nearby header, N1]; with no favorites the list is just the nearby items, with no header
        // at all.
        if (true ^ this.favoriteLocations.isEmpty()) {
            // The favorites header carries an extra integer resource id; the nearby header at the
            // end of this block passes null in that position.
            items.add(new LocationListItem.HeaderItem(R.string.levelup_locations_map_favorites_header, Integer.valueOf(2131230999)));
            Iterable favorites = this.favoriteLocations;
            ArrayList favoriteItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(favorites, 10));
            Iterator favoriteIterator = favorites.iterator();
            while (favoriteIterator.hasNext()) {
                favoriteItems.add(createLocationItem((Location) favoriteIterator.next(), this.showDistance, this.userLocation, this.mapResources, true, this.isFiltered));
            }
            items.addAll(favoriteItems);
            items.add(new LocationListItem.HeaderItem(R.string.levelup_locations_map_nearby_header, null));
        }
        Iterable remaining = nonFavoriteLocations;
        ArrayList nearbyItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(remaining, 10));
        Iterator nearbyIterator = remaining.iterator();
        while (nearbyIterator.hasNext()) {
            nearbyItems.add(createLocationItem((Location) nearbyIterator.next(), this.showDistance, this.userLocation, this.mapResources, false, this.isFiltered));
        }
        items.addAll(nearbyItems);
        // Mask 54 keeps the second, third, fifth and sixth components, so both the list and the
        // fourth component, the user position, are replaced.
        return MapViewState.copy$default(mapViewState, items, null, false, this.userLocation, null, false, 54);
    }
}
