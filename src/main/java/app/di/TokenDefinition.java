/*
 * Stateless Koin definition function, shared through INSTANCE, that returns a new TipDefaults on
 * each invoke.
 */
package app.di;

import tips.TipDefaults;

/**
 * TipDefaults receives the androidContext value, as ReviewOrderPrefs does. DataModule registers it with
 * kind Factory.
 */
public final class TokenDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final TokenDefinition INSTANCE = new TokenDefinition();

    public TokenDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        // The null checks on both arguments run before the context is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // androidContext comes from Koin's Android extension and needs an Android Context
        // registered with the Koin application; without one, the call fails.
        return new TipDefaults(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope2));
    }
}
