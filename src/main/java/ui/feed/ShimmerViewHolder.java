/*
 * Inflates the shimmer card layout as a holder that binds nothing and reports actions to
 * NoOpActionListener.INSTANCE instead of a listener supplied by the caller.
 */
package ui.feed;

import android.view.ViewGroup;

import com.meldelia.levelup.design.databinding.LevelupItemCardShimmer2Binding;

import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

public final class ShimmerViewHolder extends BaseViewHolder {
    public ShimmerViewHolder(ViewGroup viewGroup) {
        super(AppUtils.inflateBinding(android.view.LayoutInflater.from(viewGroup.getContext()), viewGroup, Reflection.getOrCreateKotlinClass(LevelupItemCardShimmer2Binding.class)), NoOpActionListener.INSTANCE);
    }

    // The shimmer placeholder has no content to bind.
    @Override // ui.feed.BaseViewHolder
    public final void bind(ListItem listItem) {
        // The cast still throws ClassCastException if any other item type is bound here.
        ShimmerItem shimmerItem = (ShimmerItem) listItem;
    }
}
