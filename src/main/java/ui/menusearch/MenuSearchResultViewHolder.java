/*
 * Binds one menu search result row: the item's name, its price or a zero-price label, and a click
 * handler that reports the item's availability and id to the shared action listener.
 */
package ui.menusearch;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import android.view.LayoutInflater;
import app.menusearch.MenuSearchItemViewState;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.ui.databinding.LevelupItemMenuSearchResultBinding;

import text.TextStyle;

import kotlin.collections.ArraysKt;

import text.TextBinder;
import text.TextResource;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import menu.event.ItemClicked;
import ui.feed.ListItem;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class MenuSearchResultViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;

    public MenuSearchResultViewHolder(ViewGroup viewGroup, ActionListener actionListener) {
        // Inflates the row's binding from the parent's context, looked up by its Kotlin class, and
        // passes it with the listener to BaseViewHolder.
        super(AppUtils.inflateBinding(LayoutInflater.from(viewGroup.getContext()), viewGroup, Reflection.getOrCreateKotlinClass(LevelupItemMenuSearchResultBinding.class)), actionListener);
    }

    @Override
    public final void bind(ListItem item) {
        // The cast assumes only MenuSearchItemViewState items are routed to this holder. Any other
        // ListItem throws here.
        MenuSearchItemViewState menuSearchItemViewState = (MenuSearchItemViewState) item;
        TextView textView = ((LevelupItemMenuSearchResultBinding) this.binding).b;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.levelupMenuSearchItemName");
        TextBinder.bind(textView, menuSearchItemViewState.name);
        View view = ((LevelupItemMenuSearchResultBinding) this.binding).c;
        Intrinsics.checkNotNullExpressionValue(view, "binding.levelupMenuSearchItemPrice");
        // 0 and 8 are View.VISIBLE and View.GONE. When the price view is hidden, its text below is
        // still bound, but it takes no space.
        view.setVisibility(menuSearchItemViewState.displayPrice ? 0 : 8);
        TextResource textResource = new TextResource(null, null, Integer.valueOf(R.string.levelup_menu_search_item_zero_price), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
        // Only a positive price is shown; otherwise the zero-price label is used.
        MonetaryValue monetaryValue = menuSearchItemViewState.price.getMonetaryValue();
        // An amount of 0, a negative amount or a missing monetary value all keep the label, while
        // an amount of 250 replaces it with the item's own price text.
        if (((monetaryValue == null || monetaryValue.getAmount() <= 0) ? false : true)) {
            textResource = menuSearchItemViewState.price;
        }
        TextView textView2 = ((LevelupItemMenuSearchResultBinding) this.binding).c;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.levelupMenuSearchItemPrice");
        TextBinder.bind(textView2, textResource);
        // Set anew on each bind, replacing the listener from the row's previous item, so a
        // recycled row reports the item it now shows.
        this.itemView.setOnClickListener(v -> onItemAction(menuSearchItemViewState, new ItemClicked(menuSearchItemViewState.isAvailable, menuSearchItemViewState.menuItemId)));
    }
}
