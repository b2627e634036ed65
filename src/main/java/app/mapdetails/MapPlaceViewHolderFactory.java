/*
 * Creates a MapErrorViewHolder for each MapErrorItem, passing the shared listener. Actions from
 * error rows, such as closing or refreshing a search, therefore reach MapEventHandler's error
 * branch.
 */
package app.mapdetails;

import android.view.ViewGroup;

import app.ui.map.MapErrorItem;
import app.ui.map.MapErrorViewHolder;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class MapPlaceViewHolderFactory implements ViewHolderFactory<MapErrorItem> {
    public final ActionListener eventHandler;

    public MapPlaceViewHolderFactory(ActionListener actionListener) {
        this.eventHandler = actionListener;
    }

    public BaseViewHolder<MapErrorItem, ?> createViewHolder(ViewGroup viewGroup) {
        return new MapErrorViewHolder(viewGroup, this.eventHandler);
    }
}
