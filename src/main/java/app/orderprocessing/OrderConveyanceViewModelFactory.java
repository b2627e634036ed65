package app.orderprocessing;

import checkout.CartResetUseCase;
import checkout.CompletedOrderUseCase;

import app.zalvevel.CartManager;
import app.zalvevel.CompletedOrderFetcher;

import app.orderstatus.OrderStatusUseCase;

import ui.theme.ThemeColors;

import v00.w_2;

/**
 * Builds a CompletedOrderUseCase. It needs a CartResetUseCase from the same scope, which
 * OrderProcessingViewModelModule registers alongside it, so removing that definition breaks this
 * lookup.
 */
public final class OrderConveyanceViewModelFactory extends v00.i_2 implements u00.p {
    public static final OrderConveyanceViewModelFactory instance = new OrderConveyanceViewModelFactory();

    @Override
    public final Object invoke(Object receiver, Object params) {
        l20.b_2 scope = (l20.b_2) receiver;
        i20.a_2 parameters = (i20.a_2) params;
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parameters, "it");
        return new CompletedOrderUseCase(
                (CartManager) scope.a(w_2.a(CartManager.class), null, null),
                (CompletedOrderFetcher) scope.a(w_2.a(CompletedOrderFetcher.class), null, null),
                (OrderStatusUseCase) scope.a(w_2.a(OrderStatusUseCase.class), null, null),
                (CartResetUseCase) scope.a(w_2.a(CartResetUseCase.class), null, null),
                (ThemeColors) scope.a(w_2.a(ThemeColors.class), null, null));
    }

    public OrderConveyanceViewModelFactory() {
        super(2);
    }
}
