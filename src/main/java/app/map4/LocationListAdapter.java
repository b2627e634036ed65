/*
 * Builds row view holders for the map's location list, choosing the holder class from the item
 * view type and giving each holder the event sender so that row input returns as map events.
 */
package app.map4;

import android.view.ViewGroup;


import app.map3.MapEvent;
import app.maplist.HeaderItemViewHolder;
import app.maplist.LoadingItemViewHolder;
import app.maplist.LocationItemViewHolder;
import app.ui.base.ItemViewHolder;
import app.ui.base.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class LocationListAdapter extends ViewHolderFactory<LocationListItem, MapEvent> {
    public LocationListAdapter(kotlin.jvm.functions.Function1<? super MapEvent, kotlin.Unit> function1) {
        super(function1);
    }

    @Override
    public final ItemViewHolder<LocationListItem, MapEvent> createViewHolder(ViewGroup viewGroup, int type) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        ItemViewHolder viewHolder;
        // The types match LocationListItem: 1 is a location row, 2 a header and 4 the loading
        // footer. Any other type throws, so a new item kind needs its own branch here.
        if (type == 1) {
            viewHolder = new LocationItemViewHolder(viewGroup, eventSender);
        } else if (type == 2) {
            viewHolder = new HeaderItemViewHolder(viewGroup, eventSender);
        } else if (type != 4) {
            throw new Error("Received unexpected item type " + type);
        } else {
            viewHolder = new LoadingItemViewHolder(viewGroup, eventSender);
        }
        return viewHolder;
    }
}
