/*
 * Maps a StatusRewardFlow to the intent built from the rewards status string resource by the
 * stored router's factory. Nothing in the flow itself affects the result.
 */
package app.navigation10;

import app.flow.StatusRewardFlow;

public final class RewardsStatusTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final FlowRouter flowRouter;

    @Override
    public final Object invoke(Object o) {
        StatusRewardFlow it = (StatusRewardFlow) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return flowRouter.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_rewards_status);
    }

    public RewardsStatusTitle(FlowRouter flowRouter) {
        super(1);
        this.flowRouter = flowRouter;
    }
}
