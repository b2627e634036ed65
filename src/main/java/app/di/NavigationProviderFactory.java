/*
 * Koin factory callback that builds a DeliveryConfiguration from the value
 * ConfigurationStorages.get returns for the resolving scope. NavigationModule registers it beside
 * FulfillmentTypeSource.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import config.DeliveryConfiguration;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigationProviderFactory extends Lambda implements Function2 {
    public static final NavigationProviderFactory instance = new NavigationProviderFactory();

    public NavigationProviderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // Either null argument throws before ConfigurationStorages is consulted. The parameters
        // are never read.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DeliveryConfiguration(ConfigurationStorages.get(scope));
    }
}
