/*
 * Stateless Koin definition function, shared through INSTANCE, that builds a fresh
 * ReviewOrderPrefs on each call.
 */
package app.di;

import app.preferences.ReviewOrderPrefs;

/**
 * ReviewOrderPrefs receives the value Koin's androidContext derives from the scope. DataModule registers it
 * with kind Factory.
 */
public final class AuthClientDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AuthClientDefinition INSTANCE = new AuthClientDefinition();

    public AuthClientDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        // Both null checks run before androidContext is read, so a null scope or parameter holder
        // fails with a NullPointerException naming the label.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // androidContext comes from Koin's Android extension and needs an Android Context
        // registered with the Koin application.
        return new ReviewOrderPrefs(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope2));
    }
}
