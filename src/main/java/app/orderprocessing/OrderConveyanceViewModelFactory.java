/*
 * Koin factory body that produces a CompletedOrderUseCase from five unqualified lookups on the
 * receiving scope, made in constructor order: CartManager, CompletedOrderFetcher,
 * OrderStatusUseCase, CartResetUseCase and ThemeColors. When CartResetUseCase comes from the
 * factory definition in OrderProcessingViewModelModule, each call here also builds a new
 * CartResetUseCase through OrderConveyanceFactory.
 */
package app.orderprocessing;

import checkout.CartResetUseCase;
import checkout.CompletedOrderUseCase;

import app.zalvevel.CartManager;
import app.zalvevel.CompletedOrderFetcher;

import app.orderstatus.OrderStatusUseCase;

import ui.theme.ThemeColors;

import kotlin.jvm.internal.Reflection;

public final class OrderConveyanceViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final OrderConveyanceViewModelFactory instance = new OrderConveyanceViewModelFactory();

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        // Parameters are only null-checked, and none of them feed the use case.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        return new CompletedOrderUseCase(
                (CartManager) scope.get(Reflection.getOrCreateKotlinClass(CartManager.class), null, null),
                (CompletedOrderFetcher) scope.get(Reflection.getOrCreateKotlinClass(CompletedOrderFetcher.class), null, null),
                (OrderStatusUseCase) scope.get(Reflection.getOrCreateKotlinClass(OrderStatusUseCase.class), null, null),
                (CartResetUseCase) scope.get(Reflection.getOrCreateKotlinClass(CartResetUseCase.class), null, null),
                (ThemeColors) scope.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null));
    }

    public OrderConveyanceViewModelFactory() {
        super(2);
    }
}
