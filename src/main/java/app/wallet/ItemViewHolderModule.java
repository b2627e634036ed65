/*
 * Adds two entries to an item list's factories collection. Dropdown items map to
 * TransactionItemViewHolderFactory and table row control items map to HeaderItemViewHolderFactory,
 * and both factories are built with the listener given to the constructor.
 */
package app.wallet;

import app.image.FlexImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.feed.ActionListener;
import ui.feed.DropdownItem;
import ui.feed.ItemList;
import ui.feed.TableRowControlItem;

/**
 * Binds item types being displayed to their related views.
 */
public final class ItemViewHolderModule extends Lambda implements Function1 {
    public final ActionListener eventListener;
    public final FlexImageLoader stateSource;

    public ItemViewHolderModule(ActionListener actionListener, FlexImageLoader flexImageLoader) {
        super(1);
        this.eventListener = actionListener;
        this.stateSource = flexImageLoader;
    }

    @Override
    public final Object invoke(Object o) {
        ItemList itemList2 = (ItemList) o;
        Intrinsics.checkNotNullParameter(itemList2, "$this$itemViewHolderFactory");
        // Each call appends new pairs without checking existing ones, so applying this twice to
        // one list leaves duplicate entries for both types.
        itemList2.factories.add(new Pair(DropdownItem.class, new TransactionItemViewHolderFactory(this.eventListener, this.stateSource)));
        itemList2.factories.add(new Pair(TableRowControlItem.class, new HeaderItemViewHolderFactory(this.eventListener)));
        return Unit.INSTANCE;
    }
}
