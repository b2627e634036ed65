/*
 * Inflates the transaction history row binding and fills it from a TransactionHistoryItem: the
 * refund-mark visibility, the formatted date, the title and amount texts, and a click listener
 * that reports the item to the action listener. bind casts its argument to TransactionHistoryItem,
 * so any other ListItem throws ClassCastException.
 */
package transactionhistory2;

import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import com.meldelia.levelup.ui.databinding.LevelupTransactionHistoryItemBinding;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;


import text.TextBinder;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

/**
 * ViewHolder that renders [TransactionHistoryItem] [ListItem]s.
 *
 * @property actionListener listener passed on to the base view holder
 */
public final class TransactionHistoryItemViewHolder extends BaseViewHolder {

    public static final int VIEW_TYPE;

    /**
     * Field initializers run after the super constructor, so this reads the base holder's context
     * and uses Android's locale-dependent short date format.
     */
    public final java.text.DateFormat dateFormat =
            DateFormat.getDateFormat(context);

    static {
        VIEW_TYPE = 0;
    }

    public TransactionHistoryItemViewHolder(
            ViewGroup parent, ActionListener actionListener) {
        super(
                AppUtils.inflateBinding(
                        android.view.LayoutInflater.from(parent.getContext()),
                        parent,
                        Reflection.getOrCreateKotlinClass(
                                LevelupTransactionHistoryItemBinding.class)),
                actionListener);
    }

    @Override
    public final void bind(ListItem listItem) {
        TransactionHistoryItem transactionHistoryItems = (TransactionHistoryItem)
                listItem;
        LevelupTransactionHistoryItemBinding binding = (LevelupTransactionHistoryItemBinding) this.binding;
        boolean hideRefundedMark = transactionHistoryItems.hideRefundMark;
        View refundMark = binding.refundedMark;
        Intrinsics.checkNotNullExpressionValue(refundMark, "levelupTransactionHistoryItemRefundedMark");
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so a hidden mark still keeps its space in the
        // layout.
        refundMark.setVisibility(hideRefundedMark ? 4 : 0);
        binding.date.setText(dateFormat.format(transactionHistoryItems.date));
        TextView viewTitle = binding.title;
        Intrinsics.checkNotNullExpressionValue(viewTitle, "levelupTransactionHistoryItemTitle");
        // TextBinder resolves each TextResource into the given TextView.
        TextBinder.bind(viewTitle, transactionHistoryItems.title);
        TextView amountTitle = binding.amount;
        Intrinsics.checkNotNullExpressionValue(amountTitle, "levelupTransactionHistoryItemAmount");
        TextBinder.bind(amountTitle, transactionHistoryItems.amount);
        // A new listener is set on every bind, so a recycled row reports the item it currently
        // shows; the second argument is passed as null.
        itemView.setOnClickListener(v -> onItemAction(transactionHistoryItems, null));
    }
}
