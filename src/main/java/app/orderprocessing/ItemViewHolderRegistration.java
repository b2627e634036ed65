package app.orderprocessing;

import ui.feed.AlertInsetBannerErrorItem;
import ui.feed.ItemList;

import app.image.FlexImageLoader;

public final class ItemViewHolderRegistration extends v00.i_2 implements u00.l_2 {
    public final FlexImageLoader config;

    @Override
    public final Object invoke(Object receiver) {
        ItemList itemList = (ItemList) receiver;
        wc.e_2.v(itemList, "$this$itemViewHolderFactory");
        ItemViewHolderFactory factory = new ItemViewHolderFactory(this.config);
        // Keys the factory by AlertInsetBannerErrorItem.class. A new factory is built on each
        // invocation, all sharing the same config loader.
        itemList.factories.add(new j00.e_2(AlertInsetBannerErrorItem.class, factory));
        return j00.k_2.a;
    }

    public ItemViewHolderRegistration(FlexImageLoader config) {
        super(1);
        this.config = config;
    }
}
