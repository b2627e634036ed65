package app.home.binding;

import ui.feed.ActionListener;
import ui.feed.ItemList;

import homescreen.HomeScreenItem;
import homescreen.HomeScreenRewardItem;

/**
 * Registers both home row types, each keyed by its own item class.
 */
public final class ItemViewHolderModule extends v00.i_2 implements u00.l_2 {
    
    public final ActionListener listener;
    
    public ItemViewHolderModule(ActionListener listener) {
        super(1);
        this.listener = listener;
    }
    
    @Override
    public final Object invoke(Object object) {
        ItemList $this$itemViewHolderFactory = (ItemList) object;
        wc.e_2.v($this$itemViewHolderFactory, "$this$itemViewHolderFactory");
        SectionHeaderFactory sectionHeaderFactory = new SectionHeaderFactory(listener);
        $this$itemViewHolderFactory.items.add(new j00.e_2(HomeScreenItem.class, sectionHeaderFactory));
        // Reward items get a separate factory entry; both factories share the one listener.
        SectionFooterFactory sectionFooterFactory = new SectionFooterFactory(listener);
        $this$itemViewHolderFactory.items.add(new j00.e_2(HomeScreenRewardItem.class, sectionFooterFactory));
        return j00.k_2.a;
    }
    
}
