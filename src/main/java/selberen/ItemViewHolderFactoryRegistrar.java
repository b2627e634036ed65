/*
 * Passed to BundleKeys.itemViewHolderFactory by MenuPastOrderPresenterFactory. It appends three
 * (item class, view holder factory) pairs to the receiving list's items, one for each past-order
 * row type.
 */
package selberen;

import app.menu.landing.PastOrderShimmerItem;
import menu.ixletra.MenuAddOrderItem;
import menu.ixletra.SelbeRenPastOrderItem;
import ui.feed.ActionListener;
import ui.feed.ItemList;

public final class ItemViewHolderFactoryRegistrar extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Shared by the two listener-taking factories built in each invoke; the shimmer factory gets
     * none.
     */
    public final ActionListener actionListener;

    public ItemViewHolderFactoryRegistrar(ActionListener actionListener) {
        super(1);
        this.actionListener = actionListener;
    }

    @Override // u00.l_2
    public final Object invoke(Object obj) {
        ItemList itemList = (ItemList) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemList, "$this$itemViewHolderFactory");
        PastOrderViewHolderFactory pastOrderViewHolderFactory = new PastOrderViewHolderFactory(this.actionListener);
        // MenuAddOrderItem rows go to PastOrderViewHolderFactory and SelbeRenPastOrderItem rows to
        // PendingOrderViewHolderFactory, both built with this listener.
        itemList.items.add(new kotlin.Pair(MenuAddOrderItem.class, pastOrderViewHolderFactory));
        PendingOrderViewHolderFactory pendingOrderViewHolderFactory = new PendingOrderViewHolderFactory(this.actionListener);
        itemList.items.add(new kotlin.Pair(SelbeRenPastOrderItem.class, pendingOrderViewHolderFactory));
        // Shimmer rows use the stateless shared factory.
        itemList.items.add(new kotlin.Pair(PastOrderShimmerItem.class, OrderSummaryViewHolderFactory.instance));
        return kotlin.Unit.INSTANCE;
    }
}
