/*
 * Checks the list items that OrderItemsSection builds from an order completed through
 * StandInOrder, resolving each item's text against the Robolectric application context. setUp
 * makes a fresh StandInOrder before each test and tearDown stops it, so no order carries over from
 * one test to the next.
 */
package app.orderconfirmation6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.meldelia.levelup.core.model.ixletra.CompletedOrder;

import java.util.List;

import app.checkout.StandInOrder;
import orderconfirmation.OrderConfirmationEffect;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.feed.ListItem;
import ui.feed.SpacerItem;
import ui.feed.TableHeaderItem1;
import ui.feed.TableRowItem7;
import ui.feed.TableRowItemWithSecondary;

/**
 * The order confirmation's "your order" section for an order completed on the stand-in server: a
 * header whose action opens the receipt, one row per item with its quantity, then the order number.
 */
@RunWith(RobolectricTestRunner.class)
public final class OrderItemsSectionTest {

    /**
     * Recreated before each test and stopped after it; its complete() call supplies the order
     * under test.
     */
    private StandInOrder session;

    @Before
    public void setUp() throws Exception {
        session = new StandInOrder("section@example.com");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void headerItemsThenOrderNumber() {
        final Context context = RuntimeEnvironment.getApplication();
        final CompletedOrder order = session.complete(0L);
        final List<ListItem> items = new OrderItemsSection(order).items();
        // The list holds two leading items (spacer and header), one row per order item and one
        // trailing order-number row, so an order with 2 items gives 2 + 2 + 1 = 5 items.
        assertEquals(2 + order.getItems().size() + 1, items.size());
        // Positions are fixed: index 0 is the spacer and index 1 the header, so the casts below
        // throw ClassCastException if that order changes.
        assertTrue(items.get(0) instanceof SpacerItem);
        final TableHeaderItem1 header = (TableHeaderItem1) items.get(1);
        assertEquals("Your order", header.headerText.resolve(context));
        assertEquals("View receipt", header.actionText.resolve(context));
        // The header's action argument is a NavigateToReceipt effect that carries an order equal
        // to this one, so its action leads to this order's receipt.
        assertEquals(order, ((OrderConfirmationEffect.NavigateToReceipt) header.actionArgument).order);
        final TableRowItemWithSecondary first = (TableRowItemWithSecondary) items.get(2);
        assertEquals(order.getItems().get(0).getName(), first.bodyText.resolve(context));
        // The quantity appears as its decimal string; a quantity of 2 is expected as "2".
        assertEquals(String.valueOf(order.getItems().get(0).getQuantity()), first.numberLabelText.resolve(context));
        // The order-number row is read from the end of the list instead of a fixed index, because
        // its position moves with the number of items.
        final TableRowItem7 number = (TableRowItem7) items.get(items.size() - 1);
        assertEquals("Order number", number.bodyText.resolve(context));
        assertEquals(order.getOrderNumber(), number.rightDetailText.resolve(context));
    }
}
