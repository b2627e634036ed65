/*
 * Koin definition function that builds a NavigationEventHandler for the Fragment passed as the
 * first definition parameter. The handler wraps a view model that
 * NavigationViewModelsKt.fragmentViewModel obtains for that fragment and android.R.id.content.
 * RewardsModule registers it as a ResultHandler under the navigation-router qualifier.
 */
package app.rewards.feed;

import androidx.fragment.app.Fragment;

import app.navigation8.NavigationEventHandler;

import kotlin.jvm.functions.Function2;

import ui.NavigationViewModelsKt;

import kotlin.jvm.internal.Lambda;

/**
 * Navigation router factory.
 */
public final class NavigationRouterFactory extends Lambda implements
        Function2 {

    /**
     * Singleton instance.
     */
    public static final NavigationRouterFactory INSTANCE =
            new NavigationRouterFactory();

    /**
     * NavigationRouterFactory constructor.
     */
    public NavigationRouterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        org.koin.core.scope.Scope navigationRouter = (org.koin.core.scope.Scope) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationRouter, "$this$navigationRouter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p2, "<name for destructuring parameter 0>");
        // Callers must put a Fragment at index 0 of the definition parameters, since elementAt
        // reads that type at that position.
        Fragment fragment = (Fragment) ((org.koin.core.parameter.DefinitionParameters) p2)
                .elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
        return new NavigationEventHandler(
                NavigationViewModelsKt.fragmentViewModel(navigationRouter,
                        fragment, android.R.id.content));
    }
}
