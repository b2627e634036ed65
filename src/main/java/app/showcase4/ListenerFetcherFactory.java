/*
 * Builds a CardContentFeedStatusViewHolder for CardContentFeedStatusItem rows. Each new holder
 * gets the action listener and image loader fixed at construction, so holders from one factory
 * share both.
 */
package app.showcase4;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.CardContentFeedStatusItem;
import ui.feed.CardContentFeedStatusViewHolder;
import ui.feed.ViewHolderFactory;

public final class ListenerFetcherFactory implements ViewHolderFactory<CardContentFeedStatusItem> {
    public final ActionListener actionListener;
    public final FlexImageLoader imageFetcher;

    /**
     * Listener-first parameter order, kept in the call to the holder constructor below.
     */
    public ListenerFetcherFactory(ActionListener actionListener, FlexImageLoader flexImageLoader) {
        this.actionListener = actionListener;
        this.imageFetcher = flexImageLoader;
    }

    @Override
    public final BaseViewHolder<CardContentFeedStatusItem, ?> createViewHolder(ViewGroup viewGroup) {
        return new CardContentFeedStatusViewHolder(viewGroup, this.actionListener, this.imageFetcher);
    }
}
