/*
 * Builds the rows of the favorite-orders section, and the header row always comes first. An empty
 * pastOrders list adds one empty-state row after the header. Otherwise orders with no items are
 * dropped, and each remaining order becomes a ModalPastOrderItem. Its title and description come
 * from that order's items, and every row gets the same reorderEnabled flag. If every order is
 * empty, only the header is returned.
 */
package app.favorites;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.OrderItem;
import com.meldelia.levelup.core.model.ixletra.SuggestedOrder;

import app.pastorders.FavoriteOrderHeaderItem;
import app.pastorders.ModalPastOrderItem;
import app.pastorders.PastOrderEmptyItem;

import text.TextStyle;

import listing.ItemsProvider;

import ui.feed.ListItem;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class FavoriteOrdersSection implements ItemsProvider {
    public final List<SuggestedOrder> pastOrders;
    /**
     * Copied unchanged into every ModalPastOrderItem this section builds.
     */
    public final boolean reorderEnabled;

    public FavoriteOrdersSection(List<SuggestedOrder> list, boolean z) {
        Intrinsics.checkNotNullParameter(list, "pastOrders");
        this.pastOrders = list;
        this.reorderEnabled = z;
    }

    /**
     * A fresh header row that uses a fixed string resource with no format arguments.
     */
    public final FavoriteOrderHeaderItem createHeader() {
        return new FavoriteOrderHeaderItem(new TextResource(null, null, Integer.valueOf(R.string.levelup_favorite_orders_header_text), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3));
    }

    @Override
    public List<ListItem> items() {
        // Only a list with no orders at all gets the empty-state row; orders that have no items
        // are filtered out later instead.
        if (this.pastOrders.isEmpty()) {
            return kotlin.collections.CollectionsKt.listOf(new ListItem[]{createHeader(), new PastOrderEmptyItem(new TextResource(null, null, Integer.valueOf(R.string.levelup_favorite_orders_no_past_orders), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3))});
        }
        List list = kotlin.collections.CollectionsKt.mutableListOf(new ListItem[]{createHeader()});
        Iterable<SuggestedOrder> iterable = this.pastOrders;
        // The filter matters because the title and description steps below call first() on the
        // item list, and first() throws on an empty list.
        ArrayList nonEmptyOrders = new ArrayList();
        for (Object obj : iterable) {
            if (!((SuggestedOrder) obj).getSuggestedOrderItems().isEmpty()) {
                nonEmptyOrders.add(obj);
            }
        }
        Iterable<SuggestedOrder> ordersWithItems = nonEmptyOrders;
        ArrayList pastOrderItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(ordersWithItems, 10));
        for (SuggestedOrder suggestedOrder : ordersWithItems) {
            TextResource description;
            boolean z = this.reorderEnabled;
            List suggestedOrderItems = suggestedOrder.getSuggestedOrderItems();
            // With several items, the description names every item after the first, so [Smoothie,
            // Juice, Bowl] gives "Juice, Bowl". With one item, it lists that item's selected
            // option names.
            if (suggestedOrderItems.size() > 1) {
                // Every item after the first one
                List remainingItems;
                int size = suggestedOrderItems.size() - 1;
                if (size <= 0) {
                    remainingItems = EmptyList.INSTANCE;
                } else if (size == 1) {
                    remainingItems = kotlin.collections.CollectionsKt.listOf(CollectionsKt.last(suggestedOrderItems));
                } else {
                    List copy = new ArrayList(size);
                    // Both loops start at index 1, so the first item is skipped. RandomAccess
                    // lists are read by index, and other lists through listIterator(1).
                    if (suggestedOrderItems instanceof RandomAccess) {
                        int itemCount = suggestedOrderItems.size();
                        int i = 1;
                        while (i < itemCount) {
                            copy.add(suggestedOrderItems.get(i));
                            i++;
                        }
                    } else {
                        Iterator listIterator = suggestedOrderItems.listIterator(1);
                        while (listIterator.hasNext()) {
                            copy.add(listIterator.next());
                        }
                    }
                    remainingItems = copy;
                }
                // A limit of -1 joins every name, so the "..." truncation text is never appended.
                description = TextBinder.fromText(CollectionsKt.joinToString(remainingItems, ", ", "", "", -1, "...", OrderItemNameMapper.INSTANCE));
            } else {
                description = TextBinder.fromText(CollectionsKt.joinToString(((OrderItem) CollectionsKt.first(suggestedOrderItems)).getSelectedOptions(), ", ", "", "", -1, "...", OrderOptionNameMapper.INSTANCE));
            }
            List<OrderItem> orderItems = suggestedOrder.getSuggestedOrderItems();
            TextResource title;
            // The quantity title format is used only when there are several items and the first
            // has quantity above 1. Two items with a first quantity of 3 pass (name, 3) as
            // arguments; a single item with quantity 3 gets its plain name.
            if (orderItems.size() > 1 && ((OrderItem) CollectionsKt.first(orderItems)).getQuantity() > 1) {
                Object[] args = {((OrderItem) CollectionsKt.first(orderItems)).getName(), ((OrderItem) CollectionsKt.first(orderItems)).getQuantity()};
                title = new TextResource(null, null, Integer.valueOf(R.string.levelup_favorite_orders_multiple_items_title_format), ArraysKt.asList(args), TextStyle.DEFAULT, 3);
            } else {
                title = TextBinder.fromText(((OrderItem) CollectionsKt.first(orderItems)).getName());
            }
            pastOrderItems.add(new ModalPastOrderItem(z, description, suggestedOrder, title));
        }
        // The order rows go after the header created above.
        CollectionsKt.addAll(list, pastOrderItems);
        return list;
    }
}
