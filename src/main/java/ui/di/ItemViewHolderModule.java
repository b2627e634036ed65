/*
 * Fills an ItemList with item-class to view-holder-factory pairs: TableRowItemDetailed to
 * DetailViewHolderFactory and SpacerItem to ListViewHolderFactory. ViewBinderFactory hands the
 * shared INSTANCE to BundleKeys.itemViewHolderFactory to build the FeedAdapter's row factory.
 */
package ui.di;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.feed.ItemList;
import ui.feed.SpacerItem;
import ui.feed.TableRowItemDetailed;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolderModule extends Lambda<Unit> implements Function1<ItemList, Unit> {
    public static final ItemViewHolderModule INSTANCE = new ItemViewHolderModule();

    public ItemViewHolderModule() {
        super(1);
    }

    @Override
    public final Unit invoke(ItemList itemList) {
        ItemList $this$itemViewHolderFactory = itemList;
        Intrinsics.checkNotNullParameter($this$itemViewHolderFactory, "$this$itemViewHolderFactory");
        DetailViewHolderFactory detailFactory = DetailViewHolderFactory.INSTANCE;
        // Pairs are appended in order, and nothing here checks for an existing entry, so invoking
        // twice on one list adds each pair twice.
        $this$itemViewHolderFactory.items.add(new Pair(TableRowItemDetailed.class, detailFactory));
        ListViewHolderFactory spacerFactory = ListViewHolderFactory.INSTANCE;
        $this$itemViewHolderFactory.items.add(new Pair(SpacerItem.class, spacerFactory));
        return Unit.INSTANCE;
    }
}
