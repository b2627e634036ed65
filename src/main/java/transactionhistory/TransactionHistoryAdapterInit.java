/*
 * Registers the three row types of the transaction history list on an ItemList by appending
 * class-to-factory pairs. History items get a factory bound to the action listener. Error rows and
 * loading rows use shared stateless factories.
 */
package transactionhistory;

import kotlin.Pair;
import kotlin.Unit;
import transactionhistory2.ErrorItem;
import transactionhistory2.LoadingItem;
import transactionhistory2.TransactionHistoryItem;
import kotlin.jvm.functions.Function1;
import ui.feed.ActionListener;
import ui.feed.ItemList;
import kotlin.jvm.internal.Lambda;

public final class TransactionHistoryAdapterInit extends Lambda implements Function1 {
    public final ActionListener store;

    public Object invoke(Object obj) {
        ItemList itemList = (ItemList) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemList, "$this$itemViewHolderFactory");
        // Only the history item factory receives the listener, so only those rows can report
        // actions. The order of these adds fixes the order of the pairs in items.
        Pair pair = new Pair(TransactionHistoryItem.class, new TransactionHistoryDetailFactory(this.store));
        itemList.items.add(pair);
        Pair pair2 = new Pair(ErrorItem.class, TransactionHeaderViewHolderFactory.INSTANCE);
        itemList.items.add(pair2);
        Pair pair3 = new Pair(LoadingItem.class, TransactionFooterViewHolderFactory.INSTANCE);
        itemList.items.add(pair3);
        return Unit.INSTANCE;
    }

    public TransactionHistoryAdapterInit(ActionListener actionListener) {
        super(1);
        this.store = actionListener;
    }
}
