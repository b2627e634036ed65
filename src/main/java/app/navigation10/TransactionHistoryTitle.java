/*
 * Maps a TransactionHistoryFlow to the Intent that the router's factory builds for the
 * transaction-history activity string resource. The flow is cast and null-checked but contributes
 * no data.
 */
package app.navigation10;

import app.flow.TransactionHistoryFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionHistoryTitle extends Lambda implements Function1 {
    /**
     * Supplies the intent factory; it is read fresh on each call.
     */
    public final FlowRouter router;

    public TransactionHistoryTitle(FlowRouter flowRouter) {
        super(1);
        this.router = flowRouter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((TransactionHistoryFlow) obj, "it");
        return this.router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_transaction_history);
    }
}
