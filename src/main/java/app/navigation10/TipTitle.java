/*
 * Maps a TipFlow to the Intent that the router's factory builds for the tip activity string
 * resource. The flow is only cast and null-checked.
 */
package app.navigation10;

import app.flow.TipFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TipTitle extends Lambda implements Function1 {
    /**
     * Read on every invoke to reach the factory.
     */
    public final FlowRouter router;

    public TipTitle(FlowRouter flowRouter) {
        super(1);
        this.router = flowRouter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((TipFlow) obj, "it");
        return this.router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_tip);
    }
}
