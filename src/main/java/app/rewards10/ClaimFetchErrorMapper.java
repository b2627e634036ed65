/*
 * Converts a throwable into a RewardClaimStore.Result.FetchError paired with the reward given at
 * construction, so a failure can be represented as a result value.
 */
package app.rewards10;

import com.meldelia.levelup.core.model.PurchasableProgressReward;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ClaimFetchErrorMapper extends Lambda implements Function1 {
    /**
     * Reward bound once; each invoke call reuses it for the new FetchError.
     */
    public final PurchasableProgressReward reward;

    public ClaimFetchErrorMapper(PurchasableProgressReward purchasableProgressReward) {
        super(1);
        this.reward = purchasableProgressReward;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;

        Intrinsics.checkNotNullParameter(error, "it");
        // Each call builds a fresh FetchError from the incoming error and the stored reward.
        return new RewardClaimStore.Result.FetchError(error, this.reward);
    }
}
