/*
 * Koin definition function that gives each new LoyaltyRepository the LoyaltyApi found in the
 * scope.
 */
package app.di;

import com.meldelia.levelup.core.net.api.LoyaltyApi;

import app.api.LoyaltyRepository;

public final class MerchantDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final MerchantDefinition INSTANCE = new MerchantDefinition();

    public MerchantDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // Only the scope matters for the result. The parameter holder is checked for null and then
        // ignored, so callers cannot pass arguments through to the repository.
        return new LoyaltyRepository((LoyaltyApi) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoyaltyApi.class), null, null));
    }
}
