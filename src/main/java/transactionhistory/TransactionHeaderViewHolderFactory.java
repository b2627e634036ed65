/*
 * Stateless view-holder factory for ErrorItem rows in the transaction history list, shared through
 * INSTANCE. Each call builds a new ErrorItemViewHolder inside the given parent.
 */
package transactionhistory;

import android.view.ViewGroup;

import transactionhistory2.ErrorItem;
import transactionhistory2.ErrorItemViewHolder;
import ui.feed.BaseViewHolder;
import ui.feed.ViewHolderFactory;

public final class TransactionHeaderViewHolderFactory implements ViewHolderFactory<ErrorItem> {
    public static final TransactionHeaderViewHolderFactory INSTANCE = new TransactionHeaderViewHolderFactory();

    public BaseViewHolder<ErrorItem, ?> createViewHolder(ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new ErrorItemViewHolder(viewGroup);
    }
}
