package app.di3;

import app.configuration.array.ArrayOrderActionListener;
import app.configuration.array.ArrayOrderItem;

import ui.feed.ItemList;

public final class ItemViewHolderModule extends v00.i_2 implements u00.l_2 {

    public final ArrayOrderActionListener factory;

    public ItemViewHolderModule(ArrayOrderActionListener arrayOrderActionListener) {
        super(1);
        this.factory = arrayOrderActionListener;
    }

    @Override
    public final Object invoke(Object o) {
        ItemList itemList = (ItemList) o;
        wc.e_2.v(itemList, "$this$itemViewHolderFactory");
        ItemViewHolderFactory itemViewHolderFactory = new ItemViewHolderFactory(this.factory);
        // Maps ArrayOrderItem to a factory that builds ArrayOrderViewHolder with the shared
        // listener.
        itemList.items.add(new j00.e_2(ArrayOrderItem.class, itemViewHolderFactory));
        return j00.k_2.a;
    }
}
