/*
 * Builds the "your order" section: one header row followed by one row for each item of the order,
 * in the order's item order.
 */
package app.ixletra.receipt;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.OrderItem;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;

import ui.feed.ListItem;

import app.ixletra.completed.HeaderItem;
import app.ixletra.completed.OrderViewItem;

import text.TextStyle;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

import listing.ItemsProvider;

public final class OrderItemRows implements ItemsProvider {
    public final CompletedOrder order;

    @Override
    public final List<ListItem> items() {
        List headerRows = kotlin.collections.CollectionsKt.listOf(new HeaderItem(new TextResource(null, null, Integer.valueOf(R.string.levelup_order_ahead_completed_order_your_order), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3)));
        Iterable<OrderItem> orderItems = this.order.getItems();
        // The capacity is the item count when the iterable is a Collection, else 10.
        ArrayList<ListItem> itemRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderItems, 10));
        for (OrderItem item : orderItems) {
            itemRows.add(new OrderViewItem(item));
        }
        // plus returns a new list with the header first; an order with no items yields just the
        // header.
        return CollectionsKt.plus(headerRows, itemRows);
    }
    /**
     * The order is not null-checked here, so items() fails if it is null.
     */
    public OrderItemRows(CompletedOrder completedOrder) {
        this.order = completedOrder;
    }
}
