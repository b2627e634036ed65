/*
 * Chooses which rewards screen a RewardsFlow opens from the configured home v2 rewards value. Each
 * of five known strings maps to its own title resource, and any other value falls back to the
 * rewards v2 title.
 */
package app.navigation10;

import android.content.Intent;

import app.flow.RewardsFlow;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardsVariantRoute extends Lambda<Intent> implements Function1<RewardsFlow, Intent> {
    public final FlowRouter host;

    public RewardsVariantRoute(FlowRouter obj) {
        super(1);
        this.host = obj;
    }

    @Override
    public final Intent invoke(RewardsFlow rewardsFlow) {
        Intrinsics.checkNotNullParameter(rewardsFlow, "it");
        // Fetched from the router's configuration on every call.
        String homeV2RewardsFlow = this.host.configuration.getHomeV2RewardsFlow();
        // Matching is exact and case-sensitive, and a null value would throw from the String
        // switch before any case is tested.
        switch (homeV2RewardsFlow) {
            case "rewards_store_v1":
                return this.host.factory.createIntentForTitle(R.string.levelup_activity_rewards_store);
            case "modular_rewards":
                return this.host.factory.createIntentForTitle(R.string.levelup_activity_modular_rewards);
            case "rewards_hub":
                return this.host.factory.createIntentForTitle(R.string.levelup_activity_rewards_hub);
            case "rewards_v1":
                return this.host.factory.createIntentForTitle(R.string.levelup_activity_rewards);
            // "rewards_v2" and an unknown value such as "rewards_v3" both reach the v2 title.
            case "rewards_v2":
                return this.host.factory.createIntentForTitle(R.string.levelup_activity_rewards_v2);
            default:
                break;
        }
        // Reached by any value not listed in the switch.
        return this.host.factory.createIntentForTitle(R.string.levelup_activity_rewards_v2);
    }
}
