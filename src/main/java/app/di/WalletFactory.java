/*
 * Koin factory lambda that builds a CompletedOrderUseCase from the OrdersRepository resolved
 * unqualified from the scope.
 */
package app.di;

import app.api.OrdersRepository;
import app.orderstatus2.CompletedOrderUseCase;

public final class WalletFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final WalletFactory INSTANCE = new WalletFactory();

    public WalletFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookup goes through the scope Koin passes in, and with AppModule's Factory entry for
        // OrdersRepository, each use case built here gets a new repository.
        return new CompletedOrderUseCase((OrdersRepository)
                scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrdersRepository.class), null,null));
    }
}
