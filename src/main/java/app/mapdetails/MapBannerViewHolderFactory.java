/*
 * Creates a MapHeaderViewHolder for each MapHeaderItem. Each new holder receives the listener
 * captured at construction, so actions from every header row reach the same handler.
 */
package app.mapdetails;

import android.view.ViewGroup;

import app.ui.map.MapHeaderItem;
import app.ui.map.MapHeaderViewHolder;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class MapBannerViewHolderFactory implements ViewHolderFactory<MapHeaderItem> {
    public final ActionListener eventHandler;

    public MapBannerViewHolderFactory(ActionListener actionListener) {
        this.eventHandler = actionListener;
    }

    public BaseViewHolder<MapHeaderItem, ?> createViewHolder(ViewGroup viewGroup) {
        return new MapHeaderViewHolder(viewGroup, this.eventHandler);
    }
}
