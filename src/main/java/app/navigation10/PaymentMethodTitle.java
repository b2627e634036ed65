/*
 * Chooses one of three activity Intents for a PaymentInfoFlow according to the payment-info flow
 * string from the router's configuration, which is read on every call.
 */
package app.navigation10;

import app.flow.PaymentInfoFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentMethodTitle extends Lambda implements Function1 {
    public final FlowRouter router;

    public PaymentMethodTitle(FlowRouter flowRouter) {
        super(1);
        this.router = flowRouter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PaymentInfoFlow) obj, "it");
        String paymentInfoFlow = this.router.configuration.getPaymentInfoFlow();
        // "payment_info" gives the payment-info resource, "wallet" gives the wallet resource, and
        // anything else, null included, gives the payment-method-detail resource. The matches are
        // exact and case-sensitive.
        return Intrinsics.areEqual(paymentInfoFlow, "payment_info") ? this.router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_payment_info) : Intrinsics.areEqual(paymentInfoFlow, "wallet") ? this.router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_wallet) : this.router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_payment_method_detail);
    }
}
