/*
 * Builds OrderConfirmationReceiptViewHolder inside a plain AppCompatActivity and checks that the
 * holder puts the given adapter on its list. It also checks that the adapter is filled with the
 * rows of OrderItemRows followed by those of ReceiptRows. The expected total comes from running
 * those two builders on the same order, so the test pins both their separate sizes and their sum.
 */
package app.orderconfirmation7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.ui.databinding.LevelupFragmentOrderConfirmationReceiptBinding;

import app.checkout.StandInOrder;
import app.receipt.OrderItemRows;
import app.receipt.ReceiptRows;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.feed.BaseViewHolder;
import ui.feed.CardGroupAdapter;
import ui.feed.ItemViewHolderFactory;
import ui.feed.ListItem;

/**
 * The order confirmation's receipt screen view (OrderConfirmationReceiptViewHolder) for an order
 * completed on the stand-in server: its list shows the item rows followed by the price summary.
 */
@RunWith(RobolectricTestRunner.class)
public final class OrderConfirmationReceiptViewHolderTest {

    private StandInOrder session;

    @Before
    public void setUp() throws Exception {
        session = new StandInOrder("confirmation@example.com");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void receiptListHoldsItemRowsThenSummary() {
        final CompletedOrder order = session.complete(388L);
        final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        // The theme is set before the holder inflates its layout, so themed attributes in the
        // layout resolve against it.
        activity.setTheme(R.style.LevelUp_HomeScreenTheme);
        // The factory creates no views and gives every item view type 0; the test reads only the
        // adapter's item count, never its view holders.
        final CardGroupAdapter adapter = new CardGroupAdapter(new ItemViewHolderFactory() {
            @Override
            public BaseViewHolder<?, ?> createViewHolder(final ViewGroup parent, final int viewType) {
                return null;
            }

            @Override
            public int getItemViewType(final ListItem data) {
                return 0;
            }
        });
        // The holder inflates its layout under the FrameLayout parent and is expected to fill the
        // adapter with the order's rows.
        final OrderConfirmationReceiptViewHolder holder = new OrderConfirmationReceiptViewHolder(
                LayoutInflater.from(activity), new FrameLayout(activity), adapter, order);
        // assertSame requires the list to use this exact adapter instance, not an equal one.
        assertSame(adapter, ((LevelupFragmentOrderConfirmationReceiptBinding) holder.binding).orderConfirmationCartSheetList.getAdapter());
        // Both counts come from the same order the holder received, so they match what the holder
        // should have produced.
        final int itemRows = new OrderItemRows(order).items().size();
        final int summaryRows = new ReceiptRows(order).items().size();
        // Header + 2 item rows, then spacer, subtotal, tax, tip, spacer, total, spacer.
        assertEquals(3, itemRows);
        assertEquals(7, summaryRows);
        // With 3 item rows and 7 summary rows, the adapter must report 10 items.
        assertEquals(itemRows + summaryRows, adapter.getItemCount());
    }
}
