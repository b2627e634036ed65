/*
 * Writes a fetched OrdersList into the order store by saving each order through EntitySaver. It is
 * invoked with an argument it ignores and returns null rather than Unit.
 */
package app.refresh;

import app.database.EntitySaver;

import app.campaign.OrderRemoteStore;

import com.meldelia.levelup.core.model.Order;
import com.meldelia.levelup.core.model.OrdersList;
import com.meldelia.levelup.ui.callback.AbstractTransactionHistoryRefreshCallback;

import java.util.AbstractCollection;

import kotlin.jvm.functions.Function1;

public final class TransactionHistoryRefreshAction implements Function1 {
    public final AbstractTransactionHistoryRefreshCallback callback;
    public final OrderRemoteStore store;
    public final OrdersList orders;

    public TransactionHistoryRefreshAction(AbstractTransactionHistoryRefreshCallback callback, OrderRemoteStore store, OrdersList orders) {
        this.callback = callback;
        this.store = store;
        this.orders = orders;
    }

    @Override
    public final Object invoke(Object transaction) {

        // The store is refreshed first only when the callback has no reload pending; with a reload
        // pending, that step is skipped and the orders are saved without it.
        if (!callback.reloadPending) {
            store.refresh();
        }

        for (Order order : (AbstractCollection<Order>) orders) {
            EntitySaver.saveOrder(store, order);
        }

        return null;
    }
}
