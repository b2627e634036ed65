/*
 * Koin factory callback that builds a FulfillmentTypeSource from the value
 * ConfigurationStorages.get returns for the resolving scope. NavigationModule registers it as a
 * factory binding.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import config.FulfillmentTypeSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigationHelperFactory extends Lambda implements Function2 {
    public static final NavigationHelperFactory instance = new NavigationHelperFactory();

    public NavigationHelperFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // The null checks run first. The parameter holder is checked but never read afterwards.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new FulfillmentTypeSource(ConfigurationStorages.get(scope));
    }
}
