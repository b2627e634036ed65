/*
 * Koin factory that builds a new ConfigurationSearcher over the value
 * app.di.ConfigurationStorages.get returns for this scope.
 */
package app.di3;

import app.configeditor.ConfigurationSearcher;

public final class NavigatorFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final NavigatorFactory INSTANCE = new NavigatorFactory();

    public NavigatorFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // The parameters are only null-checked and are never read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ConfigurationSearcher(app.di.ConfigurationStorages.get(scope));
    }
}
