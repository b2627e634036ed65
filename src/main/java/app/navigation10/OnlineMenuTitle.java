/*
 * Maps an OnlineMenuFlow to the intent built from the online menu string resource by the router's
 * factory. A wrong argument type fails the cast, and a null argument fails the check.
 */
package app.navigation10;

import app.flow.OnlineMenuFlow;

public final class OnlineMenuTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final FlowRouter flowRouter;

    @Override
    public final Object invoke(Object o) {
        OnlineMenuFlow it = (OnlineMenuFlow) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return flowRouter.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_online_menu);
    }

    public OnlineMenuTitle(FlowRouter flowRouter) {
        super(1);
        this.flowRouter = flowRouter;
    }
}
