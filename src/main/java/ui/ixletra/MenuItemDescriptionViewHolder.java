/*
 * Binds the description section of a menu item. It finds the calories and description text views
 * in its layout and copies the item's calories and description text into them. It sets no
 * listener, so this row never sends an event; the event sender only goes to the base class.
 */
package ui.ixletra;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.menu.item.ItemDetailEvent;
import app.menu.item.MenuListItem;
import app.ui.base.ItemViewHolder;

import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemDescriptionViewHolder extends ItemViewHolder {
    /**
     * Both fields are looked up again from itemView on every bind, so they always point into the
     * current row's layout.
     */
    public TextView calories;
    public TextView description;

    public MenuItemDescriptionViewHolder(ViewGroup viewGroup, Function1<? super ItemDetailEvent, Unit> eventSender) {
        super(viewGroup, R.layout.levelup_menu_item_description, eventSender);
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Intrinsics.checkNotNullParameter(eventSender, "eventSender");
    }

    @Override // app.ui.base.ItemViewHolder
    public final void bind(Object obj) {
        MenuListItem.DescriptionItem descriptionItem = (MenuListItem.DescriptionItem) obj;
        View view = this.itemView.findViewById(R.id.levelup_menu_item_calories);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.…velup_menu_item_calories)");
        this.calories = (TextView) view;
        View view2 = this.itemView.findViewById(R.id.levelup_menu_item_description);
        Intrinsics.checkNotNullExpressionValue(view2, "itemView.findViewById(R.…up_menu_item_description)");
        this.description = (TextView) view2;
        TextView textView = this.calories;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calories");
            throw null;
        }
        // The calories text is shown exactly as the item holds it, with no formatting here.
        textView.setText(descriptionItem.calories);
        TextView textView2 = this.description;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("description");
            throw null;
        }
        textView2.setText(descriptionItem.description);
    }
}
