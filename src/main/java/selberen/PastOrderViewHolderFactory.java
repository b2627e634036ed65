/*
 * Builds a MenuAddOrderItemViewHolder for each MenuAddOrderItem row and hands it the listener this
 * factory was built with. In the registrar that listener is a MenuPastOrderActionHandler, which
 * routes these rows to addOrder.
 */
package selberen;

import android.view.ViewGroup;

import menu.ixletra.MenuAddOrderItem;
import menu.ixletra.MenuAddOrderItemViewHolder;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class PastOrderViewHolderFactory implements ViewHolderFactory<MenuAddOrderItem> {
    public final ActionListener actionListener;

    public PastOrderViewHolderFactory(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override // ui.feed.ViewHolderFactory
    public final BaseViewHolder<MenuAddOrderItem, ?> createViewHolder(ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new MenuAddOrderItemViewHolder(viewGroup, this.actionListener);
    }
}
