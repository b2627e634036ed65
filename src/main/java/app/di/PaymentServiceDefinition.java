/*
 * Koin definition function that assembles an OrderStatusUseCase from five scope lookups:
 * CartManager, DeliveryTracker, LocationLookup, RecentOrderRepository and DeliveryConfiguration.
 * DataModule registers it as a factory, so every OrderStatusUseCase request repeats all five
 * lookups.
 */
package app.di;

import config.DeliveryConfiguration;
import app.zalvevel.CartManager;
import app.zalvevel.RecentOrderRepository;
import app.checkout2.DeliveryTracker;
import app.checkout2.LocationLookup;
import app.orderstatus.OrderStatusUseCase;

public final class PaymentServiceDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PaymentServiceDefinition INSTANCE = new PaymentServiceDefinition();

    public PaymentServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        // The null checks on both Koin arguments run first; the parameter holder is otherwise
        // unused.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // Lookups run in argument order, left to right, each by type with no qualifier. The first
        // one the scope cannot supply aborts the call, and no use case is built.
        return new OrderStatusUseCase((CartManager) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartManager.class), null, null), (DeliveryTracker) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeliveryTracker.class), null, null), (LocationLookup) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationLookup.class), null, null), (RecentOrderRepository) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecentOrderRepository.class), null, null), (DeliveryConfiguration) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeliveryConfiguration.class), null, null));
    }
}
