package transactionhistory2;

import android.view.ViewGroup;


import com.meldelia.levelup.ui.databinding.LevelupTransactionHistoryErrorItemBinding;

import ui.feed.BaseViewHolder;
import ui.feed.NoOpActionListener;
import ui.feed.ListItem;

import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

/**
 * ViewHolder that renders [ErrorItem] [ListItem] elements.
 */
public final class ErrorItemViewHolder extends BaseViewHolder {

    /**
     * @param parent the parent the item view is inflated into
     */
    public ErrorItemViewHolder(ViewGroup parent) {
        // The error row is inflated from its binding class with DefaultActionListener. ErrorItem
        // has no fields, so bind has nothing to set.
        super(
                AppUtils.inflateBinding(
                        android.view.LayoutInflater.from(parent.getContext()),
                        parent,
                        Reflection.getOrCreateKotlinClass(
                                LevelupTransactionHistoryErrorItemBinding.class)),
                NoOpActionListener.INSTANCE);
    }

    /**
     * Nothing is bound for this item.
     *
     * @param listItem the item being bound.
     */
    @Override
    public final void bind(ListItem listItem) {
    }
}
