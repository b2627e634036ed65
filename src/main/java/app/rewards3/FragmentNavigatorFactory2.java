/*
 * A Koin definition body that builds the navigation7 RewardsNavigationHandler for a fragment. It
 * reads the Fragment from the first definition parameter and gets a navigation view model tied to
 * that fragment. It pairs that with a SnackbarPresenter that finds its view through
 * FragmentViewProvider. RewardsAvailableModuleDefinition registers it as the ResultHandler under
 * availableNavigationRouter.
 */
package app.rewards3;

import androidx.fragment.app.Fragment;

import app.ui.snackbar.SnackbarPresenter;
import navigation7.RewardsNavigationHandler;
import ui.NavigationViewModelsKt;

public final class FragmentNavigatorFactory2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final FragmentNavigatorFactory2 INSTANCE = new FragmentNavigatorFactory2();

    public FragmentNavigatorFactory2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        Fragment fragment = (Fragment) ((org.koin.core.parameter.DefinitionParameters) obj2).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
        return new RewardsNavigationHandler(NavigationViewModelsKt.fragmentViewModel(scope, fragment, 0), new SnackbarPresenter(new FragmentViewProvider(fragment), null, null, 12));
    }
}
