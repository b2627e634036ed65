package ui.ixletra;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.menu.item.ItemDetailEvent;
import app.menu.item.MenuListItem;
import app.ui.base.ItemViewHolder;

import com.kurejuicebar.kurejuicebar.android.app.R;

import j00.k_2;
import u00.l_2;
import wc.e_2;

/**
 * Static text row showing the item's calories and description. It sends no events and registers no
 * listeners.
 */
public final class MenuItemDescriptionViewHolder extends ItemViewHolder {
    public TextView calories;
    public TextView description;

    public MenuItemDescriptionViewHolder(ViewGroup viewGroup, l_2<? super ItemDetailEvent, k_2> eventSender) {
        super(viewGroup, R.layout.levelup_menu_item_description, eventSender);
        e_2.v(viewGroup, "viewGroup");
        e_2.v(eventSender, "eventSender");
    }

    @Override // app.ui.base.ItemViewHolder
    public final void bind(Object obj) {
        MenuListItem.DescriptionItem descriptionItem = (MenuListItem.DescriptionItem) obj;
        View view = this.itemView.findViewById(R.id.levelup_menu_item_calories);
        e_2.u(view, "itemView.findViewById(R.…velup_menu_item_calories)");
        this.calories = (TextView) view;
        View view2 = this.itemView.findViewById(R.id.levelup_menu_item_description);
        e_2.u(view2, "itemView.findViewById(R.…up_menu_item_description)");
        this.description = (TextView) view2;
        TextView textView = this.calories;
        if (textView == null) {
            e_2.i0("calories");
            throw null;
        }
        textView.setText(descriptionItem.calories);
        TextView textView2 = this.description;
        if (textView2 == null) {
            e_2.i0("description");
            throw null;
        }
        // Both values are set as given, with no change to visibility. An empty or null value
        // leaves the view visible with no text.
        textView2.setText(descriptionItem.description);
    }
}
