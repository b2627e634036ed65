/*
 * Builder lambda run against an ItemList to register which view holder factory serves each
 * completed-order item class. It appends ten class-to-factory pairs in a fixed order. The image
 * loader, lifecycle owner and action listener captured at construction go to the factories that
 * need them, and factories with no state are shared instances. OrderPresenterFactory builds one
 * registry per adapter and passes it to BundleKeys.itemViewHolderFactory.
 */
package app.viewstate;

import app.image.FlexImageLoader;
import app.ixletra.completed.DeliveryProgressItem;
import app.ixletra.completed.DeliveryStatusMapItem;
import app.ixletra.completed.HeaderItem;
import app.ixletra.completed.InstructionsItem;
import app.ixletra.completed.LineAmountItem;
import app.ixletra.completed.LocationItem;
import app.ixletra.completed.OrderViewItem;
import app.ixletra.completed.PoweredByGrubhubItem;
import app.ixletra.completed.SummaryLineItem;
import app.ixletra.completed.TotalAmountItem;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.feed.ActionListener;
import ui.feed.ItemList;

public final class ItemViewHolderRegistry extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Image loader, forwarded only to the DeliveryProgressItem factory.
     */
    public final FlexImageLoader dependency;
    /**
     * Action listener given to two factories, the LocationItem one and the eighth entry's, so
     * actions on both row types reach one handler.
     */
    public final ActionListener eventHandler;
    /**
     * Lifecycle owner shared by the DeliveryStatusMapItem and LocationItem factories.
     */
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;

    public ItemViewHolderRegistry(FlexImageLoader flexImageLoader, androidx.lifecycle.LifecycleOwner lifecycleOwner2, ActionListener actionListener) {
        super(1);
        this.dependency = flexImageLoader;
        this.lifecycleOwner = lifecycleOwner2;
        this.eventHandler = actionListener;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemList itemList = (ItemList) obj;
        // Throws if invoked on a null list; the lambda appends to the list's items in place and
        // returns Unit.
        Intrinsics.checkNotNullParameter(itemList, "$this$itemViewHolderFactory");
        // Factories that capture a field are created again on each invocation; the captured values
        // always come from this registry's fields.
        MapItemViewHolderFactory mapItemViewHolderFactory = new MapItemViewHolderFactory(this.dependency);
        Pair pair = new Pair(DeliveryProgressItem.class, mapItemViewHolderFactory);
        itemList.items.add(pair);
        LifecycleItemViewHolderFactory lifecycleItemViewHolderFactory = new LifecycleItemViewHolderFactory(this.lifecycleOwner);
        Pair pair2 = new Pair(DeliveryStatusMapItem.class, lifecycleItemViewHolderFactory);
        itemList.items.add(pair2);
        HeaderViewHolderFactory headerViewHolderFactory = HeaderViewHolderFactory.instance;
        Pair pair3 = new Pair(HeaderItem.class, headerViewHolderFactory);
        itemList.items.add(pair3);
        InstructionsViewHolderFactory instructionsViewHolderFactory = InstructionsViewHolderFactory.instance;
        Pair pair4 = new Pair(InstructionsItem.class, instructionsViewHolderFactory);
        itemList.items.add(pair4);
        LineAmountViewHolderFactory lineAmountViewHolderFactory = LineAmountViewHolderFactory.instance;
        Pair pair5 = new Pair(LineAmountItem.class, lineAmountViewHolderFactory);
        itemList.items.add(pair5);
        // The LocationItem factory is the only one that needs both the listener and the lifecycle
        // owner.
        OrderItemViewHolderFactory orderItemViewHolderFactory = new OrderItemViewHolderFactory(this.eventHandler, this.lifecycleOwner);
        Pair pair6 = new Pair(LocationItem.class, orderItemViewHolderFactory);
        itemList.items.add(pair6);
        OrderViewItemViewHolderFactory orderViewItemViewHolderFactory = OrderViewItemViewHolderFactory.instance;
        Pair pair7 = new Pair(OrderViewItem.class, orderViewItemViewHolderFactory);
        itemList.items.add(pair7);
        // The eighth item type gets the listener, so its actions can reach OrderEventHandler,
        // which turns them into a help event.
        UserItemViewHolderFactory userItemViewHolderFactory = new UserItemViewHolderFactory(this.eventHandler);
        Pair pair8 = new Pair(PoweredByGrubhubItem.class, userItemViewHolderFactory);
        itemList.items.add(pair8);
        SummaryLineViewHolderFactory summaryLineViewHolderFactory = SummaryLineViewHolderFactory.instance;
        Pair pair9 = new Pair(SummaryLineItem.class, summaryLineViewHolderFactory);
        itemList.items.add(pair9);
        TotalAmountViewHolderFactory totalAmountViewHolderFactory = TotalAmountViewHolderFactory.instance;
        Pair pair10 = new Pair(TotalAmountItem.class, totalAmountViewHolderFactory);
        itemList.items.add(pair10);
        return Unit.INSTANCE;
    }
}
