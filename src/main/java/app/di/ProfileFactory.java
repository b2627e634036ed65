/*
 * Koin factory lambda that builds a CartStateUseCase around the CartManager resolved unqualified
 * from the scope.
 */
package app.di;

import app.checkout2.CartStateUseCase;
import app.zalvevel.CartManager;

public final class ProfileFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ProfileFactory INSTANCE = new ProfileFactory();

    public ProfileFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // CartManager comes from AppModule's Kind.Factory entry, so each CartStateUseCase built
        // here receives a newly built CartManager, not one shared with other callers.
        return new CartStateUseCase((CartManager)scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartManager.class), null,null));
    }
}
