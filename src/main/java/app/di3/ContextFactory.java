/*
 * Koin factory that builds a new SharedPreferencesConfigurationEditor on each invocation. It uses
 * the Context resolved from the scope with no qualifier and no parameters.
 */
package app.di3;

import android.content.Context;

import app.configeditor.SharedPreferencesConfigurationEditor;

public final class ContextFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final ContextFactory INSTANCE = new ContextFactory();

    public ContextFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        // Both arguments are checked first, so a null scope or a null parameters holder throws
        // before anything is resolved. The parameters themselves are never read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new SharedPreferencesConfigurationEditor((Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
