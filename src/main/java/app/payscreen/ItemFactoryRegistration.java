/*
 * Function that fills an ItemList with item-type-to-factory pairs for the scan type picker feed.
 * Table headers map to the shared PayScreenViewHolderFactory.INSTANCE, and table rows map to a new
 * CardItemFactory. ScanTypeViewBinder passes it to BundleKeys.itemViewHolderFactory, so it runs
 * with that list as its receiver.
 */
package app.payscreen;

import ui.feed.ActionListener;
import ui.feed.ItemList;
import ui.feed.TableHeaderItem1;
import ui.feed.TableRowItem1;
import app.image.FlexImageLoader;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ItemFactoryRegistration extends Lambda implements Function1 {
    public final FlexImageLoader cache;
    public final ActionListener listener;

    @Override
    public final Object invoke(Object itemList) {
        ItemList itemList2 = (ItemList) itemList;
        Intrinsics.checkNotNullParameter(itemList2, "$this$itemViewHolderFactory");
        final PayScreenViewHolderFactory factory = PayScreenViewHolderFactory.INSTANCE;
        final PayScreenViewHolderFactory payScreenViewHolderFactory = factory;
        Class<TableHeaderItem1> cls = TableHeaderItem1.class;
        // Pairs are appended in order, and each invoke adds fresh ones, so running it twice on one
        // list appends each type twice.
        itemList2.items.add(new Pair(cls, payScreenViewHolderFactory));
        final CardItemFactory cardItemFactory = new CardItemFactory(this.cache, this.listener);
        Class<TableRowItem1> cls2 = TableRowItem1.class;
        itemList2.items.add(new Pair(cls2, cardItemFactory));
        return Unit.INSTANCE;
    }

    public ItemFactoryRegistration(FlexImageLoader flexImageLoader, ActionListener actionListener) {
        super(1);
        this.cache = flexImageLoader;
        this.listener = actionListener;
    }
}
