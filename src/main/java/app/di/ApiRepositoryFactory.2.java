package app.di;

import app.zalvevel.OrderStatusFetcher;
import com.meldelia.levelup.core.net.api.IxleTraApi;

public final class ApiRepositoryFactory extends v00.i_2 implements u00.p<l20.b_2, i20.a_2, OrderStatusFetcher> {
    public static final ApiRepositoryFactory INSTANCE = new ApiRepositoryFactory();

    public ApiRepositoryFactory() {
        super(2);
    }

    @Override
    public OrderStatusFetcher invoke(l20.b_2 scope, i20.a_2 parameters) {
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parameters, "it");
        // IxleTraApi is looked up again on every call, so each OrderStatusFetcher receives
        // whatever that lookup returns then.
        return new OrderStatusFetcher((IxleTraApi) scope.a(v00.w_2.a(IxleTraApi.class), null, null));
    }
}
