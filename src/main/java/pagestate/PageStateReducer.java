package pagestate;

import app.rewards.state.RewardsRootState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import mapping.ViewStateMapper;
import rewardshub.RewardsHubActivityViewState;

/**
 * Hub activity view state: loading while the root state is Loading, not loading once the root is
 * set up (as address.state2.LoadingStateReducer does for the content feed root).
 */
public final class PageStateReducer implements ViewStateMapper {
    @Override
    public final Object mapToViewState(Object obj) {
        RewardsRootState rewardsRootState = (RewardsRootState) obj;
        Intrinsics.checkNotNullParameter(rewardsRootState, "domainState");
        if (Intrinsics.areEqual(rewardsRootState, RewardsRootState.Loading.INSTANCE)) {
            return new RewardsHubActivityViewState(true);
        }
        if (rewardsRootState instanceof RewardsRootState.SetUpRewardsRoot) {
            return new RewardsHubActivityViewState(false);
        }
        throw new NoWhenBranchMatchedException();
    }
}
