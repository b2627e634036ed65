/*
 * Builds an AlertInsetBannerViewHolder for AlertInsetBannerItem rows. Each new holder gets the
 * action listener and image loader fixed at construction, so every holder from one factory shares
 * those two instances.
 */
package app.showcase4;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import ui.feed.ActionListener;
import ui.feed.AlertInsetBannerItem;
import ui.feed.AlertInsetBannerViewHolder;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class ListenerFetcherItemFactory implements ViewHolderFactory<AlertInsetBannerItem> {
    public final ActionListener actionListener;
    public final FlexImageLoader imageFetcher;

    /**
     * Listener comes first here, matching the argument order of the holder constructor.
     */
    public ListenerFetcherItemFactory(ActionListener actionListener, FlexImageLoader flexImageLoader) {
        this.actionListener = actionListener;
        this.imageFetcher = flexImageLoader;
    }

    @Override
    public final BaseViewHolder<AlertInsetBannerItem, ?> createViewHolder(ViewGroup viewGroup) {
        return new AlertInsetBannerViewHolder(viewGroup, this.actionListener, this.imageFetcher);
    }
}
