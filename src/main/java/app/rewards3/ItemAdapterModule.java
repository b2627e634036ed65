/*
 * Fills an ItemList builder with the rewards feed's mapping from item classes to view holder
 * factories, five pairs in all. The card, disabled card and table row factories are built fresh on
 * each call and share the captured image loader and action listener. The shimmer and spacer
 * entries reuse stateless singletons.
 */
package app.rewards3;

import app.image.FlexImageLoader;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.feed.ActionListener;
import ui.feed.CardReward1Item;
import ui.feed.CardRewardDisabledItem;
import ui.feed.ItemList;
import ui.feed.ShimmerItem;
import ui.feed.SpacerItem;
import ui.feed.TableRowItem6;
import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapterModule extends Lambda<Unit> implements Function1<ItemList, Unit> {
    /**
     * Shared by all three stateful factories created on each invocation.
     */
    public final FlexImageLoader imageLoader;
    public final ActionListener viewHolderConfig;

    public ItemAdapterModule(FlexImageLoader imageLoader, ActionListener actionListener) {
        super(1);
        this.imageLoader = imageLoader;
        this.viewHolderConfig = actionListener;
    }

    @Override
    public Unit invoke(ItemList itemList) {
        Intrinsics.checkNotNullParameter(itemList, "$this$itemViewHolderFactory");
        // Pairs are appended, not replaced. Invoking this twice on the same list leaves each item
        // class listed twice.
        itemList.items.add(new Pair(CardReward1Item.class, new PointsViewHolderFactory(this.imageLoader, this.viewHolderConfig)));
        itemList.items.add(new Pair(ShimmerItem.class, OfferViewHolderFactory.INSTANCE));
        itemList.items.add(new Pair(CardRewardDisabledItem.class, new ClaimViewHolderFactory(this.imageLoader, this.viewHolderConfig)));
        itemList.items.add(new Pair(SpacerItem.class, BadgeViewHolderFactory.INSTANCE));
        itemList.items.add(new Pair(TableRowItem6.class, new ItemViewHolderFactory(this.imageLoader, this.viewHolderConfig)));
        return Unit.INSTANCE;
    }
}
