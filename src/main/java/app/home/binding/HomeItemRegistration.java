package app.home.binding;

import ui.feed.ActionListener;
import ui.feed.AlertInsetBannerItem;
import ui.feed.ItemList;

import app.image.FlexImageLoader;

public final class HomeItemRegistration extends v00.i_2 implements u00.l_2 {
    
    public final ActionListener listener;
    
    public final FlexImageLoader handler;
    
    public HomeItemRegistration(ActionListener listener, FlexImageLoader handler) {
        super(1);
        this.listener = listener;
        this.handler = handler;
    }
    
    @Override
    public final Object invoke(Object object) {
        ItemList $this$itemViewHolderFactory = (ItemList) object;
        wc.e_2.v($this$itemViewHolderFactory, "$this$itemViewHolderFactory");
        // One factory serves every banner row, keyed by the AlertInsetBannerItem class.
        HomeItemViewHolderFactory factory = new HomeItemViewHolderFactory(listener, handler);
        $this$itemViewHolderFactory.items.add(new j00.e_2(AlertInsetBannerItem.class, factory));
        return j00.k_2.a;
    }
    
}
