/*
 * A Koin definition body that builds the rewards.navigation RewardsNavigationHandler for an
 * activity. It takes the FragmentActivity from the first definition parameter and obtains an
 * activity-scoped navigation view model, passing android.R.id.content. RewardsUiModuleDefinition
 * registers it as the ResultHandler under hubNavigationRouter.
 */
package app.rewards3;

import rewards.navigation.RewardsNavigationHandler;
import ui.NavigationViewModelsKt;

public final class NavigatorFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final NavigatorFactory INSTANCE = new NavigatorFactory();

    public NavigatorFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) ((org.koin.core.parameter.DefinitionParameters) obj2).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(androidx.fragment.app.FragmentActivity.class));
        return new RewardsNavigationHandler(NavigationViewModelsKt.activityViewModel(scope, activity, android.R.id.content));
    }
}
