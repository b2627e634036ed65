/*
 * Converts a rewards repository result into a pause state of the rewards view model, as an RxJava
 * Function suited to map. The allowPromoCode flag captured at construction goes into either
 * resulting state, and both states get an empty reward list.
 */
package app.telbelio;

import app.zalvevel.RewardsRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;

// Maps a rewards repository result to the matching rewards screen state.
public final class FetchResultMapper implements Function {
    public final RewardsViewModel owner;
    public final boolean allowPromoCode;

    @Override
    public final Object apply(Object obj) {
        RewardsViewModel owner = this.owner;
        boolean allowPromoCode = this.allowPromoCode;
        // The input must be a RewardResult; any other type fails this cast with
        // ClassCastException.
        RewardsRepository.RewardResult result = (RewardsRepository.RewardResult) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        RewardsViewModel.RewardsState state;
        if (result instanceof RewardsRepository.RewardResult.RewardSuccess) {
            state = new RewardsViewModel.RewardsState.PauseSuccess(allowPromoCode, EmptyList.INSTANCE);
        } else {
            if (!(result instanceof RewardsRepository.RewardResult.RewardError)) {
                // A RewardResult that is neither success nor error is thrown rather than mapped.
                throw new NoWhenBranchMatchedException();
            }
            // The error state keeps the repository's exception alongside the flag.
            state = new RewardsViewModel.RewardsState.PauseError(((RewardsRepository.RewardResult.RewardError) result).exception, allowPromoCode, EmptyList.INSTANCE);
        }
        return state;
    }

    public FetchResultMapper(RewardsViewModel rewardsViewModel, boolean allowPromoCode) {
        this.owner = rewardsViewModel;
        this.allowPromoCode = allowPromoCode;
    }
}
