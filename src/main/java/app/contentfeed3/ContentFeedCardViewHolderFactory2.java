/*
 * Builds one AlertInsetBannerViewHolder for each AlertInsetBannerItem row. Every holder shares the
 * ActionListener and FlexImageLoader fixed at construction, so the holders share one image loader
 * instead of each creating its own.
 */
package app.contentfeed3;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import kotlin.jvm.internal.Intrinsics;
import ui.feed.ActionListener;
import ui.feed.AlertInsetBannerItem;
import ui.feed.AlertInsetBannerViewHolder;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class ContentFeedCardViewHolderFactory2 implements ViewHolderFactory<AlertInsetBannerItem> {

    public final ActionListener actionListener;

    public final FlexImageLoader imageLoader;

    public ContentFeedCardViewHolderFactory2(ActionListener actionListener, FlexImageLoader flexImageLoader) {
        this.actionListener = actionListener;
        this.imageLoader = flexImageLoader;
    }

    @Override // ui.feed.ViewHolderFactory
    public final BaseViewHolder<AlertInsetBannerItem, ?> createViewHolder(ViewGroup viewGroup) {
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(viewGroup2, "it");
        // A null parent fails the check above before any holder exists. The arguments go in the
        // order parent, listener, loader, which is the constructor's positional order.
        return new AlertInsetBannerViewHolder(viewGroup2, this.actionListener, this.imageLoader);
    }
}
