/*
 * Builds an EmptyStateViewHolder for EmptyStateItem rows. Each new holder gets the image loader
 * and action listener fixed at construction, so every holder from one factory shares those two
 * instances.
 */
package app.showcase4;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.EmptyStateItem;
import ui.feed.EmptyStateViewHolder;
import ui.feed.ViewHolderFactory;

public final class FetcherListenerFactory implements ViewHolderFactory<EmptyStateItem> {
    public final ActionListener actionListener;
    public final FlexImageLoader imageFetcher;

    /**
     * Takes the loader first and the listener second, the reverse of the listener-first factories
     * in this package.
     */
    public FetcherListenerFactory(FlexImageLoader flexImageLoader, ActionListener actionListener) {
        this.imageFetcher = flexImageLoader;
        this.actionListener = actionListener;
    }

    @Override
    public final BaseViewHolder<EmptyStateItem, ?> createViewHolder(ViewGroup viewGroup) {
        return new EmptyStateViewHolder(viewGroup, this.imageFetcher, this.actionListener);
    }
}
