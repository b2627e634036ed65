/*
 * Builds a DropdownViewHolder for DropdownItem rows. Each new holder gets the action listener and
 * image loader fixed at construction, so all holders from one factory share both instances.
 */
package app.showcase4;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.DropdownItem;
import ui.feed.DropdownViewHolder;
import ui.feed.ViewHolderFactory;

public final class ListenerFetcherRowFactory implements ViewHolderFactory<DropdownItem> {
    public final ActionListener actionListener;
    public final FlexImageLoader imageFetcher;

    /**
     * Listener-first parameter order, the same order passed on to the holder.
     */
    public ListenerFetcherRowFactory(ActionListener actionListener, FlexImageLoader flexImageLoader) {
        this.actionListener = actionListener;
        this.imageFetcher = flexImageLoader;
    }

    @Override
    public final BaseViewHolder<DropdownItem, ?> createViewHolder(ViewGroup viewGroup) {
        return new DropdownViewHolder(viewGroup, this.actionListener, this.imageFetcher);
    }
}
