/*
 * Builds a FensaRiaNavigationHandler for the fragment passed at parameter position 0. It pairs a
 * view model resolved for that fragment through fragmentViewModel with a SnackbarPresenter that
 * gets its view from FragmentViewProvider3. The fragment's view is therefore read when that
 * provider is invoked, not while the handler is built.
 */
package app.rewards3;

import androidx.fragment.app.Fragment;
import app.ui.snackbar.SnackbarPresenter;
import org.koin.core.scope.Scope;
import fensaria.FensaRiaNavigationHandler;
import kotlin.jvm.functions.Function2;
import ui.NavigationViewModelsKt;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the navigation router of the rewards store detail screen.
 */
public final class NavigationRouterFactory2 extends Lambda implements Function2 {
    public static final NavigationRouterFactory2 INSTANCE = new NavigationRouterFactory2();

    @Override public final Object invoke(Object o, Object o2) {
        Scope $this$navigationRouter = (Scope) o;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) o2;
        Fragment component1 = (Fragment) parameters.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
        return new FensaRiaNavigationHandler(NavigationViewModelsKt.fragmentViewModel($this$navigationRouter, component1, 0), new SnackbarPresenter(new FragmentViewProvider3(component1), null, null, 12));
    }

    public NavigationRouterFactory2() {
        super(2);
    }
}
