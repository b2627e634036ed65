/*
 * Koin definition function that builds a new RewardsLoader from the ThemeColors resolved in the
 * scope.
 */
package app.di;

import rewards.RewardsLoader;
import ui.theme.ThemeColors;

public final class SearchDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SearchDefinition INSTANCE = new SearchDefinition();

    public SearchDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // ThemeColors is resolved by type alone, the same lookup OrderDefinition makes for
        // CurrentUserRepository; the parameter holder is unused.
        return new RewardsLoader((ThemeColors) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null));
    }
}
