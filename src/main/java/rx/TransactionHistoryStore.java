package rx;

import app.navigation.events.ResultHandler;
import kotlin.jvm.internal.Intrinsics;

/**
 * The transaction-history screen's store: its rows hand their navigation events (open a
 * transaction) to the router resolved for the activity.
 */
public final class TransactionHistoryStore {

    public final ResultHandler resultHandler;

    public TransactionHistoryStore(ResultHandler resultHandler) {
        Intrinsics.checkNotNullParameter(resultHandler, "resultHandler");
        this.resultHandler = resultHandler;
    }
}
