/*
 * Stateless Koin definition function, reachable through INSTANCE.
 */
package app.di;

import featureflags.FeatureFlagStore;

/**
 * Each invoke builds a new FeatureFlagStore from the ConfigurationStorages.get value of the scope.
 */
public final class QrCodeDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final QrCodeDefinition INSTANCE = new QrCodeDefinition();

    public QrCodeDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        // The null checks on the scope and parameter holder come before the configuration lookup;
        // a null argument throws a NullPointerException naming its label.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // The store reads configuration through ConfigurationStorages.get, the same path
        // FlowConfiguration and SupportFaqConfig use.
        return new FeatureFlagStore(ConfigurationStorages.get(scope2));
    }
}
