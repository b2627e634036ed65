/*
 * View holder for the past-order placeholder row; its layout is inflated once in the constructor
 * and no data is bound.
 */
package app.menu.landing;

import android.view.ViewGroup;


import com.meldelia.levelup.ui.databinding.LevelupSelbeRenPastOrderShimmerItemBinding;

import ui.feed.BaseViewHolder;
import ui.feed.ListItem;

import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

public final class PastOrderShimmerViewHolder extends BaseViewHolder {

    @Override // ui.feed.BaseViewHolder
    public void bind(ListItem listitem) {
        // The cast only enforces the item type, so other items throw ClassCastException; the
        // layout has nothing to fill.
        PastOrderShimmerItem item = (PastOrderShimmerItem) listitem;
    }

    public PastOrderShimmerViewHolder(ViewGroup parent) {
        // The action listener is an empty lambda, so actions from this row are dropped.
        super(AppUtils.inflateBinding(android.view.LayoutInflater.from(parent.getContext()), parent, Reflection.getOrCreateKotlinClass(LevelupSelbeRenPastOrderShimmerItemBinding.class)), action -> { });
    }
}
