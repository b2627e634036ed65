/*
 * Binds the quantity stepper for a menu item: a fixed header, an optional subtitle, the current
 * quantity, add and subtract buttons, and an optional calorie notice. The buttons only send
 * ItemQuantityUpdated with a delta of +1 or -1. The number shown changes when the row is bound
 * again with a new counterItem.quantity. Both buttons get accessibility text naming the current
 * quantity and the quantity the tap would lead to.
 */
package ui.ixletra;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import app.menu.item.ItemDetailEvent;
import app.menu.item.MenuListItem;
import app.ui.base.ItemViewHolder;

import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.Unit;
import text.TextBinder;
import kotlin.jvm.functions.Function1;

import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class MenuItemCounterViewHolder extends ItemViewHolder {
    public ImageView addButton;
    public TextView calorieNotice;
    public TextView quantity;
    public ImageView subtractButton;
    public TextView subtitle;
    public TextView title;
    public static final int MENU_ITEM_COUNTER_TYPE = 0;

    public MenuItemCounterViewHolder(ViewGroup viewGroup, Function1<? super ItemDetailEvent, Unit> eventSender) {
        super(viewGroup, R.layout.levelup_menu_item_counter, eventSender);
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Intrinsics.checkNotNullParameter(eventSender, "eventSender");
    }

    @Override // app.ui.base.ItemViewHolder
    public final void bind(Object obj) {
        MenuListItem.CounterItem counterItem = (MenuListItem.CounterItem) obj;
        // Five views are fetched through getRequiredView; only the calorie notice below uses plain
        // findViewById.
        View requiredView = ViewUtils.getRequiredView(this.itemView, R.id.levelup_menu_item_section_header);
        Intrinsics.checkNotNullExpressionValue(requiredView, "getRequiredView(itemView\u2026menu_item_section_header)");
        this.title = (TextView) requiredView;
        View requiredView2 = ViewUtils.getRequiredView(this.itemView, R.id.levelup_menu_item_section_subheader);
        Intrinsics.checkNotNullExpressionValue(requiredView2, "getRequiredView(itemView\u2026u_item_section_subheader)");
        this.subtitle = (TextView) requiredView2;
        View requiredView3 = ViewUtils.getRequiredView(this.itemView, R.id.levelup_order_ahead_menu_item_detail_quantity_text);
        Intrinsics.checkNotNullExpressionValue(requiredView3, "getRequiredView(\n       …l_quantity_text\n        )");
        this.quantity = (TextView) requiredView3;
        View requiredView4 = ViewUtils.getRequiredView(this.itemView, R.id.levelup_order_ahead_menu_item_detail_quantity_add);
        Intrinsics.checkNotNullExpressionValue(requiredView4, "getRequiredView(\n       …il_quantity_add\n        )");
        this.addButton = (ImageView) requiredView4;
        View requiredView5 = ViewUtils.getRequiredView(this.itemView, R.id.levelup_order_ahead_menu_item_detail_quantity_remove);
        Intrinsics.checkNotNullExpressionValue(requiredView5, "getRequiredView(\n       …quantity_remove\n        )");
        this.subtractButton = (ImageView) requiredView5;
        // Unlike the views above, this lookup is not checked, so calorieNotice is null when the
        // layout has no such view. The end of bind tests it for null instead of throwing.
        this.calorieNotice = (TextView) this.itemView.findViewById(R.id.levelup_menu_item_calorie_notice);
        TextView textView = this.title;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
        textView.setText(R.string.levelup_order_ahead_quantity_header);
        // Visibility is set in both branches, so each bind leaves the subtitle matching the
        // current item. A null subtitle is removed with GONE, so it takes no space, and any other
        // subtitle is made visible and filled through TextBinder.
        if (counterItem.subtitle != null) {
            TextView textView2 = this.subtitle;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subtitle");
                throw null;
            }
            textView2.setVisibility(View.VISIBLE);
            TextView textView3 = this.subtitle;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subtitle");
                throw null;
            }
            TextBinder.bind(textView3, counterItem.subtitle);
        } else {
            TextView textView4 = this.subtitle;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subtitle");
                throw null;
            }
            textView4.setVisibility(View.GONE);
        }
        TextView textView5 = this.quantity;
        if (textView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quantity");
            throw null;
        }
        // The quantity is shown as plain decimal text, for example 2 becomes "2".
        textView5.setText(String.valueOf(counterItem.quantity));
        ImageView imageView = this.addButton;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("add");
            throw null;
        }
        // Sends a relative change of +1, not a new absolute quantity; whatever handles the event
        // decides the resulting value.
        imageView.setOnClickListener(v -> sendEvent(new ItemDetailEvent.ItemQuantityUpdated(1)));
        String string = this.itemView.getResources().getString(R.string.levelup_order_ahead_menu_item_detail_quantity_add_content_description);
        Intrinsics.checkNotNullExpressionValue(string, "itemView.resources.getSt\u2026_add_content_description)");
        // The template gets the current quantity and the one a tap would produce: for a quantity
        // of 2 the arguments are 2 and 3. Arrays.copyOf with length 2 copies the two-element array
        // unchanged.
        String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(counterItem.quantity), Integer.valueOf(counterItem.quantity + 1)}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        imageView.setContentDescription(format);
        ImageView imageView2 = this.subtractButton;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subtract");
            throw null;
        }
        // The same pattern with a delta of -1.
        imageView2.setOnClickListener(v -> sendEvent(new ItemDetailEvent.ItemQuantityUpdated(-1)));
        String string2 = this.itemView.getResources().getString(R.string.levelup_order_ahead_menu_item_detail_quantity_remove_content_description);
        Intrinsics.checkNotNullExpressionValue(string2, "itemView.resources.getSt\u2026move_content_description)");
        // For a quantity of 3 the arguments are 3 and 2.
        String format2 = String.format(string2, Arrays.copyOf(new Object[]{Integer.valueOf(counterItem.quantity), Integer.valueOf(counterItem.quantity - 1)}, 2));
        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        imageView2.setContentDescription(format2);
        // The notice is shown or hidden on every bind according to showCalorieBanner. Both
        // branches do nothing when the layout has no notice view, and the early returns only skip
        // the hide branch.
        if (counterItem.showCalorieBanner) {
            View view = this.calorieNotice;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        View view2 = this.calorieNotice;
        if (view2 != null) {
            view2.setVisibility(View.GONE);
        }
    }
}
