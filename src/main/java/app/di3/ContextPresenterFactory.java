/*
 * Koin factory that builds a new EnvironmentRepository on each invocation. It first resolves an
 * ApiKeyResolver and then a Context, both unqualified and without parameters, and passes them to
 * the constructor in that order.
 */
package app.di3;

import android.content.Context;

import app.devmenu.EnvironmentRepository;
import app.environment2.ApiKeyResolver;

public final class ContextPresenterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final ContextPresenterFactory INSTANCE = new ContextPresenterFactory();

    public ContextPresenterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        // The incoming parameters are only null-checked and never read, so any parameters a caller
        // passes are ignored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new EnvironmentRepository((ApiKeyResolver) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiKeyResolver.class), null, null), (Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
