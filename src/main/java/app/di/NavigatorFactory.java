/*
 * Supplies a Navigator wired to whatever ConfigurationStorages.get resolves from the scope. It is
 * the same lookup that ContextDependencyFactory passes to HomeFeatureFlags.
 */
package app.di;

import navigator.Navigator;

/**
 * Builds a new Navigator on each call from ConfigurationStorages.get(scope); the parameters are
 * never read.
 */
public final class NavigatorFactory extends kotlin.jvm.internal.Lambda<Navigator> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Navigator> {
    public static final NavigatorFactory INSTANCE = new NavigatorFactory();

    public NavigatorFactory() {
        super(2);
    }

    @Override
    public Navigator invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // The null checks above run first, so a null scope fails before ConfigurationStorages.get
        // is reached.
        return new Navigator(ConfigurationStorages.get(scope));
    }
}
