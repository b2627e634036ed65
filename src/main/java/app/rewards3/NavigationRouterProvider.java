/*
 * Builds the ShareNavigationHandler that RewardsDetailKoinModule registers under
 * navigationRouterQualifier. It takes the fragment from the first definition parameter and
 * combines the app context, a fragment navigation view model with container id 0, and a snackbar
 * presenter bound to that fragment.
 */
package app.rewards3;

import androidx.fragment.app.Fragment;

import app.ui.snackbar.SnackbarPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import navigation7.ShareNavigationHandler;
import ui.NavigationViewModelsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationRouterProvider extends Lambda<ShareNavigationHandler> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ShareNavigationHandler> {
    public static final NavigationRouterProvider INSTANCE = new NavigationRouterProvider();

    public NavigationRouterProvider() {
        super(2);
    }

    @Override
    public ShareNavigationHandler invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        org.koin.core.scope.Scope scope2 = scope;
        // Fails when no parameters are passed or when the first one is not a Fragment.
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
        // The fragment's view is not read here. FragmentViewProvider defers that until the
        // presenter invokes it.
        return new ShareNavigationHandler(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope2), NavigationViewModelsKt.fragmentViewModel(scope2, fragment, 0), new SnackbarPresenter(new FragmentViewProvider(fragment), null, null, 12));
    }
}
