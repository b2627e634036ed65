/*
 * Creates a CardFeedJoinViewHolder for each EmptyItem row, handing every holder the one
 * ActionListener supplied at construction.
 */
package app.contentfeed3;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.CardFeedJoinViewHolder;
import ui.feed.EmptyItem;
import ui.feed.ViewHolderFactory;

public final class ContentFeedCardViewHolderFactory implements ViewHolderFactory<EmptyItem> {
    /**
     * Shared by every holder this factory creates, so actions from all join cards reach the same
     * listener.
     */
    public final ActionListener factory;

    public ContentFeedCardViewHolderFactory(ActionListener actionListener) {
        this.factory = actionListener;
    }

    @Override
    public final BaseViewHolder<EmptyItem, ?> createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new CardFeedJoinViewHolder(viewGroup, this.factory);
    }
}
