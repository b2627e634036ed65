package app.locations.map

import app.map3.DistanceCalculator
import app.map3.MapViewState
import app.map4.LocationListItem
import com.meldelia.levelup.core.model.Location

/**
 * Reducer action to replace the current list of LocationItems in the [state] with [newLocations].
 *
 * [selectedIndex] becomes the last scroll position; [mapResources] and [showDistance] are passed to
 * any created [LocationListItem.LocationItem]s
 *
 * @see [createLocationItem]
 */
internal class ReplaceLocationItems(
    val newLocations: List<Location>,
    val selectedIndex: Int,
    val mapResources: DistanceCalculator,
    val showDistance: Boolean
) : LocationItemReducer() {

    override fun reduce(state: MapViewState): MapViewState {

        val newListItems = mutableListOf<LocationListItem>()

        // Throws NoSuchElementException if the state holds no LocationItem; canFavorite is taken
        // from the existing items.
        val firstLocationItem = state.listItems.first { it is LocationListItem.LocationItem } as LocationListItem.LocationItem
        val canFavorite = firstLocationItem.canFavorite

        // Existing non-footer items are kept and the new items are appended after them, so footers
        // are dropped.
        newListItems.addAll(state.listItems.filter { it !is LocationListItem.FooterItem })

        // New items are always created as non-favorites.
        newListItems.addAll(newLocations.map { location ->
            createLocationItem(location, canFavorite, state.userLatLng, mapResources, false, showDistance)
        })

        return MapViewState.`copy$default`(state,
            newListItems, null, false, null, selectedIndex, false,
            /* lastScrollPosition, listItems */ 46
        )
    }
}
