/*
 * Maps a MissedPointsFlow to the intent built from the missed-points string resource by the
 * router's factory. The router is read on each call, and the flow is only cast and null-checked.
 */
package app.navigation10;

import flow.MissedPointsFlow;

public final class MissedPointsTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final FlowRouter flowRouter;

    @Override
    public final Object invoke(Object o) {
        MissedPointsFlow it = (MissedPointsFlow) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return flowRouter.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_missed_points);
    }

    public MissedPointsTitle(FlowRouter flowRouter) {
        super(1);
        this.flowRouter = flowRouter;
    }
}
