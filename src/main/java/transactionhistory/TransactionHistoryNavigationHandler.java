/*
 * Action listener for transaction history rows. For an action whose item is a
 * TransactionHistoryItem, it sends a navigation event carrying that item's uuid through the
 * store's result handler. Actions on any other item type are ignored.
 */
package transactionhistory;

import app.transactions.TransactionHistoryNavigationEvent;
import transactionhistory2.TransactionHistoryItem;
import ui.feed.ActionListener;
import ui.feed.ItemAction;
import ui.feed.ListItem;

import java.util.Objects;

public final class TransactionHistoryNavigationHandler implements ActionListener {
    public final rx.TransactionHistoryStore store;

    public void onAction(ItemAction action) {
        rx.TransactionHistoryStore store2 = this.store;
        Objects.requireNonNull(store2);
        ListItem listItem = action.item;
        if (listItem instanceof TransactionHistoryItem) {
            store2.resultHandler.handle(new TransactionHistoryNavigationEvent(((TransactionHistoryItem) listItem).uuid));
        }
    }

    public TransactionHistoryNavigationHandler(rx.TransactionHistoryStore store2) {
        this.store = store2;
    }
}
