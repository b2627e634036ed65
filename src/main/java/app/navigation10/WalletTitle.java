/*
 * Maps a WalletFlow to the Intent that the router's factory builds for the wallet activity string
 * resource. The flow is cast and null-checked but otherwise unused.
 */
package app.navigation10;

import app.flow.WalletFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WalletTitle extends Lambda implements Function1 {
    /**
     * Read on every call to reach the factory.
     */
    public final FlowRouter router;

    public WalletTitle(FlowRouter flowRouter) {
        super(1);
        this.router = flowRouter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((WalletFlow) obj, "it");
        return this.router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_wallet);
    }
}
