/*
 * Routes a DeveloperMenuFlow to the intent that the stored FlowRouter's factory builds from the
 * developer menu string resource. The flow is cast and null-checked, but its contents are never
 * read.
 */
package app.navigation10;

import flow.DeveloperMenuFlow;

public final class GarneMexTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final FlowRouter flowRouter;

    @Override
    public final Object invoke(Object o) {
        DeveloperMenuFlow it = (DeveloperMenuFlow) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return flowRouter.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_developer_menu);
    }

    public GarneMexTitle(FlowRouter flowRouter) {
        super(1);
        this.flowRouter = flowRouter;
    }
}
