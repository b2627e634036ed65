/*
 * Registration block for the child list inside a horizontal group. Given an ItemList, it appends
 * pairs for upsell cards and spacers, and gives the upsell factory the loader and listener
 * captured at construction. HorizontalItemGroupFactory builds a new instance of this class for
 * each holder and passes it to ItemViewHolderFactories.itemViewHolderFactory.
 */
package app.revieworder.factories;

import app.image.FlexImageLoader;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.feed.ActionListener;
import ui.feed.CardReviewOrderUpsellItem;
import ui.feed.ItemList;
import ui.feed.SpacerItem;

public final class ReviewOrderSecondaryRegistrar extends Lambda implements Function1 {

    public final FlexImageLoader dataSource;
    public final ActionListener actionRouter;

    public ReviewOrderSecondaryRegistrar(FlexImageLoader dataSource, ActionListener actionRouter) {
        super(1);
        this.dataSource = dataSource;
        this.actionRouter = actionRouter;
    }

    @Override
    public final Object invoke(Object receiver) {
        // A receiver other than ItemList throws ClassCastException before anything is registered.
        ItemList itemList = (ItemList) receiver;
        CardReviewOrderUpsellItemFactory upsellItemFactory = new CardReviewOrderUpsellItemFactory(this.dataSource, this.actionRouter);
        itemList.items.add(new Pair(CardReviewOrderUpsellItem.class, upsellItemFactory));
        // Spacers here use SecondarySpacerItemFactory, a separate singleton that builds the same
        // SpacerViewHolder as the top-level spacer factory.
        SecondarySpacerItemFactory spacerItemFactory = SecondarySpacerItemFactory.INSTANCE;
        itemList.items.add(new Pair(SpacerItem.class, spacerItemFactory));
        return Unit.INSTANCE;
    }
}
