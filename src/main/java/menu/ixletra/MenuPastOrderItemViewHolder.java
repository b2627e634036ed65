/*
 * View holder for a past-order card: it inflates the card's binding and, on each bind, shows the
 * item's title and forwards taps on the card to onItemAction with the item and no payload.
 */
package menu.ixletra;

import android.view.ViewGroup;
import android.widget.TextView;


import com.meldelia.levelup.ui.databinding.LevelupMenuPastOrderItemBinding;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;


import text.TextBinder;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class MenuPastOrderItemViewHolder extends BaseViewHolder {
    public static final int viewType = 0;

    public MenuPastOrderItemViewHolder(ViewGroup viewGroup, ActionListener actionListener) {
        super(AppUtils.inflateBinding(android.view.LayoutInflater.from(viewGroup.getContext()), viewGroup, Reflection.getOrCreateKotlinClass(LevelupMenuPastOrderItemBinding.class)), actionListener);
    }

    @Override
    public final void bind(ListItem listItem) {
        // Only SelbeRenPastOrderItem may be bound here. Any other item throws
        // ClassCastException.
        SelbeRenPastOrderItem selbeRenPastOrderItem = (SelbeRenPastOrderItem) listItem;
        LevelupMenuPastOrderItemBinding levelupMenuPastOrderItemBinding = (LevelupMenuPastOrderItemBinding) binding;
        // The listener is set again on each bind, so a recycled holder reports its current item,
        // not an earlier one.
        levelupMenuPastOrderItemBinding.card.setOnClickListener(v -> onItemAction(selbeRenPastOrderItem, null));
        TextView title = levelupMenuPastOrderItemBinding.title;
        Intrinsics.checkNotNullExpressionValue(title, "levelupSelbeRenPastOrderItemTitle");
        // The title is a TextResource, not a plain string, and TextBinder writes it into the
        // TextView.
        TextBinder.bind(title, selbeRenPastOrderItem.title);
    }
}
