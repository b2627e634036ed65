/*
 * Fills an ItemList with the mapping from each feed item class to the factory that builds its view
 * holder; ViewBinderFactory hands it to BundleKeys.itemViewHolderFactory. Each invocation appends
 * five pairs, for empty-state, spacer, detailed table row, header and horizontal tracker items,
 * then returns Unit. Only the empty-state and card factories are built per call, from the stored
 * image loader and action listener. The other three are shared singletons.
 */
package app.rewards.feed;

import app.image.FlexImageLoader;

import ui.feed.ActionListener;
import ui.feed.EmptyStateItem;
import ui.feed.ItemList;
import ui.feed.SpacerItem;
import ui.feed.TableRowItemDetailed;
import ui.feed.TableHeaderItem1;
import ui.feed.TrackerHorizontalItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item view holder factory.
 */
public final class ItemRegistry extends Lambda implements Function1 {

    /**
     * Image loader.
     */
    public final FlexImageLoader itemActions;

    /**
     * Action listener.
     */
    public final ActionListener itemBinder;

    /**
     * ItemRegistry constructor.
     */
    public ItemRegistry(FlexImageLoader itemActions,
                        ActionListener itemBinder) {
        super(1);
        this.itemActions = itemActions;
        this.itemBinder = itemBinder;
    }

    @Override
    public Object invoke(Object p1) {
        ItemList it = (ItemList) p1;
        Intrinsics.checkNotNullParameter(it,
                "$this$itemViewHolderFactory");
        ActionItemFactory actionItemFactory = new ActionItemFactory(this.itemActions,
                this.itemBinder);
        // Only empty-state items receive the real action listener; card and header rows get a
        // no-op listener and spacer and tracker rows get none.
        it.items.add(new kotlin.Pair(EmptyStateItem.class, actionItemFactory));

        PlaceholderItemFactory placeholderItemFactory = PlaceholderItemFactory.INSTANCE;
        it.items.add(new kotlin.Pair(SpacerItem.class, placeholderItemFactory));

        CardItemFactory cardItemFactory = new CardItemFactory(this.itemActions);
        it.items.add(new kotlin.Pair(TableRowItemDetailed.class, cardItemFactory));

        HeaderItemFactory headerItemFactory = HeaderItemFactory.INSTANCE;
        it.items.add(new kotlin.Pair(TableHeaderItem1.class, headerItemFactory));

        it.items.add(new kotlin.Pair(TrackerHorizontalItem.class,
                FooterItemFactory.INSTANCE));
        return kotlin.Unit.INSTANCE;
    }
}
