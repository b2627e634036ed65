package transactionhistory2;

import android.view.ViewGroup;


import com.meldelia.levelup.ui.databinding.LevelupTransactionHistoryLoadingItemBinding;

import ui.feed.BaseViewHolder;
import ui.feed.NoOpActionListener;
import ui.feed.ListItem;

import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

/**
 * ViewHolder that renders [LoadingItem] [ListItem] elements.
 */
public final class LoadingItemViewHolder extends BaseViewHolder {

    /**
     * @param parent the parent the item view is inflated into
     */
    public LoadingItemViewHolder(ViewGroup parent) {
        // The loading row is inflated from its binding class with DefaultActionListener.
        // LoadingItem has no fields, so bind has nothing to set.
        super(
                AppUtils.inflateBinding(
                        android.view.LayoutInflater.from(parent.getContext()),
                        parent, Reflection.getOrCreateKotlinClass(
                        LevelupTransactionHistoryLoadingItemBinding.class)),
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
