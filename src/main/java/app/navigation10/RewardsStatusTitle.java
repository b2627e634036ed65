package app.navigation10;

import app.flow.StatusRewardFlow;

/**
 * Route for StatusRewardFlow. A flow of any other type fails on the cast in invoke.
 */
public final class RewardsStatusTitle extends v00.i_2 implements u00.l_2 {

    public final FlowRouter flowRouter;

    @Override
    public final Object invoke(Object o) {
        StatusRewardFlow it = (StatusRewardFlow) o;
        wc.e_2.v(it, "it");
        return flowRouter.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_rewards_status);
    }

    public RewardsStatusTitle(FlowRouter flowRouter) {
        super(1);
        this.flowRouter = flowRouter;
    }
}
