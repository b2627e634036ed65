/*
 * Fills an ItemList with pairs that map each feed item class to the factory that builds its view
 * holder. OrderConfirmationViewBinderFactory hands this registrar to
 * ItemViewHolderFactories.itemViewHolderFactory. The stateless factories are shared singletons.
 * The order status, receipt and action factories are created fresh on each invoke and share the
 * captured image loader, and the order status and action factories also share the captured
 * listener.
 */
package orderconfirmation.di;

import app.deliveredby.NullItem;
import app.image.FlexImageLoader;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.feed.ActionListener;
import ui.feed.ItemList;
import ui.feed.SpacerItem;
import ui.feed.TableHeaderItem1;
import ui.feed.TableRowItem7;
import ui.feed.TableRowItemDetailed;
import ui.feed.TableRowItemWithSecondary;
import ui.feed.TrackerHorizontalItem;

public final class ItemViewHolderRegistrar extends Lambda implements Function1 {
    public final FlexImageLoader $config;
    public final ActionListener $listener;

    public ItemViewHolderRegistrar(FlexImageLoader flexImageLoader, ActionListener actionListener) {
        super(1);
        this.$config = flexImageLoader;
        this.$listener = actionListener;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemList itemList2 = (ItemList) obj;
        Intrinsics.checkNotNullParameter(itemList2, "$this$itemViewHolderFactory");
        RewardViewHolderFactory rewardViewHolderFactory = RewardViewHolderFactory.instance;
        // Pairs are appended in the order written, and each of the seven item classes is paired
        // exactly once.
        itemList2.items.add(new Pair<>(NullItem.class, rewardViewHolderFactory));
        ListItemViewHolderFactory listItemViewHolderFactory = ListItemViewHolderFactory.instance;
        itemList2.items.add(new Pair<>(SpacerItem.class, listItemViewHolderFactory));
        // The loader and listener are read once and reused by every stateful factory built below,
        // so all those rows share the same two objects.
        FlexImageLoader flexImageLoader = this.$config;
        ActionListener actionListener = this.$listener;
        OrderStatusViewHolderFactory orderStatusViewHolderFactory = new OrderStatusViewHolderFactory(flexImageLoader, actionListener);
        itemList2.items.add(new Pair<>(TableHeaderItem1.class, orderStatusViewHolderFactory));
        ProgressViewHolderFactory progressViewHolderFactory = ProgressViewHolderFactory.instance;
        itemList2.items.add(new Pair<>(TableRowItemWithSecondary.class, progressViewHolderFactory));
        ReceiptViewHolderFactory receiptViewHolderFactory = new ReceiptViewHolderFactory(flexImageLoader);
        itemList2.items.add(new Pair<>(TableRowItem7.class, receiptViewHolderFactory));
        ActionViewHolderFactory actionViewHolderFactory = new ActionViewHolderFactory(flexImageLoader, actionListener);
        itemList2.items.add(new Pair<>(TableRowItemDetailed.class, actionViewHolderFactory));
        SpacerViewHolderFactory spacerViewHolderFactory = SpacerViewHolderFactory.instance;
        itemList2.items.add(new Pair<>(TrackerHorizontalItem.class, spacerViewHolderFactory));
        return Unit.INSTANCE;
    }
}
