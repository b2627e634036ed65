/*
 * Adapts a Single of RewardsRequest into a Single of RewardsManager results by flat-mapping each
 * request through loadMerchantRewards.
 */
package app.checkout2;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsSourceTransformer implements SingleTransformer {

    public final RewardsManager manager;

    public RewardsSourceTransformer(RewardsManager rewardsManager) {
        this.manager = rewardsManager;
    }

    @Override
    public final SingleSource apply(Single source) {
        RewardsManager rewardsManager = this.manager;
        Intrinsics.checkNotNullParameter(rewardsManager, "this$0");
        Intrinsics.checkNotNullParameter(source, "source");
        // The raw-typed item is cast to RewardsRequest, so a source emitting another type fails
        // with ClassCastException.
        return source.flatMap(request -> rewardsManager.loadMerchantRewards((RewardsManager.RewardsRequest) request));
    }
}
