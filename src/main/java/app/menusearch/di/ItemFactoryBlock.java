/*
 * Configuration block run against an ItemList that sets how menu search results are displayed.
 * Items of type MenuSearchItemViewState get view holders from a MenuSearchItemViewHolderFactory
 * wired to the given action listener.
 */
package app.menusearch.di;

import ui.feed.ActionListener;
import ui.feed.ItemList;
import app.menusearch.MenuSearchItemViewState;

public final class ItemFactoryBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ActionListener actionHandler;

    @Override
    public final Object invoke(Object obj) {
        ItemList itemViewHolderFactory = (ItemList) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemViewHolderFactory, "$this$itemViewHolderFactory");
        MenuSearchItemViewHolderFactory menuSearchItemViewHolderFactory = new MenuSearchItemViewHolderFactory(this.actionHandler);
        // Each invocation appends a new class-to-factory pair and does not replace an earlier
        // entry for the same class.
        itemViewHolderFactory.items.add(new kotlin.Pair(MenuSearchItemViewState.class, menuSearchItemViewHolderFactory));
        return kotlin.Unit.INSTANCE;
    }

    public ItemFactoryBlock(ActionListener actionListener) {
        super(1);
        this.actionHandler = actionListener;
    }
}
