/*
 * Koin factory that returns a new ApiKeyResolver on every call. It needs nothing from the scope,
 * and a null scope or a null parameters holder throws before construction.
 */
package app.di3;

import app.environment2.ApiKeyResolver;

public final class StorageFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final StorageFactory INSTANCE = new StorageFactory();

    public StorageFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ApiKeyResolver();
    }
}
