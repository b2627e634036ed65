/*
 * Builds AlertInsertBannerErrorViewHolder instances for AlertInsetBannerErrorItem rows and hands
 * each one the image loader given at construction. ReviewOrderTertiaryRegistrar registers it for
 * the child lists of vertical groups.
 */
package app.revieworder.factories;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import ui.feed.AlertInsertBannerErrorViewHolder;
import ui.feed.AlertInsetBannerErrorItem;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class AlertInsetBannerErrorItemFactory implements ViewHolderFactory<AlertInsetBannerErrorItem> {

    public final FlexImageLoader dataSource;

    public AlertInsetBannerErrorItemFactory(FlexImageLoader dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final BaseViewHolder<AlertInsetBannerErrorItem, ?> createViewHolder(ViewGroup it) {
        // The parent ViewGroup is passed straight through to the holder, and no view is inflated
        // in this method.
        return new AlertInsertBannerErrorViewHolder(it, dataSource);
    }
}
