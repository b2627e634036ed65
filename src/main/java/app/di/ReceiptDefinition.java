/*
 * Koin definition function that builds a new CartApiService around the GiftCardValueOrderApi
 * resolved from the scope.
 */
package app.di;

import com.meldelia.levelup.core.net.api.GiftCardValueOrderApi;

import app.zalvevel.CartApiService;

public final class ReceiptDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ReceiptDefinition INSTANCE = new ReceiptDefinition();

    public ReceiptDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // The API is resolved by type with no qualifier or parameters. The parameter holder
        // checked above is not passed on, and a failed lookup prevents construction.
        return new CartApiService((GiftCardValueOrderApi) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GiftCardValueOrderApi.class), null, null));
    }
}
