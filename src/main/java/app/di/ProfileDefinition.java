/*
 * Koin definition function that builds a new AppShortcutController on each call from the
 * AppDependencies in the scope.
 */
package app.di;

import app.shortcuts.AppDependencies;
import app.shortcuts.AppShortcutController;

public final class ProfileDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ProfileDefinition INSTANCE = new ProfileDefinition();

    public ProfileDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // AppDependencies is fetched by type, without qualifier or parameters. The parameter
        // holder is checked above but never read, and a missing AppDependencies stops
        // construction.
        return new AppShortcutController((AppDependencies) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppDependencies.class), null, null));
    }
}
