/*
 * Stateless view-holder factory for LoadingItem rows in the transaction history list, shared
 * through INSTANCE. Each call builds a new LoadingItemViewHolder inside the given parent.
 */
package transactionhistory;

import android.view.ViewGroup;

import transactionhistory2.LoadingItem;
import transactionhistory2.LoadingItemViewHolder;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class TransactionFooterViewHolderFactory implements ViewHolderFactory<LoadingItem> {
    public static final TransactionFooterViewHolderFactory INSTANCE = new TransactionFooterViewHolderFactory();

    public BaseViewHolder<LoadingItem, ?> createViewHolder(ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new LoadingItemViewHolder(viewGroup);
    }
}
