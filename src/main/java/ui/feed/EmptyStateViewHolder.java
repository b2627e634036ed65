/*
 * View holder for the empty-state layout. It inflates the layout itself and fills it by handing
 * the binding, the image loader and three callbacks to the item's own bindEmptyState.
 */
package ui.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.image.FlexImageLoader;
import com.meldelia.levelup.design.databinding.LevelupEmptyState1Binding;
import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

public final class EmptyStateViewHolder extends BaseViewHolder {
    public final FlexImageLoader imageFetcher;

    public EmptyStateViewHolder(ViewGroup parent, FlexImageLoader imageFetcher, ActionListener actionListener) {
        super(AppUtils.inflateBinding(LayoutInflater.from(parent.getContext()), parent, Reflection.getOrCreateKotlinClass(LevelupEmptyState1Binding.class)), actionListener);
        this.imageFetcher = imageFetcher;
    }


    @Override
    public final void bind(ListItem item) {
        EmptyStateItem item2 = (EmptyStateItem)item;
        // Fresh callbacks are built on every bind, each capturing the item bound at that moment,
        // so a recycled holder reports the current item and not a previous one.
        item2.bindEmptyState((LevelupEmptyState1Binding) binding, imageFetcher, new ItemUpdateAction(this, item2), new EmptyStatePrimaryAction(this, item2), new EmptyStateSecondaryAction(this, item2));
    }
}
