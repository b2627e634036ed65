/*
 * Creates a PurchasableRewardsApi from the service factory once, at construction, and holds it. A
 * null factory, or a null API returned by create, fails right away rather than on first use.
 */
package app.zalvevel;

import com.meldelia.levelup.core.net.api.PurchasableRewardsApi;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import kotlin.jvm.internal.Intrinsics;

public final class PurchasableRewardsHolder {
    public final PurchasableRewardsApi api;

    public PurchasableRewardsHolder(final ServiceFactory serviceFactory) {
        Intrinsics.checkNotNullParameter(serviceFactory, "dataSource");
        final PurchasableRewardsApi purchasableRewardsApi = serviceFactory.create(PurchasableRewardsApi.class);
        Intrinsics.checkNotNullExpressionValue(purchasableRewardsApi, "purchasableRewards(dataSource)");
        this.api = purchasableRewardsApi;
    }
}
