/*
 * View-holder factory for TransactionHistoryItem rows. It keeps the action listener given at
 * construction and passes it to every TransactionHistoryItemViewHolder it creates, so all rows
 * from one factory share one listener.
 */
package transactionhistory;

import android.view.ViewGroup;

import transactionhistory2.TransactionHistoryItem;
import transactionhistory2.TransactionHistoryItemViewHolder;
import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class TransactionHistoryDetailFactory implements ViewHolderFactory<TransactionHistoryItem> {
    public final ActionListener store;

    public BaseViewHolder<TransactionHistoryItem, ?> createViewHolder(ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new TransactionHistoryItemViewHolder(viewGroup, this.store);
    }

    public TransactionHistoryDetailFactory(ActionListener actionListener) {
        this.store = actionListener;
    }
}
