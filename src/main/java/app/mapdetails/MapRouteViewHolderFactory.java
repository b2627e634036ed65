/*
 * Creates a MapLocationViewHolder for each MapLocationItem, passing the shared listener. Clicks on
 * location rows therefore reach MapEventHandler's location branch, which navigates to details and
 * then requests a refresh.
 */
package app.mapdetails;

import android.view.ViewGroup;

import app.ui.map.MapLocationItem;
import app.ui.map.MapLocationViewHolder;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class MapRouteViewHolderFactory implements ViewHolderFactory<MapLocationItem> {
    public final ActionListener eventHandler;

    public MapRouteViewHolderFactory(ActionListener actionListener) {
        this.eventHandler = actionListener;
    }

    public BaseViewHolder<MapLocationItem, ?> createViewHolder(ViewGroup viewGroup) {
        return new MapLocationViewHolder(viewGroup, this.eventHandler);
    }
}
