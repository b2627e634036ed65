/*
 * Binds one row of a multiple-choice option group: the option's name, its price display text, and
 * a checkbox that is checked when the option's quantity is above zero. Tapping either the checkbox
 * or the row sends SelectableOptionClicked with the option id. A row tap first toggles the box
 * itself, so both paths show the new checked state at once, before any rebind from the resulting
 * event.
 */
package ui.ixletra;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.menu.item.ItemDetailEvent;
import app.menu.item.MenuListItem;
import app.ui.base.ItemViewHolder;

import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;

public final class IxleTraOptionMultipleViewHolder extends ItemViewHolder {
    public static final int ORDER_AHEAD_OPTION_TYPE = 0;
    public CheckBox checkBox;
    public TextView name;
    public TextView price;

    public IxleTraOptionMultipleViewHolder(ViewGroup viewGroup, Function1<? super ItemDetailEvent, Unit> eventSender) {
        super(viewGroup, R.layout.levelup_order_ahead_option_multiple_item, eventSender);
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Intrinsics.checkNotNullParameter(eventSender, "eventSender");
    }

    @Override // app.ui.base.ItemViewHolder
    public final void bind(Object obj) {
        MenuListItem.OptionFieldItem optionFieldItem = (MenuListItem.OptionFieldItem) obj;
        View view = this.itemView.findViewById(R.id.levelup_order_ahead_option_name);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.…_order_ahead_option_name)");
        this.name = (TextView) view;
        View view2 = this.itemView.findViewById(R.id.levelup_order_ahead_option_price);
        Intrinsics.checkNotNullExpressionValue(view2, "itemView.findViewById(R.…order_ahead_option_price)");
        this.price = (TextView) view2;
        View view3 = this.itemView.findViewById(R.id.levelup_order_ahead_option_check_box);
        Intrinsics.checkNotNullExpressionValue(view3, "itemView.findViewById(R.…r_ahead_option_check_box)");
        this.checkBox = (CheckBox) view3;
        TextView textView = this.name;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("name");
            throw null;
        }
        textView.setText(optionFieldItem.name);
        TextView textView2 = this.price;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("price");
            throw null;
        }
        textView2.setText(optionFieldItem.price.display);
        CheckBox checkBox = this.checkBox;
        if (checkBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("checkBox");
            throw null;
        }
        // The box only shows selected or not: a quantity of 0 is unchecked, and a quantity of 1 or
        // 3 is checked alike.
        checkBox.setChecked(optionFieldItem.quantity > 0);
        CheckBox checkBox2 = this.checkBox;
        if (checkBox2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("checkBox");
            throw null;
        }
        // The option name becomes the checkbox's accessibility label, so a screen reader names the
        // option rather than announcing a bare checkbox.
        checkBox2.setContentDescription(optionFieldItem.name);
        CheckBox checkBox3 = this.checkBox;
        if (checkBox3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("checkBox");
            throw null;
        }
        // A tap on the checkbox already toggles it through CheckBox's own click handling, so this
        // listener only reports the click.
        checkBox3.setOnClickListener(v -> sendEvent(new ItemDetailEvent.SelectableOptionClicked(optionFieldItem.id)));
        // A tap on the rest of the row does not reach the checkbox, so the box is toggled by hand
        // to match. The listener reads the checkBox field at click time, which holds the box found
        // by the latest bind.
        this.itemView.setOnClickListener(v -> { this.checkBox.toggle(); sendEvent(new ItemDetailEvent.SelectableOptionClicked(optionFieldItem.id)); });
    }
}
