/*
 * Maps a DeliveryAddressFlow to the Intent that the router's factory builds for the
 * delivery-address activity string resource. The flow is only cast and null-checked.
 */
package app.navigation10;

import app.flow.DeliveryAddressFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeliveryAddressTitle extends Lambda implements Function1 {
    /**
     * Supplies the intent factory; it is read fresh on each invoke.
     */
    public final FlowRouter router;

    public DeliveryAddressTitle(FlowRouter flowRouter) {
        super(1);
        this.router = flowRouter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DeliveryAddressFlow) obj, "it");
        return this.router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_delivery_address);
    }
}
