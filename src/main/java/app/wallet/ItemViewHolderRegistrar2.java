/*
 * Appends four entries to an item list's items collection, each pairing an item class with its
 * view holder factory: spacers, table headers, table rows and text rows. The spacer and header
 * factories are shared singletons, while the two row factories are created on each call with the
 * loader and listener held here.
 */
package app.wallet;

import app.image.FlexImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.feed.ActionListener;
import ui.feed.ItemList;
import ui.feed.SpacerItem;
import ui.feed.TableHeaderItem1;
import ui.feed.TableRowItem1;
import ui.feed.TextRowItem;

/**
 * Binds item types being displayed to their related views.
 */
public final class ItemViewHolderRegistrar2 extends Lambda implements Function1 {
    public final FlexImageLoader stateSource;
    public final ActionListener eventListener;

    public ItemViewHolderRegistrar2(FlexImageLoader flexImageLoader, ActionListener actionListener) {
        super(1);
        this.stateSource = flexImageLoader;
        this.eventListener = actionListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        ItemList itemList2 = (ItemList) o;
        Intrinsics.checkNotNullParameter(itemList2, "$this$itemViewHolderFactory");
        // The pairs appear in the list in the order of these appends. Nothing here removes earlier
        // pairs registered for the same class.
        itemList2.items.add(new Pair(SpacerItem.class, StaticItemViewHolderFactory.INSTANCE));
        itemList2.items.add(new Pair(TableHeaderItem1.class, DefaultItemViewHolderFactory.INSTANCE));
        itemList2.items.add(new Pair(TableRowItem1.class, new ActionItemViewHolderFactory(this.stateSource, this.eventListener)));
        itemList2.items.add(new Pair(TextRowItem.class, new ListItemViewHolderFactory(this.stateSource)));
        return Unit.INSTANCE;
    }
}
