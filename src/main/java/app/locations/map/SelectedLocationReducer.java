/*
 * Reducer that toggles the favorite status of one location already shown in the list. It keeps
 * only the location items, finds the one with locationId, moves a copy with the opposite favorite
 * flag into the other group and sorts that group by distance from the user position, or from a
 * fallback location when that is null. The favorite and nearby headers are then rebuilt around the
 * two groups, and only the list in the view state is replaced.
 */
package app.locations.map;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;


import app.map3.DistanceCalculator;
import app.map3.MapViewState;
import app.map4.LocationListItem;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

public final class SelectedLocationReducer extends LocationItemReducer {
    public final boolean isFavorite;
    public final DistanceCalculator mapResources;
    public final long locationId;
    public final Pair<Double, Double> userLocation;

    /**
     * locationId must name an item present in the current list; userLocation may be null.
     */
    public SelectedLocationReducer(long locationId, boolean isFavorite, DistanceCalculator mapResources, Pair<Double, Double> userLocation) {
        Intrinsics.checkNotNullParameter(mapResources, "mapResources");
        this.locationId = locationId;
        this.isFavorite = isFavorite;
        this.mapResources = mapResources;
        this.userLocation = userLocation;
    }

    @Override
    public final MapViewState reduce(MapViewState mapViewState) {
        Intrinsics.checkNotNullParameter(mapViewState, "viewState");
        // Only LocationItems are kept. Headers and footers are skipped; headers are rebuilt below.
        List copiedItems = CollectionsKt.toMutableList(mapViewState.listItems);
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(copiedItems, 10));
        for (Object item : copiedItems) {
            if (!(item instanceof LocationListItem.LocationItem)) {
                continue;
            }
            // Mask 27 keeps every component except the third one.
            items.add(LocationListItem.LocationItem.copy$default((LocationListItem.LocationItem) item, false, !this.isFavorite, 27));
        }

        // The lookup runs on the copies made above, so locationItem is the same object that sits
        // in one of the groups built below, and the later remove calls find it.
        LocationListItem.LocationItem locationItem = null;
        for (Object item : items) {
            if (((LocationListItem.LocationItem) item).location.getId() == this.locationId) {
                locationItem = (LocationListItem.LocationItem) item;
                break;
            }
        }
        // A missing id is a hard failure: an Error is thrown instead of returning the state
        // unchanged.
        if (locationItem == null) {
            StringBuilder message = new StringBuilder("Unable to find location with id ");
            message.append(this.locationId);
            message.append(" in items list");
            throw new Error(message.toString());
        }
        // The new status is the opposite of the item's current flag, so a favorite becomes nearby
        // and a nearby item becomes a favorite.
        final boolean favorite = !locationItem.isFavorite;
        // Groups items by their favorite flag in encounter order; the found item is still in its
        // old group until it is removed below.
        final LinkedHashMap itemsByFavorite = new LinkedHashMap();
        for (Object item : items) {
            Boolean favoriteKey = Boolean.valueOf(((LocationListItem.LocationItem) item).isFavorite);
            Object group = itemsByFavorite.get(favoriteKey);
            if (group == null) {
                group = new ArrayList();
                itemsByFavorite.put(favoriteKey, group);
            }
            ((List) group).add(item);
        }
        List favoriteGroup = (List) itemsByFavorite.get(Boolean.TRUE);
        List favoriteItems = favoriteGroup != null ? CollectionsKt.toMutableList(favoriteGroup) : new ArrayList();
        List nearbyGroup = (List) itemsByFavorite.get(Boolean.FALSE);
        List nearbyItems = nearbyGroup != null ? CollectionsKt.toMutableList(nearbyGroup) : new ArrayList();
        Pair<Double, Double> pair = this.userLocation;
        // Without a user position, distances are measured from the first nearby item, or from the
        // first favorite when nearby is empty; that first call cannot fail because the found item
        // lies in one of the two groups.
        if (pair == null) {
            if (!nearbyItems.isEmpty()) {
                Location location = ((LocationListItem.LocationItem) CollectionsKt.first(nearbyItems)).location;
                pair = new Pair<>(Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude()));
            } else {
                Location favoriteLocation = ((LocationListItem.LocationItem) CollectionsKt.first(favoriteItems)).location;
                pair = new Pair<>(Double.valueOf(favoriteLocation.getLatitude()), Double.valueOf(favoriteLocation.getLongitude()));
            }
        }
        final Pair<Double, Double> origin = pair;
        // Example: [F1 favorite, N1, N2] with N2 selected puts a favorite copy of N2 into the
        // favorites, orders F1 and that copy by distance and leaves nearby as [N1]; only the group
        // that gained an item is re-sorted.
        if (favorite) {
            // Mask 29 keeps every component except the favorite flag.
            favoriteItems.add(LocationListItem.LocationItem.copy$default(locationItem, favorite, false, 29));
            if (favoriteItems.size() > 1) {
                CollectionsKt.sortWith(favoriteItems, new Comparator() {
                    @Override
                    public final int compare(Object first, Object second) {
                        // Ascending distance in meters from origin; compareValues orders the boxed
                        // floats.
                        Float distance = SelectedLocationReducer.distanceFrom(SelectedLocationReducer.this, origin, ((LocationListItem.LocationItem) first).location);
                        return kotlin.comparisons.ComparisonsKt.compareValues(distance, SelectedLocationReducer.distanceFrom(SelectedLocationReducer.this, origin, ((LocationListItem.LocationItem) second).location));
                    }
                });
            }
            nearbyItems.remove(locationItem);
        } else {
            // Un-favoriting removes the item from the favorites and appends a non-favorite copy to
            // nearby, which is then re-sorted by distance.
            favoriteItems.remove(locationItem);
            nearbyItems.add(LocationListItem.LocationItem.copy$default(locationItem, favorite, false, 29));
            if (nearbyItems.size() > 1) {
                CollectionsKt.sortWith(nearbyItems, new Comparator() {
                    @Override
                    public final int compare(Object first, Object second) {
                        Float distance = SelectedLocationReducer.distanceFrom(SelectedLocationReducer.this, origin, ((LocationListItem.LocationItem) first).location);
                        return kotlin.comparisons.ComparisonsKt.compareValues(distance, SelectedLocationReducer.distanceFrom(SelectedLocationReducer.this, origin, ((LocationListItem.LocationItem) second).location));
                    }
                });
            }
        }
        ArrayList result = new ArrayList();
        // Headers appear only when favorites remain; un-favoriting the last favorite leaves a list
        // of nearby items with no headers.
        if (!favoriteItems.isEmpty()) {
            result.add(new LocationListItem.HeaderItem(R.string.levelup_locations_map_favorites_header, Integer.valueOf(2131230999)));
            result.addAll(favoriteItems);
            result.add(new LocationListItem.HeaderItem(R.string.levelup_locations_map_nearby_header, null));
        }
        result.addAll(nearbyItems);
        // Mask 62 keeps every component except the list.
        return MapViewState.copy$default(mapViewState, result, null, false, null, null, false, 62);
    }

    /**
     * Distance in meters from the pair, read as latitude then longitude, to the location; used by
     * both comparators.
     */
    public static final float distanceFrom(SelectedLocationReducer selectedLocationReducer, Pair<Double, Double> pair, Location location) {
        return selectedLocationReducer.mapResources.distanceMeters(pair.getFirst().doubleValue(), pair.getSecond().doubleValue(), location.getLatitude(), location.getLongitude());
    }
}
