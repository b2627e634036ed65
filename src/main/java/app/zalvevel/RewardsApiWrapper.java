/*
 * Holds a PurchasableProgressRewardsApi client in a final field and rejects null at construction;
 * it adds no behaviour of its own.
 */
package app.zalvevel;

import com.meldelia.levelup.core.net.api.PurchasableProgressRewardsApi;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsApiWrapper {

    public final PurchasableProgressRewardsApi api;

    public RewardsApiWrapper(PurchasableProgressRewardsApi rewardsApi) {
        Intrinsics.checkNotNullParameter(rewardsApi, "api");
        this.api = rewardsApi;
        return;
    }
}
