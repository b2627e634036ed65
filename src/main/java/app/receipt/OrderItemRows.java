/*
 * Turns a completed order's line items into receipt list rows. items() builds a single receipt
 * header, then one row per order item carrying its name, quantity, price including selected
 * options and an options line, and returns the header followed by those rows. The order is fixed
 * at construction and read again on every call.
 */
package app.receipt;

import android.text.TextUtils;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.OrderItem;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;

import text.TextStyle;
import text.TextBinder;

import listing.ItemsProvider;

import java.util.ArrayList;
import java.util.List;

import text.TextResource;

import ui.feed.ListItem;
import ui.feed.TableHeaderItem1;
import ui.feed.TableRowItemWithSecondary;

import kotlin.jvm.internal.Intrinsics;

/**
 * Generates the items, which are all of the order's items.
 */
public final class OrderItemRows implements ItemsProvider {

    /**
     * The order whose receipt is displayed.
     */
    public final CompletedOrder completedOrder;

    /**
     * @param completedOrder the order whose receipt is displayed
     */
    public OrderItemRows(final CompletedOrder completedOrder) {
        // Rejects a null order up front so items() can dereference it without checks.
        Intrinsics.checkNotNullParameter(completedOrder, "completedOrder");
        this.completedOrder = completedOrder;
    }

    @Override
    public final List<ListItem> items() {
        TableHeaderItem1 headerItem = new TableHeaderItem1(
            new TextResource(null, null,
                R.string.levelup_order_confirmation_receipt_header,
                ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3),
            "header", null, null, null, false, 60);
        List<? extends ListItem> header = kotlin.collections.CollectionsKt.listOf(headerItem);
        Iterable<OrderItem> completedOrderItems = completedOrder.getItems();
        // Presizes the list to the item count when getItems returns a Collection, otherwise to 10.
        ArrayList<ListItem> rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(completedOrderItems, 10));
        for (OrderItem orderItem : completedOrderItems) {
            TextResource quantity = TextBinder.fromText(String.valueOf(
                orderItem.getQuantity()));
            TextResource name = TextBinder.fromText(
                orderItem.getName());
            TextResource options = TextBinder.fromText(
                orderItem.getSelectedOptionsDescription());
            // TextUtils.isEmpty is true for null or zero length, so an item whose option
            // description is null or an empty string gets a hidden options line.
            boolean showOptions = true ^ TextUtils.isEmpty(
                orderItem.getSelectedOptionsDescription());
            TextResource price = TextResource.Companion.fromMonetaryValue(
                orderItem.getPriceWithSelectedOptionsAmount());
            // The item's id becomes the row key.
            rows.add(new TableRowItemWithSecondary(name,
                quantity,
                price,
                true, options,
                showOptions,
                orderItem.getId(),
                1793));
        }
        // An order with no items still yields a one-element list holding only the header.
        return CollectionsKt.plus(header, rows);
    }
}
