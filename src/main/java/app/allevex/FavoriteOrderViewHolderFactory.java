/*
 * Creates ModalPastOrderViewHolder instances for ModalPastOrderItem rows and gives each one the
 * action listener stored at construction, so a tap on a past order goes to that listener.
 */
package app.allevex;

import android.view.ViewGroup;

import app.pastorders.ModalPastOrderItem;
import app.pastorders.ModalPastOrderViewHolder;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteOrderViewHolderFactory implements ViewHolderFactory<ModalPastOrderItem> {
    public final ActionListener eventHandler;

    public FavoriteOrderViewHolderFactory(ActionListener actionListener) {
        this.eventHandler = actionListener;
    }

    @Override // ui.feed.ViewHolderFactory
    public final BaseViewHolder<ModalPastOrderItem, ?> createViewHolder(ViewGroup viewGroup) {
        // Null parent groups are rejected before construction.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new ModalPastOrderViewHolder(viewGroup, this.eventHandler);
    }
}
