/*
 * Koin definition that builds a NavigationEventHandler around a NavigationHelper resolved from the
 * calling scope. UiModule2 registers it for ResultHandler under reviewOrderNavigationRouterKey, so
 * only lookups using that qualifier reach it, and since NavigationHelper is registered there as a
 * factory, each router gets its own helper.
 */
package app.di;

import app.revieworder.NavigationEventHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.navigation.NavigationHelper;
import org.koin.core.scope.Scope;

public final class NavigationRouterFactory extends Lambda implements Function2 {
    public static final NavigationRouterFactory INSTANCE = new NavigationRouterFactory();

    public NavigationRouterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope2 = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // This label differs from the other factories' only in the message reported when the scope
        // is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$navigationRouter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The router's parameters are handed on to the navigation helper lookup.
        return new NavigationEventHandler((NavigationHelper) scope2.get(Reflection.getOrCreateKotlinClass(NavigationHelper.class), null, new ParamsProvider(parametersHolder)));
    }
}
