/*
 * Builds an Image1ViewHolder for ImageItem1 rows from the parent view, the image loader and the
 * action listener supplied when the factory was made.
 */
package app.showcase4;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.Image1ViewHolder;
import ui.feed.ImageItem1;
import ui.feed.ViewHolderFactory;

public final class FetcherListenerRowFactory implements ViewHolderFactory<ImageItem1> {
    public final ActionListener actionListener;
    public final FlexImageLoader imageFetcher;

    public FetcherListenerRowFactory(FlexImageLoader flexImageLoader, ActionListener actionListener) {
        this.imageFetcher = flexImageLoader;
        this.actionListener = actionListener;
    }

    @Override
    public final BaseViewHolder<ImageItem1, ?> createViewHolder(ViewGroup viewGroup) {
        // Both stored values are forwarded unchanged on every call, so holders from one factory
        // share the same loader and listener.
        return new Image1ViewHolder(viewGroup, this.imageFetcher, this.actionListener);
    }
}
