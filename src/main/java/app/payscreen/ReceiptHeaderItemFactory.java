/*
 * Creates an AlertInsertBannerErrorViewHolder for each AlertInsetBannerErrorItem and passes it
 * only the image loader. Unlike the other banner factory, it gives these holders no action
 * listener.
 */
package app.payscreen;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import kotlin.jvm.internal.Intrinsics;
import ui.feed.AlertInsertBannerErrorViewHolder;
import ui.feed.AlertInsetBannerErrorItem;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class ReceiptHeaderItemFactory implements ViewHolderFactory<AlertInsetBannerErrorItem> {
    public final FlexImageLoader cache;

    public ReceiptHeaderItemFactory(FlexImageLoader cache) {
        this.cache = cache;
    }

    @Override
    public final BaseViewHolder<AlertInsetBannerErrorItem, ?> createViewHolder(ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new AlertInsertBannerErrorViewHolder(it, cache);
    }
}
