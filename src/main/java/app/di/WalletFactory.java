package app.di;

import app.api.OrdersRepository;
import app.orderstatus2.CompletedOrderUseCase;

public final class WalletFactory extends v00.i_2 implements u00.p {

    public static final WalletFactory INSTANCE = new WalletFactory();

    public WalletFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parametersHolder, "it");
        // Builds a new CompletedOrderUseCase on each call, using the app.api OrdersRepository that
        // AppModule registers.
        return new CompletedOrderUseCase((OrdersRepository)
                scope.a(v00.w_2.a(OrdersRepository.class), null,null));
    }
}
