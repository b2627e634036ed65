/*
 * Builds a SpacerViewHolder for each SpacerItem row. ContentFeedItemRegistrar registers this
 * factory for SpacerItem.
 */
package app.contentfeed3;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import ui.feed.BaseViewHolder;
import ui.feed.SpacerItem;
import ui.feed.SpacerViewHolder;
import ui.feed.ViewHolderFactory;

public final class LoadingViewHolderFactory implements ViewHolderFactory<SpacerItem> {
    /**
     * Holds no state, so one shared instance serves every registration.
     */
    public static final LoadingViewHolderFactory INSTANCE = new LoadingViewHolderFactory();

    @Override // ui.feed.ViewHolderFactory
    public final BaseViewHolder<SpacerItem, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new SpacerViewHolder(viewGroup);
    }
}
