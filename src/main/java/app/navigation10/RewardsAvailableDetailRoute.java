/*
 * Maps a RewardsAvailableDetailFlow to the rewards available detail Intent from the host router's
 * factory; the flow's contents are not forwarded as extras.
 */
package app.navigation10;

import android.content.Intent;

import app.flow.RewardsAvailableDetailFlow;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardsAvailableDetailRoute extends Lambda<Intent> implements Function1<RewardsAvailableDetailFlow, Intent> {
    /**
     * Router whose factory builds the Intent; stored without a null check.
     */
    public final FlowRouter host;

    public RewardsAvailableDetailRoute(FlowRouter obj) {
        super(1);
        this.host = obj;
    }

    @Override
    public final Intent invoke(RewardsAvailableDetailFlow rewardsAvailableDetailFlow) {
        // A null flow fails here, before the factory is used.
        Intrinsics.checkNotNullParameter(rewardsAvailableDetailFlow, "it");
        return this.host.factory.createIntentForTitle(R.string.levelup_activity_rewards_available_detail);
    }
}
