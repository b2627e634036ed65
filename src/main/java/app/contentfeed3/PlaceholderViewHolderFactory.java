/*
 * Builds a ShimmerViewHolder for each ShimmerItem row. ContentFeedItemRegistrar registers this
 * factory for ShimmerItem.
 */
package app.contentfeed3;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import ui.feed.BaseViewHolder;
import ui.feed.ShimmerItem;
import ui.feed.ShimmerViewHolder;
import ui.feed.ViewHolderFactory;

public final class PlaceholderViewHolderFactory implements ViewHolderFactory<ShimmerItem> {
    /**
     * Holds no state, so one shared instance serves every registration.
     */
    public static final PlaceholderViewHolderFactory INSTANCE = new PlaceholderViewHolderFactory();

    @Override // ui.feed.ViewHolderFactory
    public final BaseViewHolder<ShimmerItem, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new ShimmerViewHolder(viewGroup);
    }
}
