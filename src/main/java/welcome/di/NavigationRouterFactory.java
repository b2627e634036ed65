/*
 * Koin factory lambda that builds a WelcomeNavigationHandler for the fragment passed as parameter
 * 0. The handler is backed by that fragment's view model, resolved through the scope.
 */
package welcome.di;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import ui.NavigationViewModelsKt;

import welcome.navigation.WelcomeNavigationHandler;

public final class NavigationRouterFactory extends Lambda implements Function2 {
    public static final NavigationRouterFactory INSTANCE;

    static {
        INSTANCE = new NavigationRouterFactory();
    }

    public NavigationRouterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        // The scope is used for the view-model lookup.
        Scope scope = (Scope)object;
        // The fragment is passed as parameter 0
        Fragment fragment = (Fragment) ((DefinitionParameters)object1).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
        // A new handler and a new view-model lookup happen on every call.
        return new WelcomeNavigationHandler(NavigationViewModelsKt.fragmentViewModel(scope, fragment, 0));
    }
}
