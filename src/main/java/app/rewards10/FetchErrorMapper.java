/*
 * Wraps a throwable as a RewardClaimStore.Result.FetchError that carries the reward captured when
 * the mapper was created.
 */
package app.rewards10;

import com.meldelia.levelup.core.model.PurchasableProgressReward;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FetchErrorMapper extends Lambda implements Function1 {
    /**
     * Shared by every FetchError this instance produces.
     */
    public final PurchasableProgressReward reward;

    public FetchErrorMapper(PurchasableProgressReward purchasableProgressReward) {
        super(1);
        this.reward = purchasableProgressReward;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;

        // Rejects null before building the result, whose constructor would also reject it.
        Intrinsics.checkNotNullParameter(error, "it");
        return new RewardClaimStore.Result.FetchError(error, this.reward);
    }
}
