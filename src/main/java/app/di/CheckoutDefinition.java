/*
 * Stateless Koin definition function that returns a new FlowConfiguration on each invoke.
 */
package app.di;

import app.config.FlowConfiguration;

/**
 * FlowConfiguration receives the ConfigurationStorages.get value from the scope, as the feature
 * flag store and FAQ config do.
 */
public final class CheckoutDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CheckoutDefinition INSTANCE = new CheckoutDefinition();

    public CheckoutDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        // A null argument throws here, before ConfigurationStorages.get is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // The same helper feeds NavigationServiceDefinition, QrCodeDefinition and
        // SessionDefinition, so all four read configuration the same way.
        return new FlowConfiguration(ConfigurationStorages.get(scope2));
    }
}
