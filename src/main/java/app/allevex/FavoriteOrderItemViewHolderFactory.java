/*
 * Creates the view holder for PastOrderEmptyItem rows in the favorite orders list. Every holder it
 * makes receives the one action listener passed in at construction.
 */
package app.allevex;

import android.view.ViewGroup;

import app.pastorders.PastOrderEmptyItem;
import app.pastorders.PastOrderEmptyViewHolder;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteOrderItemViewHolderFactory implements ViewHolderFactory<PastOrderEmptyItem> {
    public final ActionListener eventHandler;

    public FavoriteOrderItemViewHolderFactory(ActionListener actionListener) {
        this.eventHandler = actionListener;
    }

    @Override // ui.feed.ViewHolderFactory
    public final BaseViewHolder<PastOrderEmptyItem, ?> createViewHolder(ViewGroup viewGroup) {
        // A null parent group is rejected here, before the holder is constructed.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new PastOrderEmptyViewHolder(viewGroup, this.eventHandler);
    }
}
