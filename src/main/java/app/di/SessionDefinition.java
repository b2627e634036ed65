/*
 * Koin definition function that builds a new SupportFaqConfig on each call.
 */
package app.di;

import support.faq.SupportFaqConfig;

public final class SessionDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SessionDefinition INSTANCE = new SessionDefinition();

    public SessionDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        // A null scope or parameter holder throws a NullPointerException naming its label.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // Configuration arrives through ConfigurationStorages.get, as it does for FeatureFlagStore
        // and FlowConfiguration.
        return new SupportFaqConfig(ConfigurationStorages.get(scope2));
    }
}
