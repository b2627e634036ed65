package app.di;

import app.zalvevel.OrderStatusFetcher;
import com.meldelia.levelup.core.net.api.IxleTraApi;

public final class ApiRepositoryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2<l20.b_2, i20.a_2, OrderStatusFetcher> {
    public static final ApiRepositoryFactory INSTANCE = new ApiRepositoryFactory();

    public ApiRepositoryFactory() {
        super(2);
    }

    @Override
    public OrderStatusFetcher invoke(l20.b_2 scope, i20.a_2 parameters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // IxleTraApi is looked up again on every call, so each OrderStatusFetcher receives
        // whatever that lookup returns then.
        return new OrderStatusFetcher((IxleTraApi) scope.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IxleTraApi.class), null, null));
    }
}
