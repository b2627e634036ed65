/*
 * Feed view holder for ShimmerItem: it inflates the past-order shimmer layout into the parent and
 * takes a no-op action listener, since the placeholder raises no actions.
 */
package app.menu;

import android.view.ViewGroup;


import com.meldelia.levelup.ui.databinding.LevelupMenuScreenPastOrderShimmerItemBinding;

import ui.feed.BaseViewHolder;
import ui.feed.NoOpActionListener;

import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

public final class ShimmerViewHolder extends BaseViewHolder<ShimmerItem, LevelupMenuScreenPastOrderShimmerItemBinding> {
    public ShimmerViewHolder(final ViewGroup viewGroup) {
        // The inflater is taken from the parent's context, so the inflated layout uses that
        // context's theme.
        super((LevelupMenuScreenPastOrderShimmerItemBinding) AppUtils.inflateBinding(android.view.LayoutInflater.from(viewGroup.getContext()), viewGroup, Reflection.getOrCreateKotlinClass(LevelupMenuScreenPastOrderShimmerItemBinding.class)), NoOpActionListener.INSTANCE);
    }

    @Override
    public final void bind(final ShimmerItem shimmerItem) {
        // A shimmer placeholder shows no item data.
    }
}
