/*
 * Registers the two row types of the developer menu form into an ItemList. Headers map to the
 * shared EmptyViewHolderFactory, and options map to a new FormViewHolderFactory holding the given
 * listener, which then receives option taps.
 */
package app.di3;

import developer.menu.GarneMexHeaderItem;
import app.devmenu2.GarneMexOptionItem;
import ui.feed.ActionListener;
import ui.feed.ItemList;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FormItemFactoryRegistrar extends Lambda implements Function1 {
    public final ActionListener actionHandler;

    public FormItemFactoryRegistrar(ActionListener actionListener) {
        super(1);
        this.actionHandler = actionListener;
    }

    @Override
    public Object invoke(Object obj) {
        ItemList itemList = (ItemList) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemList, "$this$itemViewHolderFactory");
        itemList.items.add(new Pair(GarneMexHeaderItem.class, EmptyViewHolderFactory.INSTANCE));
        // A new factory is built on each call because it holds this registrar's listener. Pairs
        // are appended after any existing entries.
        itemList.items.add(new Pair(GarneMexOptionItem.class, new FormViewHolderFactory(this.actionHandler)));
        return Unit.INSTANCE;
    }
}
