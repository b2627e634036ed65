/*
 * Builds the view holder for favorite-order header rows. Each new holder gets the action listener
 * this factory was built with, so taps on any header reach one shared handler.
 */
package app.allevex;

import android.view.ViewGroup;

import app.pastorders.FavoriteOrderHeaderItem;
import app.pastorders.FavoriteOrderHeaderViewHolder;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteOrderHeaderViewHolderFactory implements ViewHolderFactory<FavoriteOrderHeaderItem> {
    public final ActionListener eventHandler;

    public FavoriteOrderHeaderViewHolderFactory(ActionListener actionListener) {
        this.eventHandler = actionListener;
    }

    @Override // ui.feed.ViewHolderFactory
    public final BaseViewHolder<FavoriteOrderHeaderItem, ?> createViewHolder(ViewGroup viewGroup) {
        // Fails fast on a null parent group before any holder is created.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new FavoriteOrderHeaderViewHolder(viewGroup, this.eventHandler);
    }
}
