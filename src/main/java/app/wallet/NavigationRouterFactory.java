/*
 * Koin factory function that builds an AddFundsNavigator from the Android context, a flag, and a
 * navigation holder tied to the given fragment and the window content container. The fragment and
 * flag are read from parameters 0 and 1, which NavigationArgsSupplier provides when
 * ViewBinderFactory resolves the router.
 */
package app.wallet;

import androidx.fragment.app.Fragment;

import org.koin.core.scope.Scope;

import app.wallet2.AddFundsNavigator;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ui.NavigationViewModelsKt;

/**
 * Factory for navigation helpers that require arguments.
 */
public final class NavigationRouterFactory extends Lambda implements Function2 {
    public static final NavigationRouterFactory INSTANCE = new NavigationRouterFactory();

    public NavigationRouterFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        Boolean bool = (Boolean) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(Boolean.class));
        // Unboxing throws NullPointerException if the flag parameter was null. The flag precedes
        // the holder here, the reverse of the order in ContentNavigationRouterFactory.
        return new AddFundsNavigator(ModuleExtKt.androidContext(scope), bool.booleanValue(),
                NavigationViewModelsKt.navigationHolder(scope, fragment, android.R.id.content));
    }
}
