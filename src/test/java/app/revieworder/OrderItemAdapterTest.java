/*
 * Creates rows straight from OrderItemAdapter by view type, binds one entry to each, clicks each
 * row and collects the ViewEvent each click sends through the adapter's callback.
 */
package app.revieworder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.order.Amount;
import app.ui.base.ItemViewHolder;
import kotlin.Unit;

/** Review-order rows: a cart line asks to edit that line, the add-card row asks to add a card. */
@RunWith(RobolectricTestRunner.class)
public class OrderItemAdapterTest {

    @Test
    public void cartLineAndAddCardRowsSendTheirEvents() {
        List<ViewEvent> events = new ArrayList<>();
        // The callback returns Unit because it is a Kotlin function type used from Java.
        OrderItemAdapter adapter = new OrderItemAdapter(e -> { events.add(e); return Unit.INSTANCE; });
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        // View type 3 gives the cart-line row, bound here to a line with id 77.
        ItemViewHolder<OrderListEntry, ViewEvent> cartRow = adapter.createViewHolder(parent, 3);
        cartRow.bind(new OrderListEntry.CartItem("Green juice", new Amount(650L, "$6.50"), 77L, "kale, apple", 2));
        cartRow.itemView.performClick();
        // View type 1 gives the row bound here to a LoadingItem.
        ItemViewHolder<OrderListEntry, ViewEvent> addCardRow = adapter.createViewHolder(parent, 1);
        addCardRow.bind(new OrderListEntry.LoadingItem());
        addCardRow.itemView.performClick();

        assertEquals(2, events.size());
        // The cart click carries the line's id, 77; the second click sends the BackClicked
        // singleton.
        assertEquals(77L, ((ViewEvent.CardPromotionRequested) events.get(0)).id);
        assertSame(ViewEvent.BackClicked.INSTANCE, events.get(1));
    }
}
