/*
 * Koin single-definition lambda that resolves FlowConfiguration by type from the scope and wraps
 * it in a WelcomeConfiguration.
 */
package app.di;

import app.config.FlowConfiguration;
import config.WelcomeConfiguration;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Single-scoped provider for WelcomeConfiguration, which RewardsFactory2 resolves by type.
 */
public final class WelcomeConfigurationFactory extends Lambda<WelcomeConfiguration> implements Function2<Scope, DefinitionParameters, WelcomeConfiguration> {

    public static final WelcomeConfigurationFactory INSTANCE = new WelcomeConfigurationFactory();

    public WelcomeConfigurationFactory() {
        super(2);
    }

    @Override
    public WelcomeConfiguration invoke(Scope scope, DefinitionParameters parametersHolder) {
        // The "$this$single" receiver name marks a single definition, so Koin runs this once and
        // reuses the result.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // FlowConfiguration must be defined unqualified in the scope, or the lookup throws.
        return new WelcomeConfiguration((FlowConfiguration) scope.get(Reflection.getOrCreateKotlinClass(FlowConfiguration.class), null, null));
    }
}
