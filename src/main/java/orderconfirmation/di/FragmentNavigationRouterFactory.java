/*
 * Koin factory that builds a navigation5 NavigationEventHandler for a Fragment passed as parameter
 * 0. The handler receives three things: the fragment view model keyed to android.R.id.content, the
 * fragment itself, and a SnackbarPresenter. The presenter gets its view through
 * RequireViewFunction, so requireView is called only when that function is invoked, not while this
 * factory runs.
 */
package orderconfirmation.di;

import androidx.fragment.app.Fragment;

import app.ui.snackbar.SnackbarPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import navigation5.NavigationEventHandler;

import ui.NavigationViewModelsKt;

public final class FragmentNavigationRouterFactory extends Lambda implements Function2 {
    public static final FragmentNavigationRouterFactory instance = new FragmentNavigationRouterFactory();

    public FragmentNavigationRouterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        Fragment fragment = (Fragment) ((org.koin.core.parameter.DefinitionParameters) obj2).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
        return new NavigationEventHandler(NavigationViewModelsKt.fragmentViewModel(scope, fragment, android.R.id.content), fragment, new SnackbarPresenter(new RequireViewFunction(fragment), null, null, 12));
    }
}
