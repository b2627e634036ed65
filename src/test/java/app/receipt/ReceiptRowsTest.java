/*
 * Completes an order with a given tip on the StandInOrder server, then checks the lists that
 * ReceiptRows and OrderItemRows build from it. Summary rows are turned into plain strings by the
 * rows helper, and item rows are checked by type and text. Texts are resolved against the
 * application context, so expected values read as the screen shows them.
 */
package app.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.meldelia.levelup.core.model.ixletra.CompletedOrder;

import java.util.ArrayList;
import java.util.List;

import app.checkout.StandInOrder;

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
import ui.feed.TableRowItemBasic;
import ui.feed.TableRowItemWithSecondary;

/**
 * The receipt of an order completed on the stand-in server: the item rows (OrderItemRows) and the
 * price summary (ReceiptRows), as the receipt screens list them.
 */
@RunWith(RobolectricTestRunner.class)
public final class ReceiptRowsTest {

    private StandInOrder session;

    private Context context;

    @Before
    public void setUp() throws Exception {
        // Each test gets a new session, which tearDown stops, so each order is completed on its
        // own session.
        session = new StandInOrder("receipt@example.com");
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** "key=label amount" for each row, spacers as "-". */
    private List<String> rows(final List<ListItem> items) {
        final List<String> out = new ArrayList<>();
        for (final ListItem item : items) {
            if (item instanceof SpacerItem) {
                out.add("-");
            } else if (item instanceof TableRowItem7) {
                final TableRowItem7 row = (TableRowItem7) item;
                // TableRowItem7 and TableRowItemBasic are printed in the same key=label amount
                // format, so the expected string is the same whichever of the two classes a row
                // uses.
                out.add(row.samenessKey + "=" + row.bodyText.resolve(context) + " " + row.rightDetailText.resolve(context));
            } else if (item instanceof TableRowItemBasic) {
                final TableRowItemBasic row = (TableRowItemBasic) item;
                out.add(row.samenessKey + "=" + row.bodyText.resolve(context) + " " + row.rightDetailText.resolve(context));
            } else {
                // Any other row type shows as its class name, so an unexpected row makes the
                // string comparison fail.
                out.add(item.getClass().getSimpleName());
            }
        }
        return out;
    }

    @Test
    public void completedOrderSummaryRowsKeepTheirOrderAndSkipEmptyAmounts() {
        // The argument is the tip in cents: 388 becomes the "Tip $3.88" row. The rows add up:
        // 23.97 + 1.92 + 3.88 = 29.77, the Total row.
        final CompletedOrder order = session.complete(388L);
        final List<String> rows = rows(new ReceiptRows(order).items());
        // No discount, small-order, delivery or service fee on this pickup order: those rows are left out.
        assertEquals("[-, subtotal=Subtotal $23.97, tax=Tax $1.92, tip=Tip $3.88, -, total=Total $29.77, -]", rows.toString());
    }

    @Test
    public void untippedOrderHasNoTipRow() {
        final CompletedOrder order = session.complete(0L);
        // With a zero tip, no row keyed tip appears at all.
        assertFalse(rows(new ReceiptRows(order).items()).toString().contains("tip="));
    }

    @Test
    public void itemRowsFollowTheHeader() {
        final CompletedOrder order = session.complete(0L);
        final List<ListItem> items = new OrderItemRows(order).items();
        assertTrue(items.get(0) instanceof TableHeaderItem1);
        // The list is the header plus one row per order item.
        assertEquals(1 + order.getItems().size(), items.size());
        final TableRowItemWithSecondary first = (TableRowItemWithSecondary) items.get(1);
        assertEquals(order.getItems().get(0).getName(), first.bodyText.resolve(context));
        // The quantity is shown as its plain decimal string.
        assertEquals(String.valueOf(order.getItems().get(0).getQuantity()), first.numberLabelText.resolve(context));
    }
}
