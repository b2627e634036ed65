/*
 * Resolves a ClaimFlow to the claim activity Intent through the host router's factory; the flow is
 * only null-checked, so every ClaimFlow produces the same request.
 */
package app.navigation10;

import android.content.Intent;

import app.flow.ClaimFlow;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClaimRoute extends Lambda<Intent> implements Function1<ClaimFlow, Intent> {
    /**
     * Owning router, read on each invoke for its factory.
     */
    public final FlowRouter host;

    public ClaimRoute(FlowRouter obj) {
        super(1);
        this.host = obj;
    }

    @Override
    public final Intent invoke(ClaimFlow claimFlow) {
        Intrinsics.checkNotNullParameter(claimFlow, "it");
        return this.host.factory.createIntentForTitle(R.string.levelup_activity_claim);
    }
}
