/*
 * Binds a "show more" row. Each bind sets a click listener on the row's layout that sends
 * ShowMoreClicked carrying the item's option group id.
 */
package ui.ixletra;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.menu.item.ItemDetailEvent;
import app.menu.item.MenuListItem;
import app.ui.base.ItemViewHolder;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;


/**
 * A view holder for the "more" menu item.
 */
public final class MoreViewHolder extends ItemViewHolder {

  public MoreViewHolder(
    ViewGroup viewGroup,
    Function1<? super ItemDetailEvent, Unit> eventSender
  ) {
    super(viewGroup, R.layout.levelup_order_ahead_more, eventSender);
  }

  @Override
  public final void bind(Object ob) {
    // The lambda captures this item, and setting a new click listener replaces the old one, so a
    // rebound row reports the new group id.
    MenuListItem.ShowMoreItem menuListItem = (MenuListItem.ShowMoreItem) ob;
    View moreView = itemView.findViewById(R.id.levelup_order_ahead_more);
    Intrinsics.checkNotNullExpressionValue(moreView, "itemView.findViewById(R.…levelup_order_ahead_more)");

    ((RelativeLayout) moreView).setOnClickListener(
      v -> sendEvent(new ItemDetailEvent.ShowMoreClicked(menuListItem.optionGroupId)));
  }
}
