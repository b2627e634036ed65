/*
 * Koin definition function that gives a new ShortcutContextHolder the Context resolved from the
 * scope.
 */
package app.di;

import android.content.Context;

import app.shortcuts.ShortcutContextHolder;

public final class PreferencesDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PreferencesDefinition INSTANCE = new PreferencesDefinition();

    public PreferencesDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // The Context goes in unchanged and is not narrowed to the application context.
        // ContextRepositoryDefinition resolves the ShortcutContextHolder type that this function
        // returns.
        return new ShortcutContextHolder((Context) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
