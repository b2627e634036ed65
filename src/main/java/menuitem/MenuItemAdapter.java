/*
 * Factory that turns a numeric item view type into the view holder for one row of the menu item
 * detail screen. The rows run from photo and availability header through option groups, quantity
 * and counters to instructions and customer name. Every holder gets the same eventSender the
 * factory was built with, so all row interactions report ItemDetailEvent values through that one
 * function.
 */
package menuitem;

import android.view.ViewGroup;

import app.menu.item.ItemDetailEvent;
import app.menu.item.MenuListItem;
import app.ui.base.ItemViewHolder;
import app.ui.base.ViewHolderFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.ixletra.AvailabilityHeaderViewHolder;
import ui.ixletra.CustomerNameViewHolder;
import ui.ixletra.InstructionsViewHolder;
import ui.ixletra.MenuItemCounterViewHolder;
import ui.ixletra.MenuItemDescriptionViewHolder;
import ui.ixletra.MoreViewHolder;
import ui.ixletra.OptionGroupViewHolder;
import ui.ixletra.IxleTraOptionMultipleViewHolder;
import ui.ixletra.TimeScopeViewHolder;
import ui.ixletra.PhotoViewHolder;
import ui.ixletra.QuantityViewHolder;
import ui.ixletra.SingleOptionViewHolder;

public final class MenuItemAdapter extends ViewHolderFactory<MenuListItem, ItemDetailEvent> {
    @Override
    public final ItemViewHolder<MenuListItem, ItemDetailEvent> createViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Types 1 to 12 each map to exactly one holder class. Any other value, such as 0, throws
        // IllegalArgumentException with the message Invalid item view type "0". Changing a number
        // here changes which holder every row of that type gets.
        switch (i) {
            case 1:
                return new PhotoViewHolder(viewGroup, this.eventSender);
            case 2:
                return new AvailabilityHeaderViewHolder(viewGroup, this.eventSender);
            case 3:
                // This holder receives eventSender as a raw Function1 and is cast back to
                // ItemViewHolder, so its generic types are not checked at compile time.
                return (ItemViewHolder) new TimeScopeViewHolder(viewGroup, (Function1) this.eventSender);
            case 4:
                return new MenuItemDescriptionViewHolder(viewGroup, this.eventSender);
            case 5:
                return new OptionGroupViewHolder(viewGroup, this.eventSender);
            case 6:
                return new QuantityViewHolder(viewGroup, this.eventSender);
            case 7:
                return new SingleOptionViewHolder(viewGroup, this.eventSender);
            case 8:
                return new IxleTraOptionMultipleViewHolder(viewGroup, this.eventSender);
            case 9:
                return new MoreViewHolder(viewGroup, this.eventSender);
            case 10:
                return new MenuItemCounterViewHolder(viewGroup, this.eventSender);
            case 11:
                return new InstructionsViewHolder(viewGroup, this.eventSender);
            case 12:
                return new CustomerNameViewHolder(viewGroup, this.eventSender);
            default:
                StringBuilder sb = new StringBuilder();
                sb.append("Invalid item view type \"");
                sb.append(i);
                sb.append('\"');
                throw new IllegalArgumentException(sb.toString());
        }
    }

    public MenuItemAdapter(Function1<? super ItemDetailEvent, Unit> eventSender) {
        super(eventSender);
    }
}
