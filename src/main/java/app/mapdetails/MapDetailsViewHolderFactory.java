/*
 * Creates a MapLoadingViewHolder for each MapLoadingItem. Each holder is given the listener
 * captured at construction, so actions from loading rows reach the same handler as the other map
 * rows.
 */
package app.mapdetails;

import android.view.ViewGroup;

import app.ui.map.MapLoadingItem;
import app.ui.map.MapLoadingViewHolder;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class MapDetailsViewHolderFactory implements ViewHolderFactory<MapLoadingItem> {
    public final ActionListener eventHandler;

    public MapDetailsViewHolderFactory(ActionListener actionListener) {
        this.eventHandler = actionListener;
    }

    public BaseViewHolder<MapLoadingItem, ?> createViewHolder(ViewGroup viewGroup) {
        return new MapLoadingViewHolder(viewGroup, this.eventHandler);
    }
}
