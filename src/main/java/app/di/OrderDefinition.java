/*
 * Koin definition function that builds a new CurrentUserRepository from the UserDao and
 * ThemeColors found in the scope.
 */
package app.di;

import app.zalvevel.CurrentUserRepository;
import app.campaign.UserDao;
import ui.theme.ThemeColors;

public final class OrderDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final OrderDefinition INSTANCE = new OrderDefinition();

    public OrderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // UserDao is resolved before ThemeColors, both by type alone with no qualifier. A failed
        // lookup of either stops construction, and the parameter holder is never read.
        return new CurrentUserRepository((UserDao) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserDao.class), null, null), (ThemeColors) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null));
    }
}
