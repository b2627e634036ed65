/*
 * Koin definition lambda that builds a NavigationEventHandler from the Android context held by the
 * scope and a view model obtained for a given Fragment. PromoCodeNavigationModule registers it as
 * the ResultHandler under the navigation router qualifier.
 */
package promocode;

import androidx.fragment.app.Fragment;

import app.navigation4.NavigationEventHandler;

import kotlin.jvm.functions.Function2;

import ui.NavigationViewModelsKt;

import kotlin.jvm.internal.Lambda;

public final class NavigationRouterDefinition extends Lambda implements Function2 {
    public static final NavigationRouterDefinition INSTANCE = new NavigationRouterDefinition();

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        // Callers must pass the Fragment as the first definition parameter.
        Fragment fragment = (Fragment) ((org.koin.core.parameter.DefinitionParameters) o1).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
        return new NavigationEventHandler(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), NavigationViewModelsKt.fragmentViewModel(scope, fragment, 0));
    }

    public NavigationRouterDefinition() {
        super(2);
    }
}
