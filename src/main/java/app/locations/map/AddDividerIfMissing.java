/*
 * Reducer that appends the FooterItem singleton to the list items only when the list does not
 * already contain it, so repeated calls add it at most once.
 */
package app.locations.map;

import app.map3.MapViewState;
import app.map4.LocationListItem;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AddDividerIfMissing extends LocationItemReducer {
    @Override
    public final MapViewState reduce(MapViewState mapViewState) {
        Intrinsics.checkNotNullParameter(mapViewState, "viewState");
        // Example: [A, B] becomes [A, B, Footer] while [A, Footer] stays as is; mask 46 keeps the
        // second, third, fourth and sixth components.
        return MapViewState.copy$default(mapViewState, !mapViewState.listItems.contains(LocationListItem.FooterItem.instance) ? CollectionsKt.plus(mapViewState.listItems, LocationListItem.FooterItem.instance) : mapViewState.listItems, null, false, null, null, false, 46);
    }
}
