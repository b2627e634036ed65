/*
 * Registration step run on an ItemList builder. It appends one pair that maps ArrayOrderItem to a
 * new ItemViewHolderFactory over the captured listener.
 */
package app.di3;

import app.configuration.array.ArrayOrderActionListener;
import app.configuration.array.ArrayOrderItem;

import ui.feed.ItemList;

public final class ItemViewHolderModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final ArrayOrderActionListener factory;

    public ItemViewHolderModule(ArrayOrderActionListener arrayOrderActionListener) {
        super(1);
        this.factory = arrayOrderActionListener;
    }

    @Override
    public final Object invoke(Object o) {
        ItemList itemList = (ItemList) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemList, "$this$itemViewHolderFactory");
        ItemViewHolderFactory itemViewHolderFactory = new ItemViewHolderFactory(this.factory);
        // Each invocation appends another pair, and nothing checks whether an ArrayOrderItem entry
        // is already present.
        itemList.items.add(new kotlin.Pair(ArrayOrderItem.class, itemViewHolderFactory));
        return kotlin.Unit.INSTANCE;
    }
}
