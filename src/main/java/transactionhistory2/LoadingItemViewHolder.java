package transactionhistory2;

import android.view.ViewGroup;

import androidx.navigation.s_2;

import com.meldelia.levelup.ui.databinding.LevelupTransactionHistoryLoadingItemBinding;

import feed.BaseViewHolder;
import feed.DefaultActionListener;
import ui.feed.ListItem;

import kotlin.jvm.internal.Reflection;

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
                s_2.d0(
                        android.support.v4.media.session.c_2.i(parent, "parent", "from(view.context)"),
                        parent, Reflection.getOrCreateKotlinClass(
                        LevelupTransactionHistoryLoadingItemBinding.class)),
                DefaultActionListener.INSTANCE);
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
