/*
 * Maps an OnboardingTutorialFlow to the Intent that the router's factory builds for the
 * onboarding-tutorial activity string resource. The flow is only cast and null-checked.
 */
package app.navigation10;

import app.flow.OnboardingTutorialFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnboardingTutorialTitle extends Lambda implements Function1 {
    /**
     * Gives access to the intent factory; it is read on each invoke rather than cached.
     */
    public final FlowRouter router;

    public OnboardingTutorialTitle(FlowRouter flowRouter) {
        super(1);
        this.router = flowRouter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((OnboardingTutorialFlow) obj, "it");
        return this.router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_onboarding_tutorial);
    }
}
