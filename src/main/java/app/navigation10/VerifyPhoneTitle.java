/*
 * Maps a VerifyPhoneFlow to the Intent that the router's factory builds for the verify-phone
 * activity string resource. The flow is only cast and null-checked.
 */
package app.navigation10;

import app.flow.VerifyPhoneFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerifyPhoneTitle extends Lambda implements Function1 {
    /**
     * Source of the intent factory, read on each invoke.
     */
    public final FlowRouter router;

    public VerifyPhoneTitle(FlowRouter flowRouter) {
        super(1);
        this.router = flowRouter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((VerifyPhoneFlow) obj, "it");
        return this.router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_verify_phone);
    }
}
