/*
 * Turns a throwable into a RewardClaimStore.Result.ClaimError that carries the reward captured at
 * construction, so a claim failure can be represented as an ordinary result value.
 */
package app.rewards10;

import com.meldelia.levelup.core.model.PurchasableProgressReward;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ClaimErrorMapper extends Lambda implements Function1 {
    /**
     * Reward fixed at construction and attached to every ClaimError this mapper builds.
     */
    public final PurchasableProgressReward reward;

    public ClaimErrorMapper(PurchasableProgressReward purchasableProgressReward) {
        super(1);
        this.reward = purchasableProgressReward;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;

        // A null throwable fails here, before the ClaimError constructor runs its own checks.
        Intrinsics.checkNotNullParameter(error, "it");
        return new RewardClaimStore.Result.ClaimError(error, this.reward);
    }
}
