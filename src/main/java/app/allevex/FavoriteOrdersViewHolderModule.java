/*
 * Registers the three row types of the favorite orders list on an ItemList, pairing each item
 * class with the factory that builds its view holder. All three factories get the same action
 * listener, so every row's actions reach one handler.
 */
package app.allevex;

import app.pastorders.FavoriteOrderHeaderItem;
import app.pastorders.ModalPastOrderItem;
import app.pastorders.PastOrderEmptyItem;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ui.feed.ActionListener;
import ui.feed.ItemList;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteOrdersViewHolderModule extends Lambda implements Function1 {
    public final ActionListener eventHandler;

    public FavoriteOrdersViewHolderModule(ActionListener actionListener) {
        super(1);
        this.eventHandler = actionListener;
    }

    @Override // u00.Function1
    public final Object invoke(Object obj) {
        ItemList itemList = (ItemList) obj;
        // Entries are appended in a fixed order: header, past order, then empty order, each with a
        // newly built factory.
        Intrinsics.checkNotNullParameter(itemList, "$this$itemViewHolderFactory");
        itemList.items.add(new Pair(FavoriteOrderHeaderItem.class, new FavoriteOrderHeaderViewHolderFactory(this.eventHandler)));
        itemList.items.add(new Pair(ModalPastOrderItem.class, new FavoriteOrderViewHolderFactory(this.eventHandler)));
        itemList.items.add(new Pair(PastOrderEmptyItem.class, new FavoriteOrderItemViewHolderFactory(this.eventHandler)));
        return Unit.INSTANCE;
    }
}
