/*
 * Koin definition function that builds an AppShortcutManager from two scope lookups: the Context
 * and a ShortcutContextHolder.
 */
package app.di;

import android.content.Context;

import app.shortcuts.AppShortcutManager;
import app.shortcuts.ShortcutContextHolder;

public final class ContextRepositoryDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ContextRepositoryDefinition INSTANCE = new ContextRepositoryDefinition();

    public ContextRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // Java evaluates the arguments left to right, so the Context lookup runs first.
        // PreferencesDefinition is one shown definition that returns a ShortcutContextHolder, and
        // it resolves Context again on its own.
        return new AppShortcutManager((Context) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null), (ShortcutContextHolder) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShortcutContextHolder.class), null, null));
    }
}
