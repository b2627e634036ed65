/*
 * Koin factory body for the ResultHandler under the navigation-router qualifier. It reads the
 * Fragment at parameter index 0 and obtains a view model through fragmentViewModel for that
 * fragment and the content id. It pairs that with a SnackbarPresenter given a RequireViewGetter,
 * so the fragment's view is looked up only when that function is invoked.
 */
package app.showcase.di2;

import androidx.fragment.app.Fragment;


import app.ui.snackbar.SnackbarPresenter;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import routing.FragmentNavigationRouter;

import kotlin.jvm.functions.Function2;

import ui.NavigationViewModelsKt;

import kotlin.jvm.internal.Lambda;

public final class NavigationRouterDefinition extends Lambda implements Function2 {
    public static final NavigationRouterDefinition INSTANCE = new NavigationRouterDefinition();
    @Override
    public final Object invoke(Object scope,Object element) {
        Scope scope2 = (Scope) scope;
        Fragment fragment = (Fragment) ((DefinitionParameters) element).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
        return new FragmentNavigationRouter(NavigationViewModelsKt.fragmentViewModel(scope2, fragment, com.kurejuicebar.kurejuicebar.android.app.R.id.content), new SnackbarPresenter(new RequireViewGetter(fragment), null, null, 12));
    }
    public NavigationRouterDefinition() {
        super(2);
    }
}
