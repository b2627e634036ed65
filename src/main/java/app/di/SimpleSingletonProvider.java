/*
 * Koin lambda with no dependencies that returns a new RxSchedulers on each call.
 */
package app.di;

import app.rx.RxSchedulers;

public final class SimpleSingletonProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final SimpleSingletonProvider INSTANCE = new SimpleSingletonProvider();

    public SimpleSingletonProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Both arguments are only null-checked and nothing is read from the scope or parameters,
        // so a null scope is rejected even though it would not be used.
        return new RxSchedulers();

    }
}
