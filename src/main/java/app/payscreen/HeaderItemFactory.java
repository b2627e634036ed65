/*
 * Creates an AlertInsetBannerViewHolder for each AlertInsetBannerItem with the listener and loader
 * fixed at construction. The constructor takes the listener first, the reverse order of the table
 * row factories.
 */
package app.payscreen;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import kotlin.jvm.internal.Intrinsics;
import ui.feed.ActionListener;
import ui.feed.AlertInsetBannerItem;
import ui.feed.AlertInsetBannerViewHolder;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class HeaderItemFactory implements ViewHolderFactory<AlertInsetBannerItem> {
    public final ActionListener listener;
    public final FlexImageLoader cache;

    public HeaderItemFactory(ActionListener listener, FlexImageLoader cache) {
        this.listener = listener;
        this.cache = cache;
    }

    @Override
    public final BaseViewHolder<AlertInsetBannerItem, ?> createViewHolder(ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new AlertInsetBannerViewHolder(it, listener, cache);
    }
}
