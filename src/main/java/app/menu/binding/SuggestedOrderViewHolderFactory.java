/*
 * Builds the view holder for suggested-order rows. Each SuggestedOrderViewHolder it creates is
 * handed the same image loader and action listener that this factory captured when it was built.
 */
package app.menu.binding;

import android.view.ViewGroup;

import app.image.FlexImageLoader;
import app.menu4.SuggestedOrderItem;
import app.menu4.SuggestedOrderViewHolder;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestedOrderViewHolderFactory implements ViewHolderFactory<SuggestedOrderItem> {
    public final FlexImageLoader menuStore;
    public final ActionListener eventHandler;

    public SuggestedOrderViewHolderFactory(FlexImageLoader flexImageLoader, ActionListener actionListener) {
        this.menuStore = flexImageLoader;
        this.eventHandler = actionListener;
    }

    @Override
    public final BaseViewHolder<SuggestedOrderItem, ?> createViewHolder(ViewGroup viewGroup) {
        // A null parent view group fails here, before the view holder is constructed.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new SuggestedOrderViewHolder(viewGroup, this.menuStore, this.eventHandler);
    }
}
