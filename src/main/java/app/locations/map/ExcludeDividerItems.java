/*
 * Reducer that drops every FooterItem from the list items, matched by type rather than by the
 * singleton, and keeps all other items in their order.
 */
package app.locations.map;

import app.map3.MapViewState;
import app.map4.LocationListItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ExcludeDividerItems extends LocationItemReducer {
    @Override
    public final MapViewState reduce(MapViewState mapViewState) {
        Intrinsics.checkNotNullParameter(mapViewState, "viewState");
        Iterable iterable = mapViewState.listItems;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (!(((LocationListItem) obj) instanceof LocationListItem.FooterItem)) {
                arrayList.add(obj);
            }
        }
        // Mask 46 keeps the second, third, fourth and sixth components; the filtered list replaces
        // the old one even when nothing was removed.
        return MapViewState.copy$default(mapViewState, arrayList, null, false, null, null, false, 46);
    }
}
