/*
 * Turns a MineTecFlow into the rewards hub activity Intent through the host router's factory, the
 * same title resource that the "rewards_hub" setting selects in RewardsVariantRoute.
 */
package app.navigation10;

import android.content.Intent;

import app.flow.MineTecFlow;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardsHubRoute extends Lambda<Intent> implements Function1<MineTecFlow, Intent> {
    /**
     * Router set at construction and read on every invoke.
     */
    public final FlowRouter host;

    public RewardsHubRoute(FlowRouter obj) {
        super(1);
        this.host = obj;
    }

    @Override
    public final Intent invoke(MineTecFlow mineTecFlow) {
        Intrinsics.checkNotNullParameter(mineTecFlow, "it");
        return this.host.factory.createIntentForTitle(R.string.levelup_activity_rewards_hub);
    }
}
