/*
 * Combines two RewardsListLoader.ListResult values into one, acting as an RxJava BiFunction. When
 * the first argument is an error, the result follows the second argument, copied through whether
 * it is an error, idle or a success. Otherwise the first argument is returned, as the idle
 * instance or as a fresh success. The second argument is read only when the first is an error.
 */
package app.rewards10;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsListReducer<T1, T2, R> implements BiFunction<T1, T2, R> {
    public final RewardsListLoader rewardsList;

    public RewardsListReducer(RewardsListLoader rewardsListLoader) {
        this.rewardsList = rewardsListLoader;
    }

    @Override
    public final R apply(T1 t1, T2 t2) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        RewardsListLoader.ListResult secondResult = (RewardsListLoader.ListResult) t2;
        RewardsListLoader.ListResult firstResult = (RewardsListLoader.ListResult) t1;

        // Example: t1 = ListError(e1) and t2 = ListSuccess(list) give ListSuccess(list); t1 =
        // ListError(e1) and t2 = ListError(e2) give ListError(e2).
        if (firstResult instanceof RewardsListLoader.ListResult.ListError) {
            RewardsListLoader rewardsListLoader = this.rewardsList;
            
            Objects.requireNonNull(rewardsListLoader);
            if (secondResult instanceof RewardsListLoader.ListResult.ListError) {
                return (R) new RewardsListLoader.ListResult.ListError(((RewardsListLoader.ListResult.ListError) secondResult).error);
            }
            RewardsListLoader.ListResult.ListIdle idle = RewardsListLoader.ListResult.ListIdle.INSTANCE;

            if (Intrinsics.areEqual(secondResult, idle)) {
                return (R) idle;
            } else if (secondResult instanceof RewardsListLoader.ListResult.ListSuccess) {
                return (R) new RewardsListLoader.ListResult.ListSuccess(((RewardsListLoader.ListResult.ListSuccess) secondResult).rewards);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            RewardsListLoader.ListResult.ListIdle idle = RewardsListLoader.ListResult.ListIdle.INSTANCE;

            // areEqual falls back to ListIdle's identity equality, so only INSTANCE matches; t1 =
            // ListSuccess(list) with any t2 gives ListSuccess(list).
            if (Intrinsics.areEqual(firstResult, idle)) {
                return (R) idle;
            } else if (firstResult instanceof RewardsListLoader.ListResult.ListSuccess) {
                return (R) new RewardsListLoader.ListResult.ListSuccess(((RewardsListLoader.ListResult.ListSuccess) firstResult).rewards);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
