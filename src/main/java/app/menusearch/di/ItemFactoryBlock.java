package app.menusearch.di;

import ui.feed.ActionListener;
import ui.feed.ItemViewHolderFactory;
import app.menusearch.MenuSearchItemViewState;

public final class ItemFactoryBlock extends v00.i_2 implements u00.l_2 {
    public final ActionListener actionHandler;

    @Override
    public final Object invoke(Object obj) {
        ItemViewHolderFactory itemViewHolderFactory = (ItemViewHolderFactory) obj;
        wc.e_2.v(itemViewHolderFactory, "$this$itemViewHolderFactory");
        MenuSearchItemViewHolderFactory menuSearchItemViewHolderFactory = new MenuSearchItemViewHolderFactory(this.actionHandler);
        // Pairs MenuSearchItemViewState.class with a new row factory on each call. Only the action
        // listener is shared between calls.
        itemViewHolderFactory.factories.add(new j00.e_2(MenuSearchItemViewState.class, menuSearchItemViewHolderFactory));
        return j00.k_2.a;
    }

    public ItemFactoryBlock(ActionListener actionListener) {
        super(1);
        this.actionHandler = actionListener;
    }
}
