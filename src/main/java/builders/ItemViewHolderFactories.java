package builders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.feed.ItemList;
import ui.feed.ItemViewHolderFactory;
import ui.feed.ItemViewHolderFactory2;

/**
 * Builds an item view holder factory from a registration block: the block adds (item class,
 * holder factory) pairs to a fresh ItemList, in order, and the factory maps each item to the
 * holder registered for its class.
 */
public final class ItemViewHolderFactories {
    private ItemViewHolderFactories() {
    }

    @SuppressWarnings("unchecked")
    public static ItemViewHolderFactory itemViewHolderFactory(Function1<? super ItemList, Unit> registrations) {
        ItemList itemList = new ItemList();
        registrations.invoke(itemList);
        return new ItemViewHolderFactory2(itemList.items);
    }
}
