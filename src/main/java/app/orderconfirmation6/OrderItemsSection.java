/*
 * Builds the order summary rows in a fixed order. They are a spacer, then a header whose "view
 * receipt" action carries the whole order as a navigation effect. After that comes one row per
 * order item with its name and quantity, and a last row with either the delivery confirmation code
 * or the order number. The rows follow the order's item list as it is iterated, and the header and
 * last row appear even when the list is empty.
 */
package app.orderconfirmation6;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.OrderItem;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;

import ui.feed.ListItem;
import ui.feed.SpacerItem;
import ui.feed.TableHeaderItem1;
import ui.feed.TableRowItem7;
import ui.feed.TableRowItemWithSecondary;

import text.TextStyle;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import listing.ItemsProvider;

import text.TextResource;

import orderconfirmation.OrderConfirmationEffect;

public final class OrderItemsSection implements ItemsProvider {
    public final CompletedOrder order;

    public OrderItemsSection(CompletedOrder order) {
        this.order = order;
    }

    @Override
    public final List<ListItem> items() {
        // Rows are added in display order, and this list is returned as is.
        final List<ListItem> base = new ArrayList<>();

        base.add(new SpacerItem(0, 1, null));

        // Tapping the header's action emits NavigateToReceipt with this section's order.
        base.add(
                new TableHeaderItem1(
                        TextResource.Companion.fromResource(R.string.levelup_order_confirmation_order_title, new Object[0]),
                        new OrderConfirmationEffect.NavigateToReceipt(order),
                        TextResource.Companion.fromResource(R.string.levelup_order_confirmation_order_view_receipt, new Object[0]),
                        null,
                        "header",
                        false,
                        8)
        );

        // Presized with the items collection's size, or 10 when it is not a Collection. Each
        // quantity is shown as its decimal string, e.g. 2 becomes "2".
        final List<ListItem> itemRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(order.getItems(), 10));
        for (OrderItem orderItem : order.getItems()) {
            itemRows.add(new TableRowItemWithSecondary(
                    new TextResource(null, orderItem.getName(), null, null, null, 29),
                    new TextResource(null, String.valueOf(orderItem.getQuantity()), null, null, null, 29),
                    null,
                    false,
                    null,
                    false,
                    null,
                    2041
            ));
        }
        base.addAll(itemRows);

        String confirmationCode = order.getDeliveryConfirmationCode();
        TableRowItem7 item;

        // Only null is tested, so any non-null confirmation code, even an empty one, replaces the
        // order number in the last row.
        if (confirmationCode != null) {
            item = new TableRowItem7(
                    new TextResource(null, null, R.string.levelup_order_confirmation_order_delivery_code, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3),
                    null,
                    null,
                    false,
                    new TextResource(null, confirmationCode, null, null, null, 29),
                    true,
                    null,
                    157
            );
        } else {
            item = new TableRowItem7(
                    new TextResource(null, null, R.string.levelup_order_confirmation_order_number, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3),
                    null,
                    null,
                    false,
                    new TextResource(null, order.getOrderNumber(), null, null, null, 29),
                    true,
                    null,
                    157
            );
        }

        base.add(item);

        return base;
    }
}
