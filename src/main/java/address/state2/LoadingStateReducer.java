/*
 * Maps a RewardsState to the content feed screen's view state: Loading gives a view state built
 * with true, SetUpRewards gives one built with false, and any other state throws.
 */
package address.state2;

import app.loyalty.details.RewardsState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import mapping.ViewStateMapper;

import rewards.home.ContentFeedActivityViewState;

public final class LoadingStateReducer implements ViewStateMapper {
    @Override
    public final Object mapToViewState(Object obj) {
        RewardsState rewardsState = (RewardsState) obj;
        Intrinsics.checkNotNullParameter(rewardsState, "domainState");
        // Loading is matched by equality with its shared instance, while SetUpRewards is matched
        // by type.
        if (Intrinsics.areEqual(rewardsState, RewardsState.Loading.INSTANCE)) {
            return new ContentFeedActivityViewState(true);
        }
        if (rewardsState instanceof RewardsState.SetUpRewards) {
            return new ContentFeedActivityViewState(false);
        }
        // Reached by any RewardsState that is neither Loading nor SetUpRewards.
        throw new NoWhenBranchMatchedException();
    }
}
