/*
 * Renders a header row whose icon reflects an expanded or collapsed state. Each bind looks up the
 * icon in the inflated layout and chooses the drawable from the item's isExpanded flag. It also
 * makes a tap anywhere on the row send a Dismissed event through the event sender given to the
 * constructor.
 */
package ui.ixletra;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.menu.item.MenuListItem;
import app.ui.base.ItemViewHolder;

import com.kurejuicebar.kurejuicebar.android.app.R;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AvailabilityHeaderViewHolder extends ItemViewHolder {
    public static final int AVAILABILITY_HEADER_TYPE = 0;
    public ImageView expandCollapseIcon;

    public AvailabilityHeaderViewHolder(ViewGroup viewGroup, Function1 eventSender) {
        super(viewGroup, R.layout.levelup_menu_item_availability_header, eventSender);
        Intrinsics.checkNotNullExpressionValue(viewGroup.getContext(), "viewGroup.context");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Intrinsics.checkNotNullParameter(eventSender, "eventSender");
    }

    @Override // app.ui.base.ItemViewHolder
    public final void bind(Object obj) {
        MenuListItem.AvailabilityHeaderItem availabilityHeaderItem = (MenuListItem.AvailabilityHeaderItem) obj;
        View view = this.itemView.findViewById(R.id.levelup_menu_item_timescope_expand_collapse_icon);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.…ope_expand_collapse_icon)");
        this.expandCollapseIcon = (ImageView) view;
        // The tap sends Dismissed, not an expand or collapse request, and the icon is not changed
        // here. The icon only changes when the row is bound again with a different isExpanded
        // value.
        this.itemView.setOnClickListener(v -> sendEvent(new app.menu.item.ItemDetailEvent.Dismissed()));
        ImageView imageView = this.expandCollapseIcon;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expandCollapseIcon");
            throw null;
        }
        // An expanded item gets the collapse icon and a collapsed item gets the expand icon, so
        // the icon shows what a change of state would do rather than the current state.
        imageView.setImageResource(availabilityHeaderItem.isExpanded ? R.drawable.levelup_menu_item_timescope_header_collapse_icon : R.drawable.levelup_menu_item_timescope_header_expand_icon);
    }
}
