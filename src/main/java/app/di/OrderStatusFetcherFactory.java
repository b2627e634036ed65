/*
 * Wraps the IxleTraApi resolved from the Koin scope in a new OrderStatusFetcher each time the
 * container asks for one.
 */
package app.di;

import app.zalvevel.OrderStatusFetcher;
import com.meldelia.levelup.core.net.api.IxleTraApi;

public final class OrderStatusFetcherFactory extends kotlin.jvm.internal.Lambda<OrderStatusFetcher> implements kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, OrderStatusFetcher> {
    /**
     * One shared, stateless instance used as the definition lambda; the fetchers it builds are not
     * cached here.
     */
    public static final OrderStatusFetcherFactory INSTANCE = new OrderStatusFetcherFactory();

    public OrderStatusFetcherFactory() {
        super(2);
    }

    @Override
    public OrderStatusFetcher invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // A null scope or parameters fails here, before the IxleTraApi lookup; parameters is not
        // read beyond this check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // IxleTraApi is looked up again on every call, so each OrderStatusFetcher receives
        // whatever that lookup returns then.
        return new OrderStatusFetcher((IxleTraApi) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IxleTraApi.class), null, null));
    }
}
