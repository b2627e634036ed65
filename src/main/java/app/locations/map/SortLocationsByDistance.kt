/*
 * Rebuilds the map list by keeping the leading run of items that are either favorite location
 * items or not location items at all, then appending the other new locations sorted by distance
 * from the first entry of newLocations. Each reduce call reads canFavorite from the current list
 * and the user position from state. It passes them, with mapResources and showDistance, to
 * createLocationItem.
 */
package app.locations.map

import app.map3.DistanceCalculator
import app.map3.MapViewState
import app.map4.LocationListItem
import com.meldelia.levelup.core.model.Location

/**
 * Keeps the leading favorite items and appends the remaining [newLocations], sorted by their
 * distance from the first of [newLocations].
 */
internal class SortLocationsByDistance(
    val newLocations: List<Location>,
    val mapResources: DistanceCalculator,
    val showDistance: Boolean
) : LocationItemReducer() {

    /**
     * Returns the distance in meters that mapResources computes from this (latitude, longitude)
     * pair to the location.
     */
    private fun Pair<Double, Double>.distanceTo(location: Location): Float {
        return mapResources.distanceMeters(
            first,
            second,
            location.latitude,
            location.longitude
        )
    }

    override fun reduce(state: MapViewState): MapViewState {

        val newListItems = mutableListOf<LocationListItem>()

        val canFavorite = when {
            // An empty list gives false; a non-empty list must hold a LocationItem, or first
            // throws.
            state.listItems.isNotEmpty() -> (state.listItems.first { it is LocationListItem.LocationItem } as LocationListItem.LocationItem).canFavorite
            else -> false
        }

        val favoriteItems = arrayListOf<LocationListItem.LocationItem>()

        // The run stops at the first non-favorite LocationItem, so later favorites are dropped:
        // [favA, X, B, favC], with X not a LocationItem, keeps favA and X.
        state.listItems.takeWhile { it is LocationListItem.LocationItem && it.isFavorite || it !is LocationListItem.LocationItem }
            .forEach {
                newListItems.add(it);
                if (it is LocationListItem.LocationItem) favoriteItems.add(it)
            }

        val favorites = favoriteItems.map { it.location.id }
        // Locations already kept as favorites are removed so they are not listed twice.
        val newLocationsToAdd = newLocations.filter { !favorites.contains(it.id) }

        // The origin is the first new location even if it was removed as a favorite; an empty
        // newLocations makes first throw.
        val firstLocation = newLocations.first()
        val origin = Pair(firstLocation.latitude, firstLocation.longitude)

        // sortedBy is stable, so locations at equal distance keep their input order.
        val sortedList = newLocationsToAdd.sortedBy {
            origin.distanceTo(it)
        }

        newListItems.addAll(sortedList.map { newLocation ->
            val isFavorite = favorites.contains(newLocation.id)
            createLocationItem(newLocation, canFavorite, state.userLatLng, mapResources, isFavorite, showDistance)
        })

        return MapViewState.`copy$default`(state,
            newListItems, null,
            false, null, null, false,
            /* selectedLocation, listItems, showSearchArea */ 28
        )
    }
}
