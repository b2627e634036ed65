/*
 * Builds a SpacerViewHolder for each SpacerItem row, exactly as LoadingViewHolderFactory does. A
 * null parent throws before the holder is built.
 */
package app.contentfeed3;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import ui.feed.BaseViewHolder;
import ui.feed.SpacerItem;
import ui.feed.SpacerViewHolder;
import ui.feed.ViewHolderFactory;

public final class SpinnerViewHolderFactory implements ViewHolderFactory<SpacerItem> {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final SpinnerViewHolderFactory INSTANCE = new SpinnerViewHolderFactory();

    @Override // ui.feed.ViewHolderFactory
    public final BaseViewHolder<SpacerItem, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new SpacerViewHolder(viewGroup);
    }
}
