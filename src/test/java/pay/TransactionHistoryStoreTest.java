/*
 * Checks that the transaction history's navigation handler forwards a tapped transaction to the
 * store, which hands a navigation event carrying that transaction's id to the consumer it was
 * built with, and that a tap on any other kind of row reaches that consumer not at all.
 */
package pay;

import static org.junit.Assert.assertEquals;

import app.transactions.TransactionHistoryNavigationEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import rx.TransactionHistoryStore;
import transactionhistory.TransactionHistoryNavigationHandler;
import transactionhistory2.TransactionHistoryItem;
import ui.feed.ItemAction;
import ui.feed.ListItem;

/**
 * Transaction history: a tap on a transaction row goes through the screen's store to its
 * router as a navigation event for that transaction; taps on other rows go nowhere.
 */
public final class TransactionHistoryStoreTest {

    @Test
    public void transactionTapsReachTheRouter() {
        // Records whatever the store routes, in order, so the test can count the events and
        // compare them.
        final List<Object> routed = new ArrayList<>();
        final TransactionHistoryStore store = new TransactionHistoryStore(routed::add);
        final TransactionHistoryNavigationHandler handler = new TransactionHistoryNavigationHandler(store);

        // Only the last constructor argument is set; it is the id the expected event must carry.
        handler.onAction(new ItemAction(new TransactionHistoryItem(null, null, null, false, "order-uuid-1"), null));
        // A bare ListItem, not a transaction row; its tap must add nothing to routed.
        handler.onAction(new ItemAction(new ListItem() {
            @Override
            public boolean isContentSame(final ListItem other) {
                return false;
            }

            @Override
            public boolean isSameItem(final ListItem other) {
                return false;
            }

            @Override
            public void render(final ui.feed.ActionListener listener, final androidx.compose.runtime.Composer composer,
                    final int changed) {
            }
        }, null));

        // One event, not two, proves the second tap was dropped.
        assertEquals(1, routed.size());
        assertEquals(new TransactionHistoryNavigationEvent("order-uuid-1"), routed.get(0));
    }
}
