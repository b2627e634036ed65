/*
 * Koin factory lambda that builds a PaymentTokenLocalRepository from a PaymentTokenDao and
 * ThemeColors pulled unqualified from the resolving scope; AppModule pairs it with the
 * PaymentTokenLocalRepository key.
 */
package app.di;

import app.campaign.PaymentTokenDao;
import app.zalvevel.PaymentTokenLocalRepository;
import ui.theme.ThemeColors;

public final class DependentFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final DependentFactory INSTANCE = new DependentFactory();

    public DependentFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The DAO is resolved before ThemeColors, matching the argument order; if either has no
        // definition, the get throws and no repository is built.
        return new PaymentTokenLocalRepository((PaymentTokenDao)scope.get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentTokenDao.class), null,null),
                (ThemeColors)scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ThemeColors.class),null,null));

    }
}
