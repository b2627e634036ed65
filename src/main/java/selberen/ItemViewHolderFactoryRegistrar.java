package selberen;

import app.menu.landing.PastOrderShimmerItem;
import menu.ixletra.MenuAddOrderItem;
import menu.ixletra.SelbeRenPastOrderItem;
import ui.feed.ActionListener;
import ui.feed.ItemList;

/**
 * Maps each item class to its view holder factory. The two tappable item types share one listener,
 * and the shimmer row uses the shared factory instance.
 */
public final class ItemViewHolderFactoryRegistrar extends v00.i_2 implements u00.l_2 {
    public final ActionListener actionListener;

    public ItemViewHolderFactoryRegistrar(ActionListener actionListener) {
        super(1);
        this.actionListener = actionListener;
    }

    @Override // u00.l_2
    public final Object invoke(Object obj) {
        ItemList itemList = (ItemList) obj;
        wc.e_2.v(itemList, "$this$itemViewHolderFactory");
        PastOrderViewHolderFactory pastOrderViewHolderFactory = new PastOrderViewHolderFactory(this.actionListener);
        itemList.items.add(new j00.e_2(MenuAddOrderItem.class, pastOrderViewHolderFactory));
        PendingOrderViewHolderFactory pendingOrderViewHolderFactory = new PendingOrderViewHolderFactory(this.actionListener);
        itemList.items.add(new j00.e_2(SelbeRenPastOrderItem.class, pendingOrderViewHolderFactory));
        itemList.items.add(new j00.e_2(PastOrderShimmerItem.class, OrderSummaryViewHolderFactory.instance));
        return j00.k_2.a;
    }
}
