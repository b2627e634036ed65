/*
 * Builds a new HomeFeatureFlags on each call from ConfigurationStorages.get(scope) and a
 * FlowConfiguration resolved from the Koin scope by class.
 */
package app.di;

import app.config.FlowConfiguration;
import app.config.HomeFeatureFlags;

public final class ContextDependencyFactory extends kotlin.jvm.internal.Lambda<HomeFeatureFlags> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, HomeFeatureFlags> {
    public static final ContextDependencyFactory INSTANCE = new ContextDependencyFactory();

    public ContextDependencyFactory() {
        super(2);
    }

    @Override
    public HomeFeatureFlags invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // Both null checks run before either lookup, so a null scope or parameters fails without
        // reaching ConfigurationStorages; parameters is not read beyond this check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // Takes the same ConfigurationStorages.get(scope) value NavigatorFactory uses, plus
        // FlowConfiguration looked up by class.
        return new HomeFeatureFlags(ConfigurationStorages.get(scope), (FlowConfiguration) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FlowConfiguration.class), null, null));
    }
}
