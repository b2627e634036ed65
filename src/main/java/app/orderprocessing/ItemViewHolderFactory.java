/*
 * Builds an AlertInsertBannerErrorViewHolder for a given parent view group and passes along the
 * image loader held since construction, so every holder from one factory shares that loader.
 */
package app.orderprocessing;

import android.view.ViewGroup;

import ui.feed.AlertInsertBannerErrorViewHolder;
import ui.feed.AlertInsetBannerErrorItem;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

import app.image.FlexImageLoader;

public final class ItemViewHolderFactory implements ViewHolderFactory<AlertInsetBannerErrorItem> {
    public final FlexImageLoader config;

    public ItemViewHolderFactory(FlexImageLoader config) {
        this.config = config;
    }

    @Override
    public final BaseViewHolder<AlertInsetBannerErrorItem, ?> createViewHolder(ViewGroup parent) {
        // Fails fast on a null parent before any holder is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "it");
        return new AlertInsertBannerErrorViewHolder(parent, this.config);
    }
}
