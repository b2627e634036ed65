/*
 * Maps an OnboardingAutoReloadFlow to the intent that the owning FlowRouter's factory builds from
 * the onboarding auto-reload string resource. The flow is cast and null-checked, but nothing in it
 * is used.
 */
package app.navigation10;

import app.flow.OnboardingAutoReloadFlow;

public final class AutoReloadTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final FlowRouter flowRouter;

    @Override
    public final Object invoke(Object o) {
        OnboardingAutoReloadFlow it = (OnboardingAutoReloadFlow) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return flowRouter.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_onboarding_auto_reload);
    }

    public AutoReloadTitle(FlowRouter flowRouter) {
        super(1);
        this.flowRouter = flowRouter;
    }
}
