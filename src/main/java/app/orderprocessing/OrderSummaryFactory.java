package app.orderprocessing;

import checkout.OrderSubmitUseCase;

import app.zalvevel.CartManager;
import app.zalvevel.CompletedOrderFetcher;
import app.zalvevel.OrderStatusFetcher;
import app.zalvevel.UserProfileRepository;

import app.preferences.ReviewOrderPrefs;

import app.checkout.StartOrderInteractor;

import app.checkout2.UserStateProvider;

import v00.w_2;

/**
 * Builds an OrderSubmitUseCase from seven scope lookups. None of these seven types is registered
 * by the modules in this package, so each has to be resolvable from the scope at call time.
 */
public final class OrderSummaryFactory extends v00.i_2 implements u00.p {
    public static final OrderSummaryFactory instance = new OrderSummaryFactory();

    @Override
    public final Object invoke(Object receiver, Object params) {
        l20.b_2 scope = (l20.b_2) receiver;
        i20.a_2 parameters = (i20.a_2) params;
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parameters, "it");
        return new OrderSubmitUseCase(
                (CartManager) scope.a(w_2.a(CartManager.class), null, null),
                (UserStateProvider) scope.a(w_2.a(UserStateProvider.class), null, null),
                (CompletedOrderFetcher) scope.a(w_2.a(CompletedOrderFetcher.class), null, null),
                (UserProfileRepository) scope.a(w_2.a(UserProfileRepository.class), null, null),
                (ReviewOrderPrefs) scope.a(w_2.a(ReviewOrderPrefs.class), null, null),
                (StartOrderInteractor) scope.a(w_2.a(StartOrderInteractor.class), null, null),
                (OrderStatusFetcher) scope.a(w_2.a(OrderStatusFetcher.class), null, null));
    }

    public OrderSummaryFactory() {
        super(2);
    }
}
