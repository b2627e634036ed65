/*
 * Creates a MissingPermissionViewHolder for each MapDividerItem. Unlike the other map factories,
 * it also keeps the navigation ResultHandler and passes it to each holder alongside the shared
 * action listener, so these holders can send Effect values to the router directly as well as
 * reporting actions to the listener.
 */
package app.mapdetails;

import android.view.ViewGroup;

import app.effect.Effect;
import app.navigation.events.ResultHandler;
import app.ui.map.MapDividerItem;
import app.ui.map.MissingPermissionViewHolder;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class MapStopViewHolderFactory implements ViewHolderFactory<MapDividerItem> {
    public final ActionListener eventHandler;
    public final ResultHandler<Effect> router;

    public MapStopViewHolderFactory(ActionListener actionListener, ResultHandler<Effect> resultHandler) {
        this.eventHandler = actionListener;
        this.router = resultHandler;
    }

    public BaseViewHolder<MapDividerItem, ?> createViewHolder(ViewGroup viewGroup) {
        return new MissingPermissionViewHolder(viewGroup, this.eventHandler, this.router);
    }
}
