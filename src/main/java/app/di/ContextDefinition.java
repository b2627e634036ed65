/*
 * Koin definition function that hands the scope's Context to a new ContextHolder each time it is
 * invoked.
 */
package app.di;

import android.content.Context;

import app.zalvevel.ContextHolder;

public final class ContextDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ContextDefinition INSTANCE = new ContextDefinition();

    public ContextDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // The Context is passed as resolved and is not narrowed to the application context as
        // CacheServiceDefinition does, so the holder keeps whatever Context the scope provides.
        return new ContextHolder((Context) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
