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

/**
 * Builds an OrderSubmitUseCase from seven scope lookups. None of these seven types is registered
 * by the modules in this package, so each has to be resolvable from the scope at call time.
 */
public final class OrderSummaryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final OrderSummaryFactory instance = new OrderSummaryFactory();

    @Override
    public final Object invoke(Object receiver, Object params) {
        l20.b_2 scope = (l20.b_2) receiver;
        i20.a_2 parameters = (i20.a_2) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        return new OrderSubmitUseCase(
                (CartManager) scope.a(Reflection.getOrCreateKotlinClass(CartManager.class), null, null),
                (UserStateProvider) scope.a(Reflection.getOrCreateKotlinClass(UserStateProvider.class), null, null),
                (CompletedOrderFetcher) scope.a(Reflection.getOrCreateKotlinClass(CompletedOrderFetcher.class), null, null),
                (UserProfileRepository) scope.a(Reflection.getOrCreateKotlinClass(UserProfileRepository.class), null, null),
                (ReviewOrderPrefs) scope.a(Reflection.getOrCreateKotlinClass(ReviewOrderPrefs.class), null, null),
                (StartOrderInteractor) scope.a(Reflection.getOrCreateKotlinClass(StartOrderInteractor.class), null, null),
                (OrderStatusFetcher) scope.a(Reflection.getOrCreateKotlinClass(OrderStatusFetcher.class), null, null));
    }

    public OrderSummaryFactory() {
        super(2);
    }
}
