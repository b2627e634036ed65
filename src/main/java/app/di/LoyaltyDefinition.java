/*
 * Koin definition function that builds a new ShortcutRepository around the ShortcutManager2
 * resolved from the scope.
 */
package app.di;

import app.shortcuts.ShortcutManager2;
import app.shortcuts.ShortcutRepository;

public final class LoyaltyDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final LoyaltyDefinition INSTANCE = new LoyaltyDefinition();

    public LoyaltyDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // ShortcutManager2 is fetched by type alone, with no qualifier or parameters; the
        // parameter holder passed to invoke is checked but not forwarded.
        return new ShortcutRepository((ShortcutManager2) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShortcutManager2.class), null, null));
    }
}
