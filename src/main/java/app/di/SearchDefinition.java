package app.di;

import rewards.RewardsLoader;
import ui.theme.ThemeColors;

/**
 * RewardsLoader takes only ThemeColors from the scope, the same type CurrentUserRepository uses.
 */
public final class SearchDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SearchDefinition INSTANCE = new SearchDefinition();

    public SearchDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new RewardsLoader((ThemeColors) scope2.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null));
    }
}
