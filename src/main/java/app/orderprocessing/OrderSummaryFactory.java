/*
 * Koin factory body that produces an OrderSubmitUseCase from seven unqualified lookups on the
 * receiving scope, made in constructor order: CartManager, UserStateProvider,
 * CompletedOrderFetcher, UserProfileRepository, ReviewOrderPrefs, StartOrderInteractor and
 * OrderStatusFetcher. The definition parameters are null-checked but not otherwise read.
 */
package app.orderprocessing;

import checkout.OrderSubmitUseCase;

import app.zalvevel.CartManager;
import app.zalvevel.CompletedOrderFetcher;
import app.zalvevel.OrderStatusFetcher;
import app.zalvevel.UserProfileRepository;

import app.preferences.ReviewOrderPrefs;

import app.checkout.StartOrderInteractor;

import app.checkout2.UserStateProvider;

import kotlin.jvm.internal.Reflection;

public final class OrderSummaryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final OrderSummaryFactory instance = new OrderSummaryFactory();

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // Arguments are evaluated left to right, so when one type cannot be resolved, every lookup
        // before it has already produced its instance.
        return new OrderSubmitUseCase(
                (CartManager) scope.get(Reflection.getOrCreateKotlinClass(CartManager.class), null, null),
                (UserStateProvider) scope.get(Reflection.getOrCreateKotlinClass(UserStateProvider.class), null, null),
                (CompletedOrderFetcher) scope.get(Reflection.getOrCreateKotlinClass(CompletedOrderFetcher.class), null, null),
                (UserProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(UserProfileRepository.class), null, null),
                (ReviewOrderPrefs) scope.get(Reflection.getOrCreateKotlinClass(ReviewOrderPrefs.class), null, null),
                (StartOrderInteractor) scope.get(Reflection.getOrCreateKotlinClass(StartOrderInteractor.class), null, null),
                (OrderStatusFetcher) scope.get(Reflection.getOrCreateKotlinClass(OrderStatusFetcher.class), null, null));
    }

    public OrderSummaryFactory() {
        super(2);
    }
}
