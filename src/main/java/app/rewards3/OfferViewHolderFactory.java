/*
 * A ViewHolderFactory for ShimmerItem rows that creates a ShimmerViewHolder inside the given
 * parent. It has no fields, so the single INSTANCE serves every request.
 */
package app.rewards3;

import android.view.ViewGroup;

import ui.feed.BaseViewHolder;
import ui.feed.ShimmerItem;
import ui.feed.ShimmerViewHolder;
import ui.feed.ViewHolderFactory;

public final class OfferViewHolderFactory implements ViewHolderFactory<ShimmerItem> {
    public static final OfferViewHolderFactory INSTANCE = new OfferViewHolderFactory();

    public OfferViewHolderFactory() {
    }

    @Override
    public final BaseViewHolder<ShimmerItem, ?> createViewHolder(ViewGroup viewGroup) {
        // Fails fast when the parent is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new ShimmerViewHolder(viewGroup);
    }
}
