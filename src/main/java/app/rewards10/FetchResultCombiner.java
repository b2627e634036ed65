/*
 * Merges two RewardClaimStore.Result values into one fetch result, acting as an RxJava BiFunction.
 * A FetchSuccess in the second argument wins outright. Otherwise the first argument decides and is
 * copied into a fresh result of the same kind. From the first argument only FetchError, InProgress
 * and FetchSuccess are accepted, and a ClaimError or Idle there ends in an IllegalStateException.
 */
package app.rewards10;

import java.util.Objects;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class FetchResultCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
    public final RewardClaimStore store;

    public FetchResultCombiner(RewardClaimStore rewardClaimStore) {
        this.store = rewardClaimStore;
    }

    @Override
    public final R apply(T1 t1, T2 t2) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        RewardClaimStore.Result secondResult = (RewardClaimStore.Result) t2;
        RewardClaimStore.Result firstResult = (RewardClaimStore.Result) t1;

        // Example: t1 = InProgress(r1) and t2 = FetchSuccess(r2) give FetchSuccess(r2), and the
        // first argument is not consulted.
        if (secondResult instanceof RewardClaimStore.Result.FetchSuccess) {
            return (R) new RewardClaimStore.Result.FetchSuccess(((RewardClaimStore.Result.FetchSuccess) secondResult).reward);
        } else {
            RewardClaimStore rewardClaimStore = this.store;
            
            Objects.requireNonNull(rewardClaimStore);
            // Once the second argument is known not to be a success, its value is dropped: t1 =
            // InProgress(r) and t2 = FetchError(e, r) give InProgress(r).
            if (firstResult instanceof RewardClaimStore.Result.FetchError) {
                RewardClaimStore.Result.FetchError fetchError = (RewardClaimStore.Result.FetchError) firstResult;

                return (R) new RewardClaimStore.Result.FetchError(fetchError.error, fetchError.reward);
            } else if (firstResult instanceof RewardClaimStore.Result.InProgress) {
                return (R) new RewardClaimStore.Result.InProgress(((RewardClaimStore.Result.InProgress) firstResult).reward);
            } else if (firstResult instanceof RewardClaimStore.Result.FetchSuccess) {
                return (R) new RewardClaimStore.Result.FetchSuccess(((RewardClaimStore.Result.FetchSuccess) firstResult).reward);
            } else {
                // Reached for ClaimError or Idle as the first argument when the second is not a
                // FetchSuccess.
                throw new IllegalStateException("Invalid result for fetch reward".toString());
            }
        }
    }
}
