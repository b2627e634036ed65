/*
 * View holder for the add-order card: it inflates the card's binding and, on each bind, sets the
 * card's enabled state and opacity from the item and forwards taps on the card to onItemAction
 * with the item and no payload.
 */
package menu.ixletra;

import android.view.View;
import android.view.ViewGroup;


import com.meldelia.levelup.ui.databinding.LevelupMenuAddOrderItemBinding;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;


import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

public final class MenuAddOrderItemViewHolder extends BaseViewHolder {
    public static final int viewType = 0;

    public MenuAddOrderItemViewHolder(ViewGroup viewGroup, ActionListener actionListener) {
        super(AppUtils.inflateBinding(android.view.LayoutInflater.from(viewGroup.getContext()), viewGroup, Reflection.getOrCreateKotlinClass(LevelupMenuAddOrderItemBinding.class)), actionListener);
    }

    @Override
    public final void bind(ListItem listItem) {
        // Only MenuAddOrderItem can be bound here; any other item throws ClassCastException.
        MenuAddOrderItem menuAddOrderItem = (MenuAddOrderItem) listItem;
        View orderItemCard = ((LevelupMenuAddOrderItemBinding) binding).orderItemCard;
        orderItemCard.setEnabled(menuAddOrderItem.enabled);
        // A disabled card is drawn at 38% opacity; an enabled one is fully opaque.
        orderItemCard.setAlpha(menuAddOrderItem.enabled ? 1.0f : 0.38f);
        // The listener is replaced on every bind, so a recycled holder forwards the item it is
        // currently showing.
        orderItemCard.setOnClickListener(v -> onItemAction(menuAddOrderItem, null));
    }
}
