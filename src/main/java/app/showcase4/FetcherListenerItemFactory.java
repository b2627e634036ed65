/*
 * Builds an Image1ViewHolder for ImageItem1 rows. Each new holder gets the image loader and action
 * listener fixed at construction, so every holder from one factory shares those same two
 * instances.
 */
package app.showcase4;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.Image1ViewHolder;
import ui.feed.ImageItem1;
import ui.feed.ViewHolderFactory;

public final class FetcherListenerItemFactory implements ViewHolderFactory<ImageItem1> {
    public final ActionListener actionListener;
    public final FlexImageLoader imageFetcher;

    /**
     * Parameter order is loader then listener, the same order in which createViewHolder forwards
     * them to the holder.
     */
    public FetcherListenerItemFactory(FlexImageLoader flexImageLoader, ActionListener actionListener) {
        this.imageFetcher = flexImageLoader;
        this.actionListener = actionListener;
    }

    @Override
    public final BaseViewHolder<ImageItem1, ?> createViewHolder(ViewGroup viewGroup) {
        return new Image1ViewHolder(viewGroup, this.imageFetcher, this.actionListener);
    }
}
