/*
 * Maps an OrderConfirmationReceiptFlow to the Intent that the router's factory builds for the
 * order-confirmation-receipt activity string resource. The flow is cast and null-checked but
 * contributes no data.
 */
package app.navigation10;

import app.flow.OrderConfirmationReceiptFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderReceiptTitle extends Lambda implements Function1 {
    /**
     * Source of the intent factory, read on every invoke.
     */
    public final FlowRouter router;

    public OrderReceiptTitle(FlowRouter flowRouter) {
        super(1);
        this.router = flowRouter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((OrderConfirmationReceiptFlow) obj, "it");
        return this.router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_order_confirmation_receipt);
    }
}
