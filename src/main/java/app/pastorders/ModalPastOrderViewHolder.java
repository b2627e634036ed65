/*
 * Feed view holder for a modal past-order row. It inflates the row layout, writes the item's title
 * and subtitle, and reports a tap on the row's click area back through the holder's action path
 * together with the item bound at that time.
 */
package app.pastorders;

import android.view.ViewGroup;
import android.widget.TextView;


import com.meldelia.levelup.ui.databinding.LevelupModalPastOrderItemBinding;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;


import text.TextBinder;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import app.labels.EnumLabels;
import app.ui.base2.AppUtils;

public final class ModalPastOrderViewHolder extends BaseViewHolder {
    public static final int viewType;

    static {
        // The static initializer fixes viewType at 0 for the class.
        viewType = 0;
    }

    public ModalPastOrderViewHolder(ViewGroup viewGroup, ActionListener actionListener) {
        super(AppUtils.inflateBinding(EnumLabels.createInflater(viewGroup, "parent", actionListener, "actionListener", "from(view.context)"), viewGroup, Reflection.getOrCreateKotlinClass(LevelupModalPastOrderItemBinding.class)), actionListener);
    }

    @Override
    public void bind(ListItem item) {
        // The cast assumes only ModalPastOrderItem is routed here. Other item types throw
        // ClassCastException.
        ModalPastOrderItem pastOrderItem = (ModalPastOrderItem) item;
        LevelupModalPastOrderItemBinding levelupModalPastOrderItemBinding = (LevelupModalPastOrderItemBinding) this.binding;
        TextView textView = levelupModalPastOrderItemBinding.levelupModalPastOrderTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "levelupModalPastOrderTitle");
        TextBinder.bind(textView, pastOrderItem.title);
        TextView subtitleView = levelupModalPastOrderItemBinding.levelupModalPastOrderSubtitle;
        Intrinsics.checkNotNullExpressionValue(subtitleView, "levelupModalPastOrderSubtitle");
        TextBinder.bind(subtitleView, pastOrderItem.subtitle);
        // The click listener is replaced on every bind, so a recycled holder reports the item
        // bound most recently rather than an earlier one.
        levelupModalPastOrderItemBinding.levelupModalPastOrderClick.setOnClickListener(v -> onItemAction(pastOrderItem, null));
    }
}
