/*
 * Checks the rows built for a completed order. A StandInOrder session completes an order with a
 * given tip, and CompletedOrderSummary and CompletedOrderStatus turn that order into ListItem
 * rows. rows() flattens those rows into strings resolved against the Robolectric application
 * context, so a whole list can be compared in one assertion. Each test gets a fresh session in
 * setUp, and tearDown stops it.
 */
package app.ixletra.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.meldelia.levelup.core.model.ixletra.CompletedOrder;

import java.util.ArrayList;
import java.util.List;

import app.checkout.StandInOrder;
import app.ixletra.completed.LineAmountItem;
import app.ixletra.completed.SummaryLineItem;
import app.ixletra.completed.TotalAmountItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.feed.ListItem;

/**
 * The completed order screen's rows for an order the stand-in server completed: the status line
 * (order number and ready time, CompletedOrderStatus) and the price summary (CompletedOrderSummary).
 */
@RunWith(RobolectricTestRunner.class)
public final class CompletedOrderRowsTest {

    /**
     * Created anew in setUp and stopped in tearDown, so an order completed in one test does not
     * carry into the next.
     */
    private StandInOrder session;

    private Context context;

    @Before
    public void setUp() throws Exception {
        session = new StandInOrder("completed@example.com");
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Amount rows become "title amount" and the total row becomes "total amount". Any other row
     * becomes its class name, so an unexpected row still shows up in the compared string instead
     * of being dropped.
     */
    private List<String> rows(final List<ListItem> items) {
        final List<String> out = new ArrayList<>();
        for (final ListItem item : items) {
            if (item instanceof LineAmountItem) {
                out.add(((LineAmountItem) item).title.resolve(context) + " " + ((LineAmountItem) item).amount.resolve(context));
            } else if (item instanceof TotalAmountItem) {
                out.add("total " + ((TotalAmountItem) item).totalAmount.resolve(context));
            } else {
                out.add(item.getClass().getSimpleName());
            }
        }
        return out;
    }

    @Test
    public void summaryShowsSubtotalTaxTipAndTotal() {
        // The 388-cent tip gives the $3.88 row, and 2397 + 192 + 388 = 2977 cents gives the $29.77
        // total.
        final CompletedOrder order = session.complete(388L);
        assertEquals("[Subtotal $23.97, Tax $1.92, Tip $3.88, total $29.77]", rows(new CompletedOrderSummary(order).items()).toString());
    }

    @Test
    public void summaryLeavesOutAZeroTip() {
        final CompletedOrder order = session.complete(0L);
        // With a tip of 0, no flattened row may mention Tip.
        assertFalse(rows(new CompletedOrderSummary(order).items()).toString().contains("Tip"));
    }

    @Test
    public void statusLineCarriesTheOrderNumber() {
        final CompletedOrder order = session.complete(0L);
        // The status rows must be a single SummaryLineItem whose order number resolves to the
        // number on the completed order.
        final List<ListItem> items = new CompletedOrderStatus(order, "America/Chicago").items();
        assertEquals(1, items.size());
        final SummaryLineItem line = (SummaryLineItem) items.get(0);
        assertEquals(order.getOrderNumber(), line.orderNumber.resolve(context));
        // line.toString() is the failure message, so a wrong title prints the whole row.
        assertTrue(line.toString(), "Order number".equals(line.orderNumberTitle.resolve(context)));
    }
}
