/*
 * Builds the ordered list of welcome flows to run, choosing one or two steps from a configuration
 * flag.
 */
package welcome;

import android.content.Context;

import java.util.List;

import config.WelcomeConfiguration;

import app.flow.BaseFlow;
import app.flow.EmptyFlowTwo;
import app.flow.OnboardingTutorialFlow;

import app.navigation.navigator.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeSteps {
    public final Context context;
    public final FirstLaunchChecker firstLaunchChecker;
    public final Navigator navigator;
    public final WelcomeConfiguration welcomeConfiguration;

    /**
     * All four arguments must be non-null, although context, firstLaunchChecker and navigator are
     * not read in this class.
     */
    public WelcomeSteps(Context context, FirstLaunchChecker firstLaunchChecker, Navigator navigator, WelcomeConfiguration welcomeConfiguration) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(firstLaunchChecker, "firstLaunchChecker");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(welcomeConfiguration, "welcomeConfiguration");
        this.context = context;
        this.firstLaunchChecker = firstLaunchChecker;
        this.navigator = navigator;
        this.welcomeConfiguration = welcomeConfiguration;
    }

    public final List<BaseFlow> getSteps() {
        // Legacy mode adds the onboarding tutorial after the first flow, giving two steps.
        if (this.welcomeConfiguration.legacyEnabled) {
            return kotlin.collections.CollectionsKt.listOf(new BaseFlow[]{EmptyFlowTwo.instance, OnboardingTutorialFlow.INSTANCE});
        }
        // Otherwise the list holds only the single first flow.
        return kotlin.collections.CollectionsKt.listOf(EmptyFlowTwo.instance);
    }
}
