/*
 * Builds an AlertInsertBannerErrorViewHolder for AlertInsetBannerErrorItem rows from the parent
 * view and the image loader given at construction. Unlike the other non-singleton factories here,
 * it takes no action listener, so its holders receive none from it.
 */
package app.showcase4;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import ui.feed.AlertInsertBannerErrorViewHolder;
import ui.feed.AlertInsetBannerErrorItem;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class ImageOnlyFactory implements ViewHolderFactory<AlertInsetBannerErrorItem> {
    public final FlexImageLoader imageFetcher;

    public ImageOnlyFactory(FlexImageLoader flexImageLoader) {
        this.imageFetcher = flexImageLoader;
    }

    @Override
    public final BaseViewHolder<AlertInsetBannerErrorItem, ?> createViewHolder(ViewGroup viewGroup) {
        return new AlertInsertBannerErrorViewHolder(viewGroup, this.imageFetcher);
    }
}
