/*
 * Pairs each SelbeRenPastOrderItem row with a MenuPastOrderItemViewHolder that reports its actions
 * to the listener held here.
 */
package selberen;

import android.view.ViewGroup;

import menu.ixletra.SelbeRenPastOrderItem;
import menu.ixletra.MenuPastOrderItemViewHolder;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

/**
 * Creates view holders for SelbeRenPastOrderItem rows. A tap on one starts a reorder in
 * MenuPastOrderActionHandler.
 */
public final class PendingOrderViewHolderFactory implements ViewHolderFactory<SelbeRenPastOrderItem> {
    /**
     * Set once per factory; ItemViewHolderFactoryRegistrar passes the same listener to
     * PastOrderViewHolderFactory.
     */
    public final ActionListener actionListener;

    public PendingOrderViewHolderFactory(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override // ui.feed.ViewHolderFactory
    public final BaseViewHolder<SelbeRenPastOrderItem, ?> createViewHolder(ViewGroup viewGroup) {
        // A null parent fails here with a Kotlin null-parameter exception.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new MenuPastOrderItemViewHolder(viewGroup, this.actionListener);
    }
}
