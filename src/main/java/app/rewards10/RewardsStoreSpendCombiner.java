/*
 * Merges two rewards-store-spend states into one and serves as an Rx BiFunction. The result is a
 * fresh Error or Success carrying the chosen input's error or campaign, or the shared Idle
 * instance; any other state makes it throw.
 */
package app.rewards10;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

import app.rewards10.RewardsStoreSpendModel.RewardsStoreSpendState;

public final class RewardsStoreSpendCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
    public final RewardsStoreSpendModel model;

    public RewardsStoreSpendCombiner(RewardsStoreSpendModel model) {
        this.model = model;
    }

    // When the first state is an error, the result follows the second state; otherwise it follows the first.
    @Override
    public R apply(T1 t1, T2 t2) {
        RewardsStoreSpendState result;
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        RewardsStoreSpendState rewardsStoreSpendState = (RewardsStoreSpendState) t2;
        RewardsStoreSpendState rewardsStoreSpendState2 = (RewardsStoreSpendState) t1;
        // Examples: t1 = Error(e1) with t2 = Success(c) yields Success(c); t1 = Success(c1) with
        // t2 = Error(e2) yields Success(c1); two errors yield Error(e2).
        if (rewardsStoreSpendState2 instanceof RewardsStoreSpendState.Error) {
            Objects.requireNonNull(this.model);
            if (rewardsStoreSpendState instanceof RewardsStoreSpendState.Error) {
                result = new RewardsStoreSpendState.Error(((RewardsStoreSpendState.Error) rewardsStoreSpendState).error);
            } else {
                result = RewardsStoreSpendState.Idle.INSTANCE;
                // Idle has no equals override, so only the shared Idle.INSTANCE matches here. Any
                // other state that is not a Success throws NoWhenBranchMatchedException.
                if (!Intrinsics.areEqual(rewardsStoreSpendState, result)) {
                    if (!(rewardsStoreSpendState instanceof RewardsStoreSpendState.Success)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    result = new RewardsStoreSpendState.Success(((RewardsStoreSpendState.Success) rewardsStoreSpendState).campaign);
                }
            }
        } else {
            result = RewardsStoreSpendState.Idle.INSTANCE;
            // The same mapping applies to the first state: Idle stays Idle, Success is copied, and
            // anything else throws.
            if (!Intrinsics.areEqual(rewardsStoreSpendState2, result)) {
                if (!(rewardsStoreSpendState2 instanceof RewardsStoreSpendState.Success)) {
                    throw new NoWhenBranchMatchedException();
                }
                result = new RewardsStoreSpendState.Success(((RewardsStoreSpendState.Success) rewardsStoreSpendState2).campaign);
            }
        }
        return (R) result;
    }
}
