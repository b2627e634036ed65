package app.orderprocessing;

import app.campaign.CartItemDao;
import app.campaign.IxleTraConfigurationDao;

import checkout.CartResetUseCase;

import ui.theme.ThemeColors;

import v00.w_2;

/**
 * Builds a fresh CartResetUseCase from three dependencies looked up in the given scope. The
 * parameters argument takes no part in construction.
 */
public final class OrderConveyanceFactory extends v00.i_2 implements u00.p {
    public static final OrderConveyanceFactory instance = new OrderConveyanceFactory();

    @Override
    public final Object invoke(Object receiver, Object params) {
        l20.b_2 scope = (l20.b_2) receiver;
        i20.a_2 parameters = (i20.a_2) params;
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parameters, "it");
        return new CartResetUseCase(
                (IxleTraConfigurationDao) scope.a(w_2.a(IxleTraConfigurationDao.class), null, null),
                (CartItemDao) scope.a(w_2.a(CartItemDao.class), null, null),
                (ThemeColors) scope.a(w_2.a(ThemeColors.class), null, null));
    }

    public OrderConveyanceFactory() {
        super(2);
    }
}
